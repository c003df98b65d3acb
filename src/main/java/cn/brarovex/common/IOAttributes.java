package cn.brarovex.common;

/**
 * 
 * <p>
 * 输入输出常量定义, 不允许修改
 * </p>
 */
public class IOAttributes {
    /**
     * 1KB
     */
    public static final int ONE_KB = 1024;
    /**
     * 1MB
     */
    public static final int ONE_MB = ONE_KB * ONE_KB;
    /**
     * 1GB
     */
    public static final int ONE_GB = ONE_KB * ONE_MB;
    /**
     * 默认读缓冲默认大小
     */
    public static final int DEFAULT_READ_BUFFER_SIZE = 8192;
    /**
     * 默认写缓冲大小
     */
    public static final int DEFAULT_WRITE_BUFFER_SIZE = 8192;
    /**
     * 无效读取长度
     */
    public static final int INVALID_READ_LENGTH = -1;
    /**
     * 无效文件位置
     */
    public static final int INVALID_FILE_POSITION = -1;
}
