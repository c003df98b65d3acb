/*
 * Zips one file into a single-entry archive and unpacks archives into a directory, as Compressible
 * requires. Unpacking runs in three steps: ZipFileVisitor lists the entries of an open ZipFile,
 * ZipEntryCompressor receives each file entry together with that same ZipFile, and the ZipFile is
 * closed at the end. The visitor and the entry compressor are held in fields and reused by every
 * call on this instance.
 */
package cn.brarovex.common.compress.zip;

import cn.brarovex.common.FileAttributes;
import cn.brarovex.common.compress.Compressible;
import cn.brarovex.common.compress.util.CompressUtils;
import cn.brarovex.common.io.util.FileUtils;
import cn.brarovex.common.io.util.FilenameUtils;
import cn.brarovex.common.io.util.StreamUtils;
import cn.brarovex.common.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * Zip压缩解压缩类.
 */
public class ZipCompressor implements Compressible {
    private static final String ZIP_FILE_EXTENSION = FileAttributes.ZIP_FILE_EXTENSION;

    /**
     * 日志服务接口
     */
    private Logger logger = Logger.getLogger(ZipCompressor.class);
    /**
     * Zip文件解压缩类
     */
    private ZipEntryCompressor compressor = new ZipEntryCompressor();
    /**
     * Zip文件域遍历器
     */
    private ZipFileVisitor visitor = new ZipFileVisitor();

    @Override
    /**
     * {@inheritDoc}
     */
    public long compress(File file) throws IOException {
        // The archive is written into the source file's own directory.
        return compress(file, file.getParentFile());
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public long compress(File file, File directory) throws IOException {
        String basename = FilenameUtils.getBaseName(file);
        // The archive takes its name from the base name plus ".zip", while the single entry inside
        // keeps the full name from file.getName().
        File target = new File(directory, basename + ZIP_FILE_EXTENSION);
        InputStream is = FileUtils.openFileInputStream(file);
        ZipOutputStream zos = CompressUtils.openZipOutputStream(target);
        ZipEntry entry = new ZipEntry(file.getName());
        zos.putNextEntry(entry);
        // The result is whatever count StreamUtils.copy reports for copying the file into that one
        // entry.
        return StreamUtils.copy(is, zos);
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public long decompress(File input) throws IOException {
        // The output directory is placed beside the archive and named by StringUtils.getBasename
        // of the archive's name.
        String name = StringUtils.getBasename(input.getName());
        File directory = new File(input.getParentFile(), name);
        return decompress(input, directory);
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public long decompress(File input, File directory) throws IOException {
        if (logger.isDebugEnabled()) {
            logger.debug("解压缩文件 [" + input + "], 解压目录 [" + directory + "]");
        }

        // Holds the sum of the counts returned for each unpacked entry, which is the method's
        // result.
        long counter = 0;
        ZipFile zip = new ZipFile(input);
        // false keeps the ZipFile open because each entry is read from it below; it is closed
        // after the loop, or when an entry fails.
        List<ZipEntry> entries = visitor.visit(zip, false);

        try {
            // 迭代压缩文件
            for (ZipEntry entry : entries) {
                // 直接跳过目录
                if (entry.isDirectory()) {
                    // Only file entries reach ZipEntryCompressor, so an archive directory that
                    // holds no file entries is not created here.
                    continue;
                }

                counter += compressor.decompress(zip, entry, directory);
            }
        } finally {
            // Runs whether or not an entry fails; an IOException from an entry still propagates
            // after the close.
            CompressUtils.closeQuietly(zip);
        }
        return counter;
    }
}
