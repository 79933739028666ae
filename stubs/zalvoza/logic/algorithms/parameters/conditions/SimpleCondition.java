/* Stand-in for the ZalvoZa platform: the condition that a parameter has a value. */
package zalvoza.logic.algorithms.parameters.conditions;

public class SimpleCondition implements Condition {
	private final String parameterName;
	private final Object value;

	public SimpleCondition(String parameterName, Object value) {
		this.parameterName = parameterName;
		this.value = value;
	}

	public String getParameterName() { return parameterName; }
	public Object getValue() { return value; }
}
