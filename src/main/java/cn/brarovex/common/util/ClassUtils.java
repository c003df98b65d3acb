package cn.brarovex.common.util;

import java.io.StringWriter;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/**
 * 针对java类的抽象工具类
 */
public class ClassUtils {

	/**
	 * 获取类加载器
	 * @return 返回类的加载器，就是ClassLoader这种对象
	 */
	public static ClassLoader getClassLoader() {
		return ClassLoaderUtils.getClassLoader();
	}
	
	/**
	 * 尝试获取类名对应的类对象，加载类的时候不进行类初始化操作
	 * @param className 类的名称
	 * @return 返回类名转换成的Class对象
	 */
	public static Class<?> forName(String className) {
		// Loads without running static initializers, using the loader chosen by ClassLoaderUtils.
		return forName(className, false, getClassLoader());
	}
	
	/**
	 * 尝试获取类名对应的类对象
	 * @param className 类的名称
	 * @param initializeClass 是否需要初始化类对象
	 * @param classLoader 类的加载器
	 * @return 返回类对象，请注意这只是个类
	 */
	public static Class<?> forName(String className, boolean initializeClass, ClassLoader classLoader) throws IllegalStateException {
		// A missing class surfaces as an unchecked IllegalStateException with the
		// ClassNotFoundException as cause.
		try {
			return Class.forName(className, initializeClass, classLoader);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * 判断给定的类是否属于常用的字符串类型
	 * 目前判断的范围包括，CharSequence 和 StringWriter
	 * @param clazz - 传入的类对象，不能为空
	 * @return 返回true表示属于，false表示不属于
	 */
	public static boolean isString(Class<?> clazz) {
		if (isAssignable(CharSequence.class, clazz)) {
			return true;
		}

		// StringWriter is not a CharSequence, so it needs its own check.
		if (isAssignable(StringWriter.class, clazz)) {
			return true;
		}

		return false;
	}
	
	/**
	 * 判断给定的类是否属于常用的字符时间类型
	 * 目前包括 Date 类型，同时排除 java.sql.Date &nbsp; java.sql.Time &nbsp; java.sql.Timestamp
	 * @param clazz - 传入的类对象，不能为空
	 * @return 返回true表示属于，false表示不属于
	 */
	public static boolean isDate(Class<?> clazz) {
		if (isAssignable(Date.class, clazz)) {
			// Only these three java.sql subclasses are excluded. Any other Date subclass still
			// counts as a date.
			if (isAssignable(java.sql.Date.class, clazz)) {
				return false;
			}
			
			if (isAssignable(Time.class, clazz)) {
				return false;
			}
			
			if (isAssignable(Timestamp.class, clazz)) {
				return false;
			}
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * 判断target类是不是属于source类型
	 * @param source - 来源类文件，不能为空
	 * @param target - 目标类文件，不能为空
	 * @return 返回true表示是，false表示不是
	 */
	public static boolean isAssignable(Class<?> source, Class<?> target) {
		// Argument order matters: true when target is source or a subtype of it.
		// isAssignable(CharSequence.class, String.class) is true and the reverse is false.
		return source.isAssignableFrom(target);
	}
	
	/**
	 * 把给定对象转型为指定类型
	 * @param casting 需要转换的对象，为null时返回null
	 * @param definedType 转型后的类型，可以为casting的同类型，不能为空
	 * @return 返回转型后的对象，转型失败时抛出ClassCastException
	 */
	public static <T> T cast(Object casting, Class<T> definedType) {
		// A null casting passes through as null. Any other object of the wrong type throws
		// ClassCastException.
		return definedType.cast(casting);
	}
	
}
