/*
 * Unchecked exception for file access failures and the base of the disk-space, permission and
 * file-state exceptions.
 */
package cn.brarovex.common.io;

public class FileAccessException extends IOAccessException {
	
	private static final long serialVersionUID = -1210462079015642921L;

	public FileAccessException() {
	}

	public FileAccessException(String message, Throwable cause) {
		super(message, cause);
	}

	public FileAccessException(String message) {
		super(message);
	}

	public FileAccessException(Throwable cause) {
		super(cause);
	}

}
