/*
 * Unchecked file-state exception for a file whose content cannot be read; the File constructor
 * places the file's path in the message.
 */
package cn.brarovex.common.io;

import java.io.File;

/**
 * 不可读文件异常
 *
 */
public class UnreadableFileException extends FileStateException {

    private static final long serialVersionUID = 1L;

    public UnreadableFileException() {
    }

    public UnreadableFileException(String message) {
        super(message);
    }

    public UnreadableFileException(File file) {
        super(new StringBuilder("无法读取文件内容 [").append(file).append("] ").toString());
    }

}
