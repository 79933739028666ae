/* Stand-in for the ibase REST model: the configuration of a version of an algorithm. */
package ibase.rest.model.algorithm.v2;

import java.util.List;

public class AlgorithmConfiguration {
	public enum ExecutionTypeEnum { SIMPLE, MULTIPLE }

	private List<ParameterGroup> groups;
	private String command;
	private ExecutionTypeEnum executionType;
	private List<Action> actions;
	private boolean loadParameters;

	public List<ParameterGroup> getGroups() { return groups; }
	public void setGroups(List<ParameterGroup> groups) { this.groups = groups; }
	public String getCommand() { return command; }
	public void setCommand(String command) { this.command = command; }
	public ExecutionTypeEnum getExecutionType() { return executionType; }
	public void setExecutionType(ExecutionTypeEnum executionType) { this.executionType = executionType; }
	public List<Action> getActions() { return actions; }
	public void setActions(List<Action> actions) { this.actions = actions; }
	public boolean isLoadParameters() { return loadParameters; }
	public void setLoadParameters(boolean loadParameters) { this.loadParameters = loadParameters; }
}
