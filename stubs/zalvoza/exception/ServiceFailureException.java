/* Stand-in for the ZalvoZa platform: the failure of one of its services. */
package zalvoza.exception;

public class ServiceFailureException extends RuntimeException {
	public ServiceFailureException(String message) { super(message); }
}
