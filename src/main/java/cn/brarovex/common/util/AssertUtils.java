/*
 * Guards preconditions by throwing IllegalArgumentException with a fixed message when a check
 * fails, and returns silently otherwise. rethrow instead wraps any exception, checked or not, in
 * IllegalStateException so callers need not declare it.
 */
package cn.brarovex.common.util;

import java.io.File;
import java.util.Collection;
import java.util.Map;

/**
 * 通用的断言类
 */
public abstract class AssertUtils {

	/**
	 * 断言expression条件返回结果true
	 * @param expression 表达式，返回一个类型为boolean的结果
	 */
	public static void isTrue(boolean expression) {
		if (!expression) {
			throw new IllegalArgumentException("[Assertion failed] - 表达式返回的结果必须为true");
		}
	}
	
	/**
	 * 断言object参数不能为null
	 * @param object 参数
	 */
	public static void notNull(Object object) {
		// Delegates to NullValueUtils.isNull, which is a plain == null test.
		if (NullValueUtils.isNull(object)) {
			throw new IllegalArgumentException("[Assertion failed] - 参数不能为空");
		}
	}
	
	/**
	 * 断言objectArray数组参数不能为空或者null
	 * @param objectArray 数组参数
	 */
	public static void notEmpty(Object[] objectArray) {
		if (ArrayUtils.isEmpty(objectArray)) {
			throw new IllegalArgumentException("[Assertion failed] - 数组不能为空，至少需要包含一个元素");
		}
	}
	
	/**
	 * 断言objectCollection集合参数不能为空或者null
	 * @param objectCollection 集合参数
	 */
	public static void notEmpty(Collection<?> objectCollection) {
		// A null collection counts as empty, so both null and a collection with no elements fail.
		if (CollectionUtils.isEmpty(objectCollection)) {
			throw new IllegalArgumentException("[Assertion failed] - 集合不能为空，至少需要包含一个元素");
		}
	}
	
	/**
	 * 断言objectMap的Map参数不能为空或者null
	 * @param objectMap Map参数
	 */
	public static void notEmpty(Map<?, ?> objectMap) {
		if (CollectionUtils.isEmpty(objectMap)) {
			throw new IllegalArgumentException("[Assertion failed] - Map不能为空，至少需要包含一个[key=value]");
		}
	}
	
	/**
	 * 判断是否为文件类型
	 * @param file 文件参数
	 */
	public static void isFile(File file) {
		// A path that does not exist fails here too, since isFile and isDirectory are false for
		// it. A null file throws NullPointerException instead of the assertion message.
		if (!file.isFile()) {
			throw new IllegalArgumentException("[Assertion failed] - 参数必须为文件类型");
		}
	}
	
	/**
	 * 判断是否为文件夹
	 * @param file - 文件参数
	 */
	public static void isDirectory(File file) {
		if (!file.isDirectory()) {
			throw new IllegalArgumentException("[Assertion failed] - 参数必须为文件夹类型");
		}
	}
	
	/**
	 * 判断是否存在的文件类型
	 * @param file - 文件参数
	 */
	public static void exists(File file) {
		if (!file.exists()) {
			throw new IllegalArgumentException("[Assertion failed] - 文件必须存在");
		}
	}
	
	/**
	 * 判断文件是否可以被读取
	 * @param file - 文件参数
	 */
	public static void canRead(File file) {
		if (!file.canRead()) {
			throw new IllegalArgumentException("[Assertion failed] - 文件必须可以被读取");
		}
	}
	
	/**
	 * 判断文件是否可以被写入
	 * @param file - 文件参数
	 */
	public static void canWrite(File file) {
		if (!file.canWrite()) {
			throw new IllegalArgumentException("[Assertion failed] - 文件必须可以被写入");
		}
	}
	
	/**
	 * 把异常重新扔回去，不用处理，就是一个简单的包装而已
	 * @param exception 需要包装的异常
	 */
	public static void rethrow(Exception exception) {
		// This always throws, but the signature is void, so a caller that needs a return value
		// after it must still write one.
		throw new IllegalStateException(exception);
	}

}
