/* Stand-in for the ZalvoZa platform: an input file parameter, which may accept a pipe. */
package zalvoza.logic.algorithms.parameters;

import java.util.EnumSet;

public class InputURLParameter extends AbstractFileParameter<String> {
	private final FileParameterPipeAcceptance pipe;

	public InputURLParameter(String name, String label, String description, boolean optional, boolean visible,
			FileParameterMode mode, EnumSet<URLProtocol> protocols, boolean link, FileParameterPipeAcceptance pipe) {
		super("INPUT_URL", name, label, description, optional, visible, mode, protocols, link);
		this.pipe = pipe;
	}

	public FileParameterPipeAcceptance usesPipe() { return pipe; }
}
