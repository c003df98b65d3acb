package cn.brarovex.common.io.util;

import cn.brarovex.common.util.StringUtils;

import java.io.File;

/**
 * Each method passes only file.getName(), the last path element, so parent directories never
 * affect the result.
 */
public class FilenameUtils {

	/**
	 * 
	 * 获取文件的文件名
	 * 
	 * @param file
	 *            文件对象
	 * 
	 * @return 文件的文件名
	 */
	public static String getFilename(File file) {
		return StringUtils.getFilename(file.getName());
	}

	/**
	 * 
	 * 获取文件的文件名，不带后缀名
	 * 
	 * @param file
	 *            文件对象
	 * 
	 * @return 获取的文件名，不带后缀名
	 */
	public static String getBaseName(File file) {
		return StringUtils.getBasename(file.getName());
	}

	/**
	 * 
	 * 获取文件的后缀名
	 * 
	 * @param file
	 *            文件对象
	 * 
	 * @return 获取的后缀名
	 */
	public static String getExtension(File file) {
		return StringUtils.getExtension(file.getName());
	}
}
