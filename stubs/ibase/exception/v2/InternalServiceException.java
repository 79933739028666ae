/* Stand-in for the ibase host: a failure that the host answers as a server error. */
package ibase.exception.v2;

public class InternalServiceException extends RuntimeException {
	public InternalServiceException(Throwable cause) { super(cause); }
}
