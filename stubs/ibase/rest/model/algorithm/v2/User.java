/* Stand-in for the ibase REST model: a user of the host, as its users resource gives it in JSON. */
package ibase.rest.model.algorithm.v2;

public class User {
	private String login, name;

	public String getLogin() { return login; }
	public void setLogin(String login) { this.login = login; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
}
