/* Stand-in for the ZalvoZa platform: what happens to a parameter when a condition holds. */
package zalvoza.logic.algorithms.parameters.triggers;

import zalvoza.logic.algorithms.parameters.Parameter;
import zalvoza.logic.algorithms.parameters.conditions.Condition;

public abstract class Trigger<T extends Parameter> {
	private final T parameter;
	private final Condition condition;

	protected Trigger(T parameter, Condition condition) {
		this.parameter = parameter;
		this.condition = condition;
	}

	public T getParameter() { return parameter; }
	public Condition getCondition() { return condition; }
}
