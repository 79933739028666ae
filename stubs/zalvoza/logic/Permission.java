/* Stand-in for the ZalvoZa platform: a permission that a user holds for a system id and a set of names. */
package zalvoza.logic;

import java.util.Collection;
import java.util.Set;

public abstract class Permission {
	private final String systemId;
	private final Set<String> names;

	protected Permission(String systemId, String... names) {
		this.systemId = systemId;
		this.names = Set.of(names);
	}

	/** Whether the user holds a permission of that kind for the system and one of the names. */
	static boolean check(User user, Class<? extends Permission> kind, String systemId, Collection<String> names) {
		return user.getPermissions().stream().anyMatch(p -> kind.isInstance(p) && p.systemId.equals(systemId)
				&& names.stream().anyMatch(p.names::contains));
	}
}
