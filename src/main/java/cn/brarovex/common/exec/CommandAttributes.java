package cn.brarovex.common.exec;

/**
 * 
 * <p>
 * 命令操作静态常量对象
 * </p>
 */
public class CommandAttributes {
	/**
	 * 操作系统命令正常返回值, 该值一般由操作系统定义
	 */
	public static final int NORMAL_EXIT_VALUE = 0;
	/**
	 * 无效返回值
	 */
	public static final int INVALID_EXITVALUE = Integer.MAX_VALUE;
	/**
	 * Windows控制台编码格式
	 */
	public static final String WINDOWS_CONSOLE_ENCODING = "GBK";
}
