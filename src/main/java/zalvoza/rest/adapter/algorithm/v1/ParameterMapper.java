package zalvoza.rest.adapter.algorithm.v1;

import java.util.Map;

/**
 * Escolhe a fabrica de parametro REST para cada tipo de parametro do ZalvoZa
 * 
 */
public class ParameterMapper {

	private final Map<String, ParameterFactory> factories;

	public ParameterMapper() {
		ParameterFactory string = new StringParameterFactory();
		ParameterFactory input = new InputURLParameterFactory();
		ParameterFactory output = new OutputURLParameterFactory();
		factories = Map.of("TEXT", string, "TEXT_LIST", string, "FORMULA", new FormulaParameterFactory(),
				"INPUT_URL", input, "INPUT_URL_LIST", input, "OUTPUT_URL", output, "OUTPUT_URL_LIST", output);
	}

	/**
	 * The factory for a ZalvoZa parameter type, or null for a type that has none.
	 */
	public ParameterFactory getFactoryFor(String type) {
		return factories.get(type);
	}
}
