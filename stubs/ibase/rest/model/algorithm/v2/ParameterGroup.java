/* Stand-in for the ibase REST model: a group of parameters. */
package ibase.rest.model.algorithm.v2;

import java.util.List;

public class ParameterGroup {
	private String id, label;
	private boolean collapsable;
	private List<Parameter> parameters;
	private ParametersLoader parametersLoader;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public void setLabel(String label) { this.label = label; }
	public void setCollapsable(boolean collapsable) { this.collapsable = collapsable; }
	public List<Parameter> getParameters() { return parameters; }
	public void setParameters(List<Parameter> parameters) { this.parameters = parameters; }
	public ParametersLoader getParametersLoader() { return parametersLoader; }
	public void setParametersLoader(ParametersLoader parametersLoader) { this.parametersLoader = parametersLoader; }
}
