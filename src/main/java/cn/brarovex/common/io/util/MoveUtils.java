package cn.brarovex.common.io.util;

import cn.brarovex.common.io.IOAccessException;
import cn.brarovex.common.io.file.FileMover;

import java.io.File;

/**
 * 移动工具类
 */
public class MoveUtils {

    /**
     * 移动源文件至目标文件
     *
     * @param input 源文件
     * @param output 目标文件
     * @return 移动的字节数
     * @throws IOAccessException 移动异常
     */
    public static long move(File input, File output) throws IOAccessException {
        // This is a thin delegate, and the returned count is whatever FileMover reports.
        return new FileMover().move(input, output);
    }

    /**
     * 移动源文件至目标文件夹
     *
     * @param src 源文件
     * @param directory 目标文件夹
     * @return 移动的字节数
     * @throws IOAccessException 移动异常
     */
    public static long moveFileToDirectory(File src, File directory) throws IOAccessException {
        // Here the second argument names a directory, not the target file. Nothing here checks
        // that it is one.
        return new FileMover().moveFileToDirectory(src, directory);
    }

    /**
     * 移动源文件夹至目标文件夹
     *
     * @param src 源文件夹
     * @param dest 目标文件夹
     * @return 移动的字节数
     * @throws IOAccessException 移动异常
     */
    public static long moveDirectory(File src, File dest) throws IOAccessException {
        return new FileMover().moveDirectory(src, dest);
    }
}
