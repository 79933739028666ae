/* Stand-in for the ZalvoZa platform: a node of a flow, running one algorithm's configurator. */
package zalvoza.logic.algorithms.flows.configurator;

import zalvoza.logic.algorithms.AlgorithmConfigurator;

public class Node {
	private final int id;
	private final AlgorithmConfigurator configurator;

	public Node(int id, AlgorithmConfigurator configurator) {
		this.id = id;
		this.configurator = configurator;
	}

	public int getId() { return id; }
	public AlgorithmConfigurator getConfigurator() { return configurator; }
}
