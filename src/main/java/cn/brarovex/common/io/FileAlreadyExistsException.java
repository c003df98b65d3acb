/*
 * Unchecked file-state exception for a file that already exists; the File constructor puts the
 * file's path, from its string form, into the message.
 */
package cn.brarovex.common.io;

import java.io.File;

/**
 * 文件已经存在的异常
 *
 */
public class FileAlreadyExistsException extends FileStateException {

    private static final long serialVersionUID = 1L;

    public FileAlreadyExistsException() {
    }

    public FileAlreadyExistsException(String message) {
        super(message);
    }

    public FileAlreadyExistsException(File file) {
        super(new StringBuilder("文件 [").append(file).append("] 已经存在").toString());
    }

}
