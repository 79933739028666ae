/* Stand-in for the ZalvoZa platform: a parameter of files, with their mode, the protocols that reach them and whether a flow links it to another node. */
package zalvoza.logic.algorithms.parameters;

import java.util.EnumSet;

public abstract class AbstractFileParameter<V> extends SimpleParameter<V> {
	private final FileParameterMode mode;
	private final EnumSet<URLProtocol> protocols;
	private final boolean link;

	protected AbstractFileParameter(String type, String name, String label, String description, boolean optional,
			boolean visible, FileParameterMode mode, EnumSet<URLProtocol> protocols, boolean link) {
		super(type, name, label, description, null, optional, visible);
		this.mode = mode;
		this.protocols = protocols;
		this.link = link;
	}

	public FileParameterMode getMode() { return mode; }
	public EnumSet<URLProtocol> getAllowedProtocols() { return protocols; }
	public boolean hasLink() { return link; }
}
