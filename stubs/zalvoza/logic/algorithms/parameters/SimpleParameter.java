/* Stand-in for the ZalvoZa platform: a parameter of one value and of a ZalvoZa type (a formula is one of type "FORMULA"). */
package zalvoza.logic.algorithms.parameters;

public class SimpleParameter<V> extends Parameter {
	private final String type, label, description;
	private final V defaultValue;
	private final boolean optional, visible;
	private V value;

	public SimpleParameter(String type, String name, String label, String description, V defaultValue, boolean optional,
			boolean visible) {
		super(name);
		this.type = type;
		this.label = label;
		this.description = description;
		this.defaultValue = defaultValue;
		this.optional = optional;
		this.visible = visible;
	}

	public String getType() { return type; }
	public String getLabel() { return label; }
	public String getDescription() { return description; }
	public V getDefaultValue() { return defaultValue; }
	public boolean isOptional() { return optional; }
	public boolean isVisible() { return visible; }
	/** The current value: in a flow, the one that the flow sets. */
	public V getValue() { return value; }
	public void setValue(V value) { this.value = value; }
}
