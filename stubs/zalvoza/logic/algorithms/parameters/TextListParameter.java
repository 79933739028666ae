/* Stand-in for the ZalvoZa platform: a parameter of a list of texts. */
package zalvoza.logic.algorithms.parameters;

import java.util.List;

public class TextListParameter extends SimpleParameter<List<String>> {
	private final Integer maxCharacters;

	public TextListParameter(String name, String label, String description, List<String> defaultValue,
			boolean optional, boolean visible, Integer maxCharacters) {
		super("TEXT_LIST", name, label, description, defaultValue, optional, visible);
		this.maxCharacters = maxCharacters;
	}

	public Integer getMaxCharacters() { return maxCharacters; }
}
