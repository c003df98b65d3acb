/*
 * Unchecked exception for input-stream failures, used to wrap an IOException as its cause; every
 * constructor forwards unchanged to the access exception base.
 */
package cn.brarovex.common.io;

/**
 * 输入流异常
 *
 */
public class InputStreamAccessException extends IOAccessException {
	
	private static final long serialVersionUID = -3089415378698847368L;

	public InputStreamAccessException() {
	}

	public InputStreamAccessException(String message, Throwable cause) {
		super(message, cause);
	}

	public InputStreamAccessException(String message) {
		super(message);
	}

	public InputStreamAccessException(Throwable cause) {
		super(cause);
	}

}
