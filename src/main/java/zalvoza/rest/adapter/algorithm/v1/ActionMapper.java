package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.triggers.DisableParameterTrigger;
import zalvoza.logic.algorithms.parameters.triggers.EnableParameterTrigger;

import ibase.rest.model.algorithm.v2.Action;

import java.util.Map;

/**
 * Traduz os tipos de gatilho do ZalvoZa para as acoes REST
 * 
 */
public class ActionMapper {

	private final Map<Class<?>, Action.NameEnum> actions = Map.of(EnableParameterTrigger.class,
			Action.NameEnum.ENABLE, DisableParameterTrigger.class, Action.NameEnum.DISABLE);

	/**
	 * The action for a ZalvoZa trigger class, or null for a kind of trigger that has none.
	 */
	public Action.NameEnum getActionFor(Class<?> triggerClass) {
		return actions.get(triggerClass);
	}
}
