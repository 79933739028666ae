/* Stand-in for the ZalvoZa platform: an input parameter of a list of files, which may be sorted. */
package zalvoza.logic.algorithms.parameters;

import java.util.EnumSet;
import java.util.List;

public class InputURLListParameter extends AbstractFileParameter<List<String>> {
	private final boolean sort;

	public InputURLListParameter(String name, String label, String description, boolean optional, boolean visible,
			FileParameterMode mode, EnumSet<URLProtocol> protocols, boolean link, boolean sort) {
		super("INPUT_URL_LIST", name, label, description, optional, visible, mode, protocols, link);
		this.sort = sort;
	}

	public boolean mustSort() { return sort; }
}
