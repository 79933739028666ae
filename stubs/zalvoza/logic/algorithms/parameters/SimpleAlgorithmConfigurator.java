/* Stand-in for the ZalvoZa platform: the configuration of a version of a simple algorithm. */
package zalvoza.logic.algorithms.parameters;

import zalvoza.logic.algorithms.AlgorithmConfigurator;
import zalvoza.logic.algorithms.ExecutionType;
import zalvoza.logic.algorithms.parameters.triggers.Trigger;

import java.util.List;
import java.util.Set;

public class SimpleAlgorithmConfigurator extends AlgorithmConfigurator {
	private final String commandBinaryName;
	private final boolean parametersLoad;
	private final Set<Trigger<?>> triggers;
	private final List<ParameterGroup> groups;

	public SimpleAlgorithmConfigurator(String description, ExecutionType executionType, String commandBinaryName,
			boolean parametersLoad, Set<Trigger<?>> triggers, ParameterGroup... groups) {
		super(description, executionType);
		this.commandBinaryName = commandBinaryName;
		this.parametersLoad = parametersLoad;
		this.triggers = triggers;
		this.groups = List.of(groups);
	}

	public String getCommandBinaryName() { return commandBinaryName; }
	public boolean allowParametersLoad() { return parametersLoad; }
	public Set<Trigger<?>> getTriggers() { return triggers; }
	public List<ParameterGroup> getGroups() { return groups; }
}
