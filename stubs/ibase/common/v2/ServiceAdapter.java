/* Stand-in for the ibase host: the context of the request being answered, which the host sets. */
package ibase.common.v2;

import java.net.URI;

public class ServiceAdapter {
	private static volatile String currentUser, autheticationHeader;
	private static volatile URI uri;

	/** The login of the current user, the host's base URI and the request's Authorization header. */
	public static void setRequest(String currentUser, URI uri, String autheticationHeader) {
		ServiceAdapter.currentUser = currentUser;
		ServiceAdapter.uri = uri;
		ServiceAdapter.autheticationHeader = autheticationHeader;
	}

	public static String getCurrentUser() { return currentUser; }
	public static URI getURI() { return uri; }
	public static String getAutheticationHeader() { return autheticationHeader; }
}
