/* Stand-in for the ibase REST model: a version of an algorithm. */
package ibase.rest.model.algorithm.v2;

import java.util.List;

public class AlgorithmVersion {
	private String id, description;
	private List<String> requirements;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public List<String> getRequirements() { return requirements; }
	public void setRequirements(List<String> requirements) { this.requirements = requirements; }
}
