/* Stand-in for the ZalvoZa platform: an output parameter of a list of files, which may be sorted. */
package zalvoza.logic.algorithms.parameters;

import java.util.EnumSet;
import java.util.List;

public class OutputURLListParameter extends AbstractFileParameter<List<String>> {
	private final boolean sort;

	public OutputURLListParameter(String name, String label, String description, boolean optional, boolean visible,
			FileParameterMode mode, EnumSet<URLProtocol> protocols, boolean link, boolean sort) {
		super("OUTPUT_URL_LIST", name, label, description, optional, visible, mode, protocols, link);
		this.sort = sort;
	}

	public boolean mustSort() { return sort; }
}
