package cn.brarovex.common;

/**
 * 
 * <p>
 * 定义常量,不允许修改
 * </p>
 */
public class AlgorithmAttributes {
	/**
	 * MD5算法
	 */
	public static final String MD5_ALGORITHM = "MD5";
}
