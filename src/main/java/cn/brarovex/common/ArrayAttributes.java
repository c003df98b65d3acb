package cn.brarovex.common;

/**
 * 
 * <p>
 * 数组相关定义, 不允许修改
 * </p>
 */
public class ArrayAttributes {
	/**
	 * 空对象数组
	 */
	public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
	/**
	 * 空Integer数组
	 */
	public static final Integer[] EMPTY_INT_ARRAY = new Integer[0];
	/**
	 * 空int数组
	 */
	public static final int[] EMPTY_PRIMITIVE_INT_ARRAY = new int[0];
}
