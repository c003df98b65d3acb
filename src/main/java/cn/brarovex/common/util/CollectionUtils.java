package cn.brarovex.common.util;

import cn.brarovex.common.ArrayAttributes;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtils { 
	
	/**
	 * Shared zero-length arrays returned for empty input. Sharing them is harmless, since a
	 * zero-length array has no elements to change.
	 */
	private static final Integer[] EMPTY_INT_ARRAY = ArrayAttributes.EMPTY_INT_ARRAY;
	
	private static final int[] EMPTY_PRIMITIVE_INT_ARRAY = ArrayAttributes.EMPTY_PRIMITIVE_INT_ARRAY;
	
	/**
	 * 判断集合是否为空，集合为空的判断包括：集合为null或者不包含任何元素
	 * @param collection - Collection集合对象
	 * @return 返回true表示集合为空，false表示集合不为空
	 */
	public static boolean isEmpty(Collection<?> collection) {
		if (NullValueUtils.isNull(collection)) {
			return true;
		}
		
		return collection.isEmpty();
	}
	
	/**
	 * 判断Map是否为空，Map为空的判断包括：Map为null或者不包含任何元素
	 * @param map - Map对象
	 * @return 返回true表示Map为空，false表示Map不为空
	 */
	public static boolean isEmpty(Map<?, ?> map) {
		if (NullValueUtils.isNull(map)) {
			return true;
		}
		
		return map.isEmpty();
	}
	
	/**
	 * 获取两个集合List之间的交集
	 * @param source 来源的集合List对象
	 * @param target 对比的集合List对象
	 * @return 返回两个集合的交集List对象
	 */
	public static <T> List<T> intersect(Collection<T> source, Collection<T> target) {
		List<T> result = new ArrayList<T>();
		// Keeps source order and source duplicates. Membership uses equals, and each contains call
		// scans target when it is a list.
		for (T value : source) {
			if (target.contains(value)) {
				result.add(value);
			}
		}
		
		return result;
	}
	
	/**
	 * 获取A集合依赖B集合运算，A - B
	 * @param source 原始集合List对象
	 * @param target 要去掉的集合List对象
	 * @return 去掉集合元素后的原始集合List对象
	 */
	public static <T> List<T> subtract(Collection<T> source, Collection<T> target) {
		List<T> result = new ArrayList<T>(source);
		// Removes one occurrence per target element, so [a, a, b] minus [a] gives [a, b].
		for (T value : target) {
			result.remove(value);
		}
		
		return result;
	}
	
	/**
	 * 获取A集合和B集合的并集
	 * @param source 来源的List集合对象
	 * @param target 对比的List集合对象
	 * @return 返回对比的结果集合
	 */
	public static <T> List<T> union(Collection<T> source, Collection<T> target) {
		// Source duplicates stay. A target element is appended only if it is not already present.
		List<T> result = new ArrayList<T>(source);
		for (T value : target) {
			if (!result.contains(value)) {
				result.add(value);
			}
		}
		
		return result;
	}
	
	/**
	 * 把Integer集合元素转化为对象数组，如果集合为空，则返回空数组对象
	 * @param collection 需要转换的集合对象
	 * @return 返回转换后的数组对象
	 */
	public static Integer[] toArray(Collection<Integer> collection) {
		if (isEmpty(collection)) {
			return EMPTY_INT_ARRAY;
		}
		
		return collection.toArray(new Integer[collection.size()]);
	}
	
	/**
	 * 把Integer集合元素转化为基本数据类型数组，如果集合为空，则返回空基本int类型数组对象
	 * @param collection 需要转换的集合对象
	 * @return 返回基本int类型转换后的数组对象
	 */
	public static int[] toPrimitiveArray(Collection<Integer> collection) {
		if (isEmpty(collection)) {
			return EMPTY_PRIMITIVE_INT_ARRAY;
		}
		
		return ArrayUtils.toPrimitive(toArray(collection));
	}

	/**
	 * 把对象集合元素转化为包装后的对象数组
	 * @param <T> 具体的集合对象类型
	 * @param collection 需要转换的集合对象，不能为null
	 * @param requiredType 返回的数组的限制类型
	 * @return 返回转换后的包装后的对象数组
	 */
	public static <T> T[] toArray(Collection<T> collection, Class<T> requiredType) {
		// The array is sized to the collection, so toArray fills it instead of allocating another.
		int length = 0;
		if (!isEmpty(collection)) {
			length = collection.size();
		}
		
		return collection.toArray((T[]) Array.newInstance(requiredType, length));
	}

}
