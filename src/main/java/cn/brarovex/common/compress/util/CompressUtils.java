/*
 * Static helpers for the zip classes: closing a ZipFile without raising errors, checking whether a
 * file is a readable zip, and opening a ZipOutputStream on a file. isZip checks in two steps,
 * first the extension and then whether java.util.zip can open the file, and it closes what it
 * opened through closeQuietly. ZipCompressor and ZipFileVisitor call closeQuietly as well.
 */
package cn.brarovex.common.compress.util;

import cn.brarovex.common.FileAttributes;
import cn.brarovex.common.io.util.FileUtils;
import cn.brarovex.common.io.util.FilenameUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * 压缩工具类
 */
public class CompressUtils {
    private static final Logger logger = Logger.getLogger(CompressUtils.class);
    /**
     * Holds ".zip" with the leading dot; isZip compares it with FilenameUtils.getExtension.
     */
    private static final String ZIP_FILE_EXTENSION = FileAttributes.ZIP_FILE_EXTENSION;

    /**
     * 关闭zip文件, 关闭过程中如果出现IO异常将会被忽略
     * 
     * @param zip 待关闭的ZIP文件
     */
    public static void closeQuietly(ZipFile zip) {
        // A null zip is a no-op, which lets isZip call this from its finally block when the
        // ZipFile was never opened.
        if (zip != null) {
            try {
                zip.close();
            } catch (IOException e) {
                // A failed close is only logged at debug level, and the caller never sees it.
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while close zip.", e); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * 判断文件是否为压缩文件
     * 
     * @param file 文件
     * @return 如果文件为压缩文件则返回<code>true</code> 否则返回<code>false</code>
     */
    public static boolean isZip(File file) {
        String extension = FilenameUtils.getExtension(file);
        // The cheap extension test runs first, so a file whose extension is not ".zip" is rejected
        // without being opened; String.equals is case-sensitive.
        if (!extension.equals(ZIP_FILE_EXTENSION))
            return false;

        // Starts as null so that the finally block has nothing to close when the constructor
        // throws.
        ZipFile zip = null;
        try {
            zip = new ZipFile(file);
        } catch (ZipException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            // Runs on success too, so the zip opened only for this check is closed before
            // returning.
            CompressUtils.closeQuietly(zip);
        }

        return true;
    }

    /**
     * 打开指定文件的<code>ZipOutputStream</code>输出流
     * 
     * @param file 输出到的文件
     * @return 指定文件的<code>ZipOutputStream</code>输出流
     * @throws IOException 如果打开或创建文件时出现异常
     */
    public static ZipOutputStream openZipOutputStream(File file) throws IOException {
        // The caller owns the returned stream, and closing it also closes the wrapped file stream.
        FileOutputStream outer = FileUtils.openFileOutputStream(file);
        return new ZipOutputStream(outer);
    }
}
