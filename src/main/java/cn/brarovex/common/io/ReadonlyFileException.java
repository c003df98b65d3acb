/*
 * Unchecked file-state exception for a file that cannot be written because it is read-only; the
 * File constructor puts its path into the message.
 */
package cn.brarovex.common.io;

import java.io.File;

/**
 * 文件为只读文件而不能写入内容
 *
 */
public class ReadonlyFileException extends FileStateException {

    private static final long serialVersionUID = 1L;

    public ReadonlyFileException() {
    }

    public ReadonlyFileException(String message) {
        super(message);
    }

    public ReadonlyFileException(File file) {
        super(new StringBuilder("文件 [").append(file).append("] 为只读文件").toString());
    }

}
