package cn.brarovex.common.util;

import cn.brarovex.common.FileAttributes;
import cn.brarovex.common.StringAttributes;
import cn.brarovex.common.net.NetAttributes;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具类
 */
public class StringUtils {

	private static final String EMPTY_STRING = StringAttributes.EMPTY_STRING;

	private static final String FILE_EXTENSION_SEPARATOR = FileAttributes.FILE_EXTENSION_SEPARATOR;

	private static final String WEB_PARAM_EXTENSION_SEPARATOR = NetAttributes.WEB_PARAM_EXTENSION_SEPARATOR;

	private static final String UNIX_PATH_SEPARATOR = FileAttributes.UNIX_PATH_SEPARATOR;

	private static final String WINDOWS_PATH_SEPARATOR = FileAttributes.WINDOWS_PATH_SEPARATOR;

	/**
	 * 判断字符串是否为空，为null或者长度为0时为空
	 * @param text 字符串
	 * @return 返回true表示为空，false表示不为空
	 */
	public static boolean isEmpty(String text) {
		return NullValueUtils.isNull(text) || text.length() == 0;
	}

	/**
	 * 判断字符串是否包含指定的值，任一参数为null时返回false
	 * @param text 字符串
	 * @param value 被包含的值
	 * @return 返回true表示包含，false表示不包含
	 */
	public static boolean contains(String text, String value) {
		if (NullValueUtils.isNull(text) || NullValueUtils.isNull(value)) {
			return false;
		}
		return text.contains(value);
	}

	/**
	 * 忽略大小写比较两个字符串，两个均为null时相等
	 * @param source 比较的字符串
	 * @param target 另一个字符串
	 * @return 返回true表示相等，false表示不相等
	 */
	public static boolean equalsIgnoreCase(String source, String target) {
		if (NullValueUtils.isNull(source)) {
			return NullValueUtils.isNull(target);
		}
		return source.equalsIgnoreCase(target);
	}

	/**
	 * 去除字符串首尾的空白字符
	 * @param text 字符串，不能为null
	 * @return 去除首尾空白后的字符串
	 */
	public static String trimWhitespaces(String text) {
		int begin = 0;
		int end = text.length();
		while (begin < end && Character.isWhitespace(text.charAt(begin))) {
			begin++;
		}
		while (end > begin && Character.isWhitespace(text.charAt(end - 1))) {
			end--;
		}
		return text.substring(begin, end);
	}

	/**
	 * 删除字符序列中所有出现的指定字符串
	 * @param text 字符序列
	 * @param removed 需要删除的字符串
	 * @return 删除后的字符串
	 */
	public static String remove(CharSequence text, String removed) {
		return replace(text.toString(), removed, EMPTY_STRING);
	}

	/**
	 * 按字面替换字符串中所有出现的指定字符串
	 * @param text 字符串
	 * @param search 被替换的字符串
	 * @param replacement 替换后的字符串
	 * @return 替换后的字符串
	 */
	public static String replace(String text, String search, String replacement) {
		return text.replace(search, replacement);
	}

	/**
	 * 按字面分隔符拆分字符串
	 * @param text 字符串
	 * @param separator 分隔符
	 * @return 分隔符之间的字符串列表
	 */
	public static List<String> split(String text, String separator) {
		List<String> values = new ArrayList<String>();
		int begin = 0;
		int index = text.indexOf(separator);
		while (index != -1) {
			values.add(text.substring(begin, index));
			begin = index + separator.length();
			index = text.indexOf(separator, begin);
		}
		values.add(text.substring(begin));
		return values;
	}

	/**
	 * 获取路径中的文件名，去除路径和参数部分，例如：d:/a/1.flv?b=c 为 1.flv
	 * @param path 路径
	 * @return 文件名，路径以分隔符结束时为空字符串
	 */
	public static String getFilename(String path) {
		int query = path.indexOf(WEB_PARAM_EXTENSION_SEPARATOR);
		if (query != -1) {
			path = path.substring(0, query);
		}
		int separator = Math.max(path.lastIndexOf(UNIX_PATH_SEPARATOR), path.lastIndexOf(WINDOWS_PATH_SEPARATOR));
		return path.substring(separator + 1);
	}

	/**
	 * 获取路径中不带扩展名的文件名，例如：report.txt 为 report
	 * @param path 路径
	 * @return 不带扩展名的文件名
	 */
	public static String getBasename(String path) {
		String filename = getFilename(path);
		int index = filename.lastIndexOf(FILE_EXTENSION_SEPARATOR);
		return index == -1 ? filename : filename.substring(0, index);
	}

	/**
	 * 获取路径中文件的扩展名，带有前缀"."，例如：data.zip 为 .zip
	 * @param path 路径
	 * @return 扩展名，没有扩展名时为空字符串
	 */
	public static String getExtension(String path) {
		String filename = getFilename(path);
		int index = filename.lastIndexOf(FILE_EXTENSION_SEPARATOR);
		return index == -1 ? EMPTY_STRING : filename.substring(index);
	}

	/**
	 * 按指定字符集把字节数组解码为字符串
	 * @param bytes 字节数组
	 * @param charset 字符集
	 * @return 解码后的字符串
	 * @throws UnsupportedCharsetException 如果不支持所提供的字符集
	 */
	public static String newString(byte[] bytes, String charset) throws UnsupportedCharsetException {
		return new String(bytes, Charset.forName(charset));
	}

	/**
	 * 按指定字符集把字符串编码为字节数组
	 * @param text 字符串
	 * @param charset 字符集
	 * @return 编码后的字节数组
	 * @throws UnsupportedCharsetException 如果不支持所提供的字符集
	 */
	public static byte[] toByteArray(String text, String charset) throws UnsupportedCharsetException {
		return text.getBytes(Charset.forName(charset));
	}

}
