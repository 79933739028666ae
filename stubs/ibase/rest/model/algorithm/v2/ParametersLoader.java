/* Stand-in for the ibase REST model: the algorithm that loads a group's parameters. */
package ibase.rest.model.algorithm.v2;

import java.util.List;

public class ParametersLoader {
	private List<String> inputParameterNames;
	private String outputParameterName, algorithmName, algorithmVersionId;
	private boolean validateInput;

	public void setInputParameterNames(List<String> inputParameterNames) { this.inputParameterNames = inputParameterNames; }
	public void setOutputParameterName(String outputParameterName) { this.outputParameterName = outputParameterName; }
	public String getAlgorithmName() { return algorithmName; }
	public void setAlgorithmName(String algorithmName) { this.algorithmName = algorithmName; }
	public void setAlgorithmVersionId(String algorithmVersionId) { this.algorithmVersionId = algorithmVersionId; }
	public void setValidateInput(boolean validateInput) { this.validateInput = validateInput; }
}
