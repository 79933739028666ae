/* Stand-in for the ibase REST model: the value that a parameter must have. */
package ibase.rest.model.algorithm.v2;

public class Condition {
	private String parameterId;
	private Object value;

	public void setParameterId(String parameterId) { this.parameterId = parameterId; }
	public Object getValue() { return value; }
	public void setValue(Object value) { this.value = value; }
}
