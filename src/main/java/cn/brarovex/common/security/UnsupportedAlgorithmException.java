/*
 * Signals that no digest exists for a requested algorithm name. As a MessageDigestException
 * subclass it is unchecked, and callers can catch it through that parent.
 */
package cn.brarovex.common.security;

public class UnsupportedAlgorithmException extends MessageDigestException {

	private static final long serialVersionUID = 5025108137201293408L;

	public UnsupportedAlgorithmException() {
	}

	public UnsupportedAlgorithmException(String message, Throwable cause) {
		super(message, cause);
	}

	public UnsupportedAlgorithmException(String s) {
		super(s);
	}

	public UnsupportedAlgorithmException(Throwable cause) {
		super(cause);
	}

}
