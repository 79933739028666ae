/* Stand-in for the ibase REST model: an algorithm. */
package ibase.rest.model.algorithm.v2;

import java.util.List;

public class Algorithm {
	private String id, name;
	private User whoCreated;
	private boolean hidden;
	private List<String> categories;
	private List<AlgorithmVersion> versions;
	private AlgorithmVersion lastVersion;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public User getWhoCreated() { return whoCreated; }
	public void setWhoCreated(User whoCreated) { this.whoCreated = whoCreated; }
	public boolean isHidden() { return hidden; }
	public void setHidden(boolean hidden) { this.hidden = hidden; }
	public List<String> getCategories() { return categories; }
	public void setCategories(List<String> categories) { this.categories = categories; }
	public List<AlgorithmVersion> getVersions() { return versions; }
	public void setVersions(List<AlgorithmVersion> versions) { this.versions = versions; }
	public AlgorithmVersion getLastVersion() { return lastVersion; }
	public void setLastVersion(AlgorithmVersion lastVersion) { this.lastVersion = lastVersion; }
}
