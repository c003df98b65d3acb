package cn.brarovex.common.util;

/**
 * 数组工具类
 */
public class ArrayUtils {

	/**
	 * 判断数组是否为空，数组为空的判断包括：数组为null或者不包含任何元素
	 * @param array 数组对象
	 * @return 返回true表示数组为空，false表示数组不为空
	 */
	public static boolean isEmpty(Object[] array) {
		return NullValueUtils.isNull(array) || array.length == 0;
	}

	/**
	 * 把Integer数组转化为基本int类型数组
	 * @param array Integer数组，不能为null
	 * @return 返回转换后的int数组
	 */
	public static int[] toPrimitive(Integer[] array) {
		int[] result = new int[array.length];
		for (int i = 0; i < array.length; i++) {
			result[i] = array[i];
		}
		return result;
	}

}
