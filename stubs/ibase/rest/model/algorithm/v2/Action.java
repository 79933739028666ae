/* Stand-in for the ibase REST model: what a trigger does to a parameter, and when. */
package ibase.rest.model.algorithm.v2;

public class Action {
	public enum NameEnum { ENABLE, DISABLE }

	private NameEnum name;
	private String targetId;
	private Condition condition;

	public NameEnum getName() { return name; }
	public void setName(NameEnum name) { this.name = name; }
	public String getTargetId() { return targetId; }
	public void setTargetId(String targetId) { this.targetId = targetId; }
	public Condition getCondition() { return condition; }
	public void setCondition(Condition condition) { this.condition = condition; }
}
