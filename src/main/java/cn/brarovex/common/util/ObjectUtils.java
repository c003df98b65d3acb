package cn.brarovex.common.util;

public class ObjectUtils { 
	
	/**
	 * 判断两个对象之间是否相等，当两个对象均为null时返回true
	 * @param source 比较的源对象
	 * @param target 比较的目标对象
	 * @return true 表示两个对象相等， false 表示两个对象不相等
	 */
	public static boolean equals(Object source, Object target) {
		// Identity covers two nulls. A single null then gives false before equals is reached.
		if (source == target) {
			return true;
		}
		
		if (NullValueUtils.isNull(source) || NullValueUtils.isNull(target)) {
			return false; 
		}
		
		return source.equals(target); 
	}
}
