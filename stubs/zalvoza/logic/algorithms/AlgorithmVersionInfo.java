/* Stand-in for the ZalvoZa platform: one version of an algorithm and the platforms that it supports. */
package zalvoza.logic.algorithms;

import java.util.List;

public class AlgorithmVersionInfo {
	private final AlgorithmVersionId id;
	private final List<String> platforms;

	public AlgorithmVersionInfo(String id, String... platforms) {
		this.id = AlgorithmVersionId.create(id);
		this.platforms = List.of(platforms);
	}

	public AlgorithmVersionId getId() { return id; }
	public List<String> getSupportedPlatforms() { return platforms; }
	/** The name of a version's folder under the algorithm's "versions" folder. */
	public static String getDirectoryFor(int major, int minor, int patch) { return String.format("v_%03d_%03d_%03d", major, minor, patch); }
}
