package cn.brarovex.common.io.util;

import cn.brarovex.common.io.IOAccessException;
import cn.brarovex.common.io.file.FileMerger;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * 归并工具
 */
public class MergeUtils {

    /**
     * 将多个文件归并至目标文件，即将多个文件追加至目标文件
     *
     * @param merged 目标文件
     * @param appends 待追加文件数组
     * @return 追加的字节数
     * @throws IOAccessException 追加异常
     */
    public static long merge(File merged, File... appends) throws IOAccessException {
        // With no files listed, appends is an empty array. It is only null if null is passed
        // explicitly.
        return new FileMerger().merge(merged, appends);
    }

    /**
     * 将多个文件列表归并至目标文件，即将多个文件追加至目标文件
     *
     * @param merged 目标文件
     * @param appends 待追加文件列表
     * @return 追加的字节数
     * @throws IOAccessException 追加异常
     */
    public static long merge(File merged, List<File> appends) throws IOAccessException {
        // A fresh FileMerger is built for each call, so calls do not share merger state.
        return new FileMerger().merge(merged, appends);
    }

    /**
     * 将输入流追加至文件
     *
     * @param merged 目标文件
     * @param append 待追加输入流
     * @return 追加的字节数
     * @throws IOAccessException 追加异常
     */
    public static long merge(File merged, InputStream append) throws IOAccessException {
        // The stream is handed to FileMerger as is. Appending starts from the stream's current
        // position.
        return new FileMerger().merge(merged, append);
    }

    /**
     * 将字节流追加至文件
     *
     * @param merged 目标文件
     * @param bytes 待追加字节流
     * @return 追加的字节数
     * @throws IOAccessException 追加异常
     */
    public long merge(File merged, byte[] bytes) throws IOAccessException {
        return new FileMerger().merge(merged, bytes);
    }
}
