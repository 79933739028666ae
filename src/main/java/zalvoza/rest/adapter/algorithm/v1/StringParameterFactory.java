/*
 * Converts a text parameter from the ZalvoZa logic layer into a REST StringParameter of type
 * STRING, copying the shared attributes and the maximum character count.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.SimpleParameter;
import zalvoza.logic.algorithms.parameters.TextListParameter;
import zalvoza.logic.algorithms.parameters.TextParameter;

import ibase.rest.model.algorithm.v2.Parameter;
import ibase.rest.model.algorithm.v2.ParameterType;
import ibase.rest.model.algorithm.v2.StringParameter;

/**
 * Factory para StringParameter
 * 
 */
public class StringParameterFactory implements ParameterFactory {

	@Override
	public Parameter buildParameter(SimpleParameter p) {
		StringParameter parameter = new StringParameter();
		setCommonAttributes(parameter, p);
		parameter.setType(getType());

		// A TextParameter gives single selection and a TextListParameter gives multiple selection.
		// Any other SimpleParameter keeps only the common attributes and the type, with selection
		// and character limit left unset.
		if (TextParameter.class.isInstance(p)) {
			TextParameter zalvozaParam = TextParameter.class.cast(p);
			parameter.setMultipleSelection(false);	
			parameter.setMaximumOfChars(zalvozaParam.getMaxCharacters());
		} else if (TextListParameter.class.isInstance(p)) {
			parameter.setMultipleSelection(true);
			TextListParameter zalvozaParam = TextListParameter.class.cast(p);
			parameter.setMaximumOfChars(zalvozaParam.getMaxCharacters());
		} 
		return parameter;
	}

	@Override
	public String getType() {
		return ParameterType.STRING.toString();
	}

}
