/* Stand-in for the ZalvoZa platform: the permission to execute algorithms, by name, in a system. */
package zalvoza.logic;

import java.util.List;

public class AlgorithmExecutionPermission extends Permission {
	public AlgorithmExecutionPermission(String systemId, String... algorithmNames) { super(systemId, algorithmNames); }

	public static boolean checkSystemAndAlgorithmExecPermission(User user, String systemId, String algorithmName) {
		return check(user, AlgorithmExecutionPermission.class, systemId, List.of(algorithmName));
	}
}
