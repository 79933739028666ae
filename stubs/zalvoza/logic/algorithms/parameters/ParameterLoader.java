/* Stand-in for the ZalvoZa platform: an algorithm that loads a group's parameters from some of its inputs. */
package zalvoza.logic.algorithms.parameters;

import zalvoza.logic.algorithms.AlgorithmVersionId;

import java.util.List;

public class ParameterLoader {
	private final String algorithmName, outputParameterName;
	private final AlgorithmVersionId algorithmVersionId;
	private final List<String> inputParameterNames;
	private final boolean inputValidation;

	public ParameterLoader(String algorithmName, String versionId, List<String> inputParameterNames,
			String outputParameterName, boolean inputValidation) {
		this.algorithmName = algorithmName;
		this.algorithmVersionId = AlgorithmVersionId.create(versionId);
		this.inputParameterNames = inputParameterNames;
		this.outputParameterName = outputParameterName;
		this.inputValidation = inputValidation;
	}

	public String getAlgorithmName() { return algorithmName; }
	public AlgorithmVersionId getAlgorithmVersionId() { return algorithmVersionId; }
	public List<String> getInputParameterNames() { return inputParameterNames; }
	public String getOutputParameterName() { return outputParameterName; }
	public boolean isInputValidationEnabled() { return inputValidation; }
}
