/*
 * Unchecked exception for digest failures. Because it extends IllegalStateException, callers need
 * not declare it, and its four constructors pass straight to the superclass.
 */
package cn.brarovex.common.security;

public class MessageDigestException extends IllegalStateException {

	private static final long serialVersionUID = -8404504886832870494L;

	public MessageDigestException() {
	}

	public MessageDigestException(String message, Throwable cause) {
		super(message, cause);
	}

	public MessageDigestException(String s) {
		super(s);
	}

	public MessageDigestException(Throwable cause) {
		super(cause);
	}

}
