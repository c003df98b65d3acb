/*
 * Collects a ZipFile's entries into a list in the order ZipFile.entries returns them, then
 * optionally closes the file. The one-argument visit closes it. Callers that still need to read
 * entry data, such as ZipCompressor, pass false and close the file themselves.
 */
package cn.brarovex.common.compress.zip;

import cn.brarovex.common.compress.util.CompressUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Zip文件遍历类. 提供遍历ZIP文件项的功能.
 */
public class ZipFileVisitor {
    /**
     * Zip文件项集合
     */
    private List<ZipEntry> entries = new ArrayList<ZipEntry>();

    /**
     * 遍历ZIP文件
     * 
     * @param zip
     *            待遍历的ZIP文件
     * @return ZIP文件项集合
     */
    public List<ZipEntry> visit(ZipFile zip) {
        return visit(zip, true);
    }

    /**
     * 遍历ZIP文件
     * 
     * @param zip
     *            待遍历的ZIP文件
     * @param close
     *            如果设置为<code>true</code>则方法调用结束后关闭ZIP文件 否则调用后不关闭
     * @return ZIP文件项集合
     */
    public List<ZipEntry> visit(ZipFile zip, boolean close) {
        // Each call builds a new list, so a later visit does not change a list that an earlier
        // call returned.
        entries = new ArrayList<ZipEntry>();
        Enumeration<? extends ZipEntry> elements = zip.entries();
        while (elements.hasMoreElements()) {
            ZipEntry entry = elements.nextElement();
            entries.add(entry);
        }

        if (close) {
            CompressUtils.closeQuietly(zip);
        }
        return entries;
    }
}
