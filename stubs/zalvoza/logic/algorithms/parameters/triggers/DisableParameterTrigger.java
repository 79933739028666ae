/* Stand-in for the ZalvoZa platform: disables a parameter when a condition holds. */
package zalvoza.logic.algorithms.parameters.triggers;

import zalvoza.logic.algorithms.parameters.Parameter;
import zalvoza.logic.algorithms.parameters.conditions.Condition;

public class DisableParameterTrigger extends Trigger<Parameter> {
	public DisableParameterTrigger(Parameter parameter, Condition condition) { super(parameter, condition); }
}
