package cn.brarovex.common;

/**
 * 
 * <p>
 * 操作系统属性常量定义
 * </p>
 */
public class SystemAttributes {
    /**
     * Windows 操作系统名称前缀
     */
    public static final String OS_NAME_WINDOWS_PREFIX = "Windows";
    /**
     * Linux 操作系统名称前缀
     */
    public static final String OS_NAME_LINUX_PREFIX = "Linux";
    /**
     * Unix 操作系统名称前缀
     */
    public static final String OS_NAME_UNIX_PREFIX = "Unix";
    /**
     * 操作系统名称
     */
    public static final String OS_NAME = System.getProperty("os.name");
    /**
     * 系统行分隔符
     */
    public static final String SYSTEM_LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * 系统文件编码
     */
    public static final String SYSTEM_FILE_ENCODING = System.getProperty("file.encoding");
    /**
     * 系统临时文件夹
     */
    public static final String SYSTEM_TEMPORARY_DIRECTORY = System.getProperty("java.io.tmpdir");
}
