/*
 * Unchecked file-state exception for a missing file, with constructors for a plain message, a
 * cause, or both.
 */
package cn.brarovex.common.io;

import java.io.File;

/**
 * 文件不存在
 *
 */
public class FileNotExistsException extends FileStateException {

    private static final long serialVersionUID = 4694415920273032242L;

    public FileNotExistsException() {
    }

    /**
     * Builds the message from the File's string form, which is its path.
     */
    public FileNotExistsException(File file) {
        super(new StringBuilder("文件不存在[").append(file).append("]").toString());
    }

    public FileNotExistsException(String message, Throwable cause) {
        super(message, cause);
    }

    public FileNotExistsException(String message) {
        super(message);
    }

    public FileNotExistsException(Throwable cause) {
        super(cause);
    }

}
