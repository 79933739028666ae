/* Stand-in for the ZalvoZa platform: the configuration of one version of an algorithm. */
package zalvoza.logic.algorithms;

public abstract class AlgorithmConfigurator {
	private final String description;
	private final ExecutionType executionType;

	protected AlgorithmConfigurator(String description, ExecutionType executionType) {
		this.description = description;
		this.executionType = executionType;
	}

	public String getDescription() { return description; }
	public ExecutionType getExecutionType() { return executionType; }
}
