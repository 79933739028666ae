/* Stand-in for the ibase REST model: a parameter, of one of the types of ParameterType. */
package ibase.rest.model.algorithm.v2;

public class Parameter {
	private String id, label, description, type;
	private boolean optional, hidden;
	private Object defaultValue;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public void setLabel(String label) { this.label = label; }
	public void setDescription(String description) { this.description = description; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public void setOptional(boolean optional) { this.optional = optional; }
	public boolean isHidden() { return hidden; }
	public void setHidden(boolean hidden) { this.hidden = hidden; }
	public Object getDefaultValue() { return defaultValue; }
	public void setDefaultValue(Object defaultValue) { this.defaultValue = defaultValue; }
}
