package cn.brarovex.common;

import java.io.File;

/**
 * 
 * <p>
 * 文件系统常量定义, 不允许修改
 * </p>
 */
public class FileAttributes {
    /**
     * 文件重命名后的扩展名
     */
    public static final String RENAMED_FILE_EXTENSION = ".rn";
    /**
     * 系统文件分隔符, 同{@link File#separator} Windows为\ Linux为/
     */
    public static final String SYSTEM_PATH_SEPARATOR = File.separator;
    /**
     * 文件扩展名分隔符
     */
    public static final String FILE_EXTENSION_SEPARATOR = ".";
    /**
     * Windows文件系统路径分隔符: \
     */
    public static final String WINDOWS_PATH_SEPARATOR = "\\";
    /**
     * Unix文件系统路径分隔符: /
     */
    public static final String UNIX_PATH_SEPARATOR = "/";
    /**
     * XML文件扩展名
     */
    public static final String XML_FILE_EXTENSION = ".xml";
    /**
     * 日志文件扩展名
     */
    public static final String LOG_FILE_EXTENSION = ".log";
    /**
     * 临时文件扩展名
     */
    public static final String TEMP_FILE_EXTENSION = ".tmp";
    /**
     * 属性文件扩展名
     */
    public static final String PROPERTIES_FILE_EXTENSION = ".properties";
    /**
     * 压缩文件的扩展名
     */
    public static final String ZIP_FILE_EXTENSION = ".zip";
    /**
     * 当前项目目录的绝对路径
     */
    public static final File CURRENT_PROJECT_DIRECTORY = new File("").getAbsoluteFile();
    /**
     * 当前项目根目录的绝对路径
     */
    public static final File CURRENT_PROJECT_ROOT_DIRECTORY = new File("/").getAbsoluteFile();
}
