/* Stand-in for the ZalvoZa platform: a user and the permissions it holds, among the users that the host or a test registers. */
package zalvoza.logic;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class User {
	private static final Map<String, User> users = new ConcurrentHashMap<>();
	private final String login, name;
	private final boolean admin;
	private final List<Permission> permissions;

	public User(String login, String name, boolean admin, Permission... permissions) {
		this.login = login;
		this.name = name;
		this.admin = admin;
		this.permissions = List.of(permissions);
	}

	public static void register(User user) { users.put(user.login, user); }
	/** The registered user with that login, or null. */
	public static User getUserByLogin(String login) { return users.get(login); }
	public String getLogin() { return login; }
	public String getName() { return name; }
	public boolean isAdmin() { return admin; }
	List<Permission> getPermissions() { return permissions; }
}
