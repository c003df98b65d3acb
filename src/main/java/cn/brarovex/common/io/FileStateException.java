/*
 * Shared parent of the file-state exceptions, such as those for existing, missing, read-only or
 * unreadable files; each constructor only forwards to the file access exception.
 */
package cn.brarovex.common.io;

/**
 * 文件状态状态非正常时抛出的统一异常类
 *
 */
public class FileStateException extends FileAccessException {
	
	private static final long serialVersionUID = -6109097456615173743L;

	public FileStateException() {
		super();
	}

	public FileStateException(String message, Throwable cause) {
		super(message, cause);
	}

	public FileStateException(String message) {
		super(message);
	}

	public FileStateException(Throwable cause) {
		super(cause);
	}

}
