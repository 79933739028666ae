package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.SimpleParameter;

import ibase.rest.model.algorithm.v2.Parameter;

/**
 * Constroi o parametro REST de um parametro do ZalvoZa
 * 
 */
public interface ParameterFactory {

	Parameter buildParameter(SimpleParameter<?> source);

	/**
	 * The REST type of the parameters that this factory builds.
	 */
	String getType();

	/**
	 * Copies what every REST parameter shares: the ZalvoZa parameter's name becomes the id, and a
	 * parameter that is not visible is hidden.
	 */
	default void setCommonAttributes(Parameter parameter, SimpleParameter<?> source) {
		parameter.setId(source.getName());
		parameter.setLabel(source.getLabel());
		parameter.setDescription(source.getDescription());
		parameter.setOptional(source.isOptional());
		parameter.setHidden(!source.isVisible());
		parameter.setDefaultValue(source.getDefaultValue());
	}
}
