/*
 * Unpacks one entry of an open ZipFile into a directory and refuses entries whose names would
 * resolve outside it. The caller keeps ownership of the ZipFile, and this class only opens the
 * entry's input stream.
 */
package cn.brarovex.common.compress.zip;

import cn.brarovex.common.io.util.StreamUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.log4j.Logger;

/**
 * Zip文件项解压类.
 */
public class ZipEntryCompressor {
    /**
     * 日志服务接口
     */
    private Logger logger = Logger.getLogger(ZipEntryCompressor.class);

    /**
     * 解压缩文件项
     * 
     * @param zip
     *            zip文件
     * @param entry
     *            文件项
     * @param directory
     *            解压缩目录
     * @return 拷贝的字节数
     * @throws IOException
     *             如果解压中出现IO异常
     */
    public long decompress(ZipFile zip, ZipEntry entry, File directory) throws IOException {
        if (logger.isDebugEnabled()) {
            logger.debug("从文件 [" + zip.getName() + "], 解压缩 [" + entry + "], 解压目录[" + directory + "]");
        }

        // Canonical paths resolve "..", so with directory /out an entry named "../x" resolves to
        // /x and fails the prefix test, while "a/b.txt" gives /out/a/b.txt and passes. The
        // appended separator keeps a sibling such as /out2 from matching /out. When directory is
        // null, the test is skipped.
        File target = new File(directory, entry.getName());
        // 防止文件项名称跳出解压目录
        if (directory != null && !target.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator)) {
            throw new IOException("文件项超出解压目录 [" + entry.getName() + "]");
        }
        InputStream is = zip.getInputStream(entry);
        return StreamUtils.copy(is, target);
    }
}
