/* Stand-in for the ZalvoZa platform: an algorithm of the repository and its versions; ordered by name. */
package zalvoza.logic.algorithms;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class AlgorithmInfo implements Comparable<AlgorithmInfo> {
	private final String id, name, owner, directory, repositoryPath;
	private final Map<String, String> properties;
	private final List<AlgorithmVersionInfo> versions;

	public AlgorithmInfo(String id, String name, String owner, String directory, String repositoryPath,
			Map<String, String> properties, AlgorithmVersionInfo... versions) {
		this.id = id;
		this.name = name;
		this.owner = owner;
		this.directory = directory;
		this.repositoryPath = repositoryPath;
		this.properties = properties;
		this.versions = List.of(versions);
	}

	public String getId() { return id; }
	public String getName() { return name; }
	public String getOwner() { return owner; }
	public String getDirectory() { return directory; }
	public String getAlgorithmRepositoryPath() { return repositoryPath; }
	public String getPropertyValue(String key) { return properties.get(key); }
	public List<AlgorithmVersionInfo> getVersions() { return versions; }

	/** The version with that id, or null. */
	public AlgorithmVersionInfo getVersionInfo(AlgorithmVersionId versionId) {
		return versions.stream().filter(v -> v.getId().compareTo(versionId) == 0).findFirst().orElse(null);
	}

	/** The highest version, or null when there is none. */
	public AlgorithmVersionInfo getLastVersion() {
		return versions.stream().max(Comparator.comparing(AlgorithmVersionInfo::getId)).orElse(null);
	}

	@Override
	public int compareTo(AlgorithmInfo other) { return name.compareTo(other.name); }
}
