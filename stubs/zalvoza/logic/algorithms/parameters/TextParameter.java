/* Stand-in for the ZalvoZa platform: a text parameter. */
package zalvoza.logic.algorithms.parameters;

public class TextParameter extends SimpleParameter<String> {
	private final Integer maxCharacters;

	public TextParameter(String name, String label, String description, String defaultValue, boolean optional,
			boolean visible, Integer maxCharacters) {
		super("TEXT", name, label, description, defaultValue, optional, visible);
		this.maxCharacters = maxCharacters;
	}

	public Integer getMaxCharacters() { return maxCharacters; }
}
