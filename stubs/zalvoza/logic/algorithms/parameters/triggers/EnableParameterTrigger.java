/* Stand-in for the ZalvoZa platform: enables a parameter when a condition holds. */
package zalvoza.logic.algorithms.parameters.triggers;

import zalvoza.logic.algorithms.parameters.Parameter;
import zalvoza.logic.algorithms.parameters.conditions.Condition;

public class EnableParameterTrigger extends Trigger<Parameter> {
	public EnableParameterTrigger(Parameter parameter, Condition condition) { super(parameter, condition); }
}
