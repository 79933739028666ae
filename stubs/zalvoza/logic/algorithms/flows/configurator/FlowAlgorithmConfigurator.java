/* Stand-in for the ZalvoZa platform: the configuration of a flow, whose nodes each run an algorithm. */
package zalvoza.logic.algorithms.flows.configurator;

import zalvoza.logic.algorithms.AlgorithmConfigurator;
import zalvoza.logic.algorithms.ExecutionType;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FlowAlgorithmConfigurator extends AlgorithmConfigurator {
	private final Set<Node> nodes;

	public FlowAlgorithmConfigurator(String description, ExecutionType executionType, Node... nodes) {
		super(description, executionType);
		this.nodes = new LinkedHashSet<>(List.of(nodes));
	}

	public Set<Node> getNodes() { return nodes; }
	/** A parameter's or group's name made distinct among the nodes of the flow. */
	public static String generateEncodedParameterName(int nodeId, String name) { return nodeId + "." + name; }
}
