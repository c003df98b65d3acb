/*
 * Locates classpath resources by first picking a class loader, then trying the name as given and
 * again with UNIX_PATH_SEPARATOR prepended.
 */
package cn.brarovex.common.util;

import cn.brarovex.common.FileAttributes;

import java.io.InputStream;
import java.net.URL;

public class ClassLoaderUtils {

	private static final String UNIX_PATH_SEPARATOR = FileAttributes.UNIX_PATH_SEPARATOR;
	
	/**
	 * 获取类的Loader对象
	 * @return 返回获取结果
	 */
	public static ClassLoader getClassLoader() {
		// Falls back from the thread context loader to the loader of this class and then to the
		// system loader, so the result is null only if all three are.
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		
		if (classLoader == null) {
			classLoader = ClassLoaderUtils.class.getClassLoader();
		}
		
		if (classLoader == null) {
			classLoader = ClassLoader.getSystemClassLoader();
		}
		
		return classLoader;
	}
	
	/**
	 * 获取指定的资源对应的类路径
	 * @param resource 类路径，不带"/"字符
	 * @return 返回资源对应的类路径，为null表示不存在这个资源
	 */
	public static URL getResource(String resource) {
		return getResource(getClassLoader(), resource);
	}
	
	/**
	 * 获取指定的资源对应的类路径
	 * @param classLoader 去寻找的类加载器
	 * @param resource 类路径，不带"/"字符
	 * @return 返回资源对应的类路径，为null表示不存在这个资源
	 */
	public static URL getResource(ClassLoader classLoader, String resource) {
		URL url = classLoader.getResource(resource);
		if (url == null) {
			// Returns null when neither the bare nor the prefixed name is found.
			url = classLoader.getResource(UNIX_PATH_SEPARATOR + resource);
		}
		
		return url;
	}
	
	/**
	 * 获取指定的资源对应的输入流读取文件，可以被关闭
	 * @param location 资源位置
	 * @return 返回资源对应的输入流
	 */
	public static InputStream getResourceAsStream(String location) {
		return getResourceAsStream(getClassLoader(), location);
	}
	
	/**
	 * 获取指定的资源对应的输入流读取文件，可以被关闭
	 * @param classLoader 去寻找的类加载器
	 * @param location 资源位置
	 * @return 返回资源对应的输入流
	 */
	public static InputStream getResourceAsStream(ClassLoader classLoader, String location) {
		// The caller owns the returned stream and must close it; null means the resource was found
		// under neither name.
		InputStream inputStream = classLoader.getResourceAsStream(location);
		if (inputStream == null) {
			inputStream = classLoader.getResourceAsStream(UNIX_PATH_SEPARATOR + location);
		}
		
		return inputStream;
	}
	
}
