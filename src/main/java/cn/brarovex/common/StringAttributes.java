package cn.brarovex.common;

/**
 * 
 * <p>
 * 字符串相关定义, 不允许修改
 * </p>
 */
public class StringAttributes {
	/**
	 * 空白字符串
	 */
	public static final String EMPTY_STRING = "";
}
