/* Stand-in for the ZalvoZa platform: a group of an algorithm's parameters. */
package zalvoza.logic.algorithms.parameters;

import java.util.List;

public class ParameterGroup {
	private final String name, label;
	private final boolean collapsible;
	private final ParameterLoader loader;
	private final List<SimpleParameter<?>> parameters;

	public ParameterGroup(String name, String label, boolean collapsible, ParameterLoader loader,
			SimpleParameter<?>... parameters) {
		this.name = name;
		this.label = label;
		this.collapsible = collapsible;
		this.loader = loader;
		this.parameters = List.of(parameters);
	}

	public String getName() { return name; }
	public String getLabel() { return label; }
	public boolean isCollapsible() { return collapsible; }
	public ParameterLoader getParameterLoader() { return loader; }
	public List<SimpleParameter<?>> getSimpleParameters() { return parameters; }
}
