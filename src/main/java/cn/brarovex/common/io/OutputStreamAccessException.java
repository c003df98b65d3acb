/*
 * Unchecked exception for output-stream failures, such as an unsupported writer encoding; each
 * constructor forwards unchanged to the access exception base.
 */
package cn.brarovex.common.io;

public class OutputStreamAccessException extends IOAccessException{

	private static final long serialVersionUID = 6526940923123858691L;

	public OutputStreamAccessException() {
	}

	public OutputStreamAccessException(String message, Throwable cause) {
		super(message, cause);
	}

	public OutputStreamAccessException(String message) {
		super(message);
	}

	public OutputStreamAccessException(Throwable cause) {
		super(cause);
	}

}
