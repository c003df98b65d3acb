/*
 * Unchecked file-state exception for a file that is not recognized, with constructors for a
 * message, a cause, or both, all forwarded to the parent.
 */
package cn.brarovex.common.io;

/**
 * 无法识别的文件
 *
 */
public class UnrecognizedFileAccessException extends FileStateException {
	
	private static final long serialVersionUID = -6098147490916510339L;

	public UnrecognizedFileAccessException() {
	}

	public UnrecognizedFileAccessException(String message, Throwable cause) {
		super(message, cause);
	}

	public UnrecognizedFileAccessException(String message) {
		super(message);
	}

	public UnrecognizedFileAccessException(Throwable cause) {
		super(cause);
	}

}
