package cn.brarovex.common.util;

public class NullValueUtils {

	/**
	 * 判断一个对象是否为null空值
	 * @param object 参数对象
	 * @return 返回true表示为 null，否则不是null
	 */
	public static boolean isNull(Object object) {
		if (object == null) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * 判断一个对象是否不是null空值
	 * @param object 参数对象
	 * @return 返回true表示不为 null，否则是null
	 */
	public static boolean notNull(Object object) {
		if (object != null) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * 获取当前的返回值，如果返回值为null则返回默认值
	 * @param value 待判断的返回值对象
	 * @param defaultValue 默认的返回对象，不能为null
	 * @return 从value和defaultValue两个当中返回一个值，一般会返回不为null的值
	 */
	public static <T> T getValue(T value, T defaultValue) {
		// If both are null the result is null, because defaultValue is not checked.
		return isNull(value) ? defaultValue : value;
	}

}
