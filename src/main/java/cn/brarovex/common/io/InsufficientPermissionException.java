/*
 * Unchecked file access exception for missing permission, with constructors for a message, a
 * cause, both, or a file.
 */
package cn.brarovex.common.io;

import java.io.File;

/**
 * 权限不足异常
 *
 */
public class InsufficientPermissionException extends FileAccessException {
	
	
	private static final long serialVersionUID = -3312890686919649784L;

	public InsufficientPermissionException() {
	}

	public InsufficientPermissionException(File file) {
		// This message says the file could not be created, so it fits failures while creating a
		// file.
		super(new StringBuilder("权限不足，无法创建文件 [").append(file).append("]").toString());
	}

	public InsufficientPermissionException(String message, Throwable cause) {
		super(message, cause);
	}

	public InsufficientPermissionException(String message) {
		super(message);
	}

	public InsufficientPermissionException(Throwable cause) {
		super(cause);
	}

}
