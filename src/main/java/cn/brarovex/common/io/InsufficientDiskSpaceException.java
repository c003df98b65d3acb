/*
 * Unchecked file access exception reporting that there is not enough disk space for a write; its
 * message gives the size needed and the free space.
 */
package cn.brarovex.common.io;

import java.io.File;

/**
 * 磁盘空间不足
 *
 */
public class InsufficientDiskSpaceException extends FileAccessException {

    private static final long serialVersionUID = 1L;

    public InsufficientDiskSpaceException() {
    }

    public InsufficientDiskSpaceException(String message) {
        super(message);
    }

    /**
     * Takes the size needed from the source file's length and the free space from the
     * destination's usable space.
     */
    public InsufficientDiskSpaceException(File src, File dest) {
        this(src.length(), dest.getUsableSpace());
    }

    public InsufficientDiskSpaceException(long length, long current) {
        super(new StringBuilder("磁盘空间不足, 需要写入数据 [").append(length).append("], 磁盘空余空间[").append(current).append("]")
                .toString());
    }

}
