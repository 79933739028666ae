/*
 * Maps a SimpleParameter to a REST Parameter of formula type: it fills the shared attributes
 * through setCommonAttributes, then sets the type string that getType returns.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.SimpleParameter;

import ibase.rest.model.algorithm.v2.Parameter;
import ibase.rest.model.algorithm.v2.ParameterType;

public class FormulaParameterFactory implements ParameterFactory {

    @Override
    public Parameter buildParameter(final SimpleParameter<?> source) {
        Parameter parameter = new Parameter();
        setCommonAttributes(parameter, source);
        parameter.setType(getType());
        return parameter;
    }

    @Override
    public String getType() {
        return ParameterType.FORMULA.toString();
    }
}
