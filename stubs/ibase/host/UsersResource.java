/* Stand-in for the ibase host: its users resource, GET users/{login}, which answers from the ZalvoZa users; served on 127.0.0.1 at a free port. */
package ibase.host;

import ibase.rest.model.algorithm.v2.User;

import com.sun.net.httpserver.HttpServer;
import org.glassfish.jersey.jdkhttp.JdkHttpHandlerContainer;
import org.glassfish.jersey.server.ContainerFactory;
import org.glassfish.jersey.server.ResourceConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path("users")
public class UsersResource {

	@GET
	@Path("{login}")
	@Produces(MediaType.APPLICATION_JSON)
	public Response get(@PathParam("login") String login) {
		zalvoza.logic.User user = zalvoza.logic.User.getUserByLogin(login);
		if (user == null) {
			return Response.status(Response.Status.NOT_FOUND).build();
		}
		User restUser = new User();
		restUser.setLogin(user.getLogin());
		restUser.setName(user.getName());
		return Response.ok(restUser).build();
	}

	/** Serves the resource on 127.0.0.1 at a free port. */
	public static HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", ContainerFactory.createContainer(JdkHttpHandlerContainer.class, new ResourceConfig(UsersResource.class)));
		server.start();
		return server;
	}

	/** The host's base URI, under which the resource is served. */
	public static URI baseUri(HttpServer server) {
		return URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}
}
