package cn.brarovex.common.util;

import cn.brarovex.common.io.util.FileUtils;
import cn.brarovex.common.io.util.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Every load and store method closes the stream or reader it is given, even on failure. An
 * IOException is reported as an IllegalStateException.
 */
public class PropertiesUtils {

	/**
	 * 转化某个文件内容为 Properties配置对象，文件编码为默认的ISO-8859-1
	 * @param file 配置文件，此配置文件类型最好为 properties，否则不能保证格式后续正确
	 * @return 返回转化后的Properties配置文件对象
	 */
	public static Properties toProperties(File file) {
		return toProperties(file, "ISO-8859-1");
	}
	
	/**
	 * 转化某个文件内容为 Properties配置对象
	 * @param file 配置文件，此配置文件类型最好为 properties，否则不能保证格式后续正确
	 * @param fileEncoding 文件解析使用的编码，一般用默认的ISO-8859-1编码
	 * @return 返回转化后的Properties配置文件对象
	 */
	public static Properties toProperties(File file, String fileEncoding) {
		Properties properties = new Properties();
		// A missing file yields an empty Properties rather than an error.
		if (file.exists()) {
			load(properties, FileUtils.openInputStreamReader(file, fileEncoding));
		}
		
		return properties;
	}
	
	/**
	 * 把 Properties 配置对象转化成为 java.util.Map 结构
	 * @param target 待转换的配置对象，不能为null
	 * @return 返回转化后的java.util.Map结构数据
	 */
	public static Map<String, String> toMap(Properties target) {
		Map<String, String> values = new HashMap<String, String>();
		
		Set<Map.Entry<Object, Object>> entries = target.entrySet();
		for (Map.Entry<Object, Object> entry : entries) {
			// toString is used because Properties can hold non-string objects put directly.
			// Hashtable already rules out null keys and values.
			String key = entry.getKey().toString();
			String value = entry.getValue().toString();
			
			values.put(key, value);
		}
		
		return values;
	}
	
	/**
	 * 融合两个配置文件对象，merged中的内容为最新内容，key相同的是替换merged中key的原属性值
	 * @param merged 待融合的对象，融合后这个对象属性值为最新值
	 * @param append 需要融合进补充的属性值
	 */
	public static void merge(Properties merged, Map<String, String> append) {
		Set<Map.Entry<String, String>> entries = append.entrySet();
		for (Map.Entry<String, String> entry : entries) {
			// Keys in append replace the same keys in merged. Other keys of merged stay.
			merged.put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * 加载properties配置对象数据
	 * @param properties java.util.Properties对象，不能为null
	 * @param is 输入流，不能为空
	 */
	public static void load(Properties properties, InputStream is) {
		try {
			properties.load(is);
		} catch (IOException e) {
			AssertUtils.rethrow(e);
		} finally {
			IOUtils.closeQuietly(is);
		}
	}
	
	/**
	 * 加载properties配置对象数据
	 * @param properties java.util.Properties对象，不能为null
	 * @param reader java.io.Reader对象，不能为null
	 */
	public static void load(Properties properties, Reader reader) {
		try {
			properties.load(reader);
		} catch (IOException e) {
			AssertUtils.rethrow(e);
		} finally {
			IOUtils.closeQuietly(reader);
		}
	}
	
	/**
	 * 加载properties配置对象数据，此方法为加载Properties配置文件使用XML格式存储的配置文件
	 * @param properties java.util.Properties对象，不能为null
	 * @param is 输入流，不能为空
	 */
	public static void loadFromXml(Properties properties, InputStream is) {
		try {
			properties.loadFromXML(is);
		} catch (IOException e) {
			AssertUtils.rethrow(e);
		} finally {
			IOUtils.closeQuietly(is);
		}
	}
	
	/**
	 * 把key/value放到properties配置文件中去，如果key相同则替代
	 * @param key 配置的key，不能为空
	 * @param value 配置的value，不能为空
	 * @param file properties配置文件，不能为空
	 */
	public static void put(Object key, Object value, File file) {
		put(Collections.singletonMap(key, value), file);
	}
	
	/**
	 * 把某个map的数据放入到properties配置文件中去，如果key相同则替代
	 * @param map map集合数据，不能为空
	 * @param file properties配置文件，不能为空
	 */
	public static void put(Map<Object, Object> map, File file) {
		// The current file contents are read first so that unrelated keys survive the rewrite.
		// Entries from map win on a duplicate key, and the file is then overwritten in full.
		Properties properties = new Properties();
		if (file.exists()) {
			// toProperties reads with ISO-8859-1, the encoding Properties.store writes to an
			// OutputStream.
			properties.putAll(toProperties(file));
		}
		
		properties.putAll(map);
		store(properties, file);
	}
	
	/**
	 * 保存配置属性到文件中去
	 * @param properties 需要存储的配置属性，不能为空
	 * @param storeFile 配置属性存储的目标文件，不能不空
	 */
	public static void store(Properties properties, File storeFile) {
		// The stream opened here is closed by the three-argument store. With null comments, no
		// comment line is written.
		store(properties, FileUtils.openFileOutputStream(storeFile), null);
	}
	
	/**
	 * 保存配置属性到文件中去
	 * @param properties 需要存储的配置属性，不能为空
	 * @param storeFile 配置属性存储的目标文件，不能不空
	 * @param comments 配置文件中的注释介绍
	 */
	public static void store(Properties properties, File storeFile, String comments) {
		// The target file is truncated when opened. A failure during store can therefore leave it
		// incomplete.
		store(properties, FileUtils.openFileOutputStream(storeFile), comments);
	}
	
	/**
	 * 保存properties配置文件对象
	 * @param properties java.util.Properties对象，不能为null
	 * @param output 输出流，不能为空
	 * @param comments 配置文件中的注释信息
	 */
	public static void store(Properties properties, OutputStream output, String comments) {
		try {
			properties.store(output, comments);
		} catch (IOException e) {
			AssertUtils.rethrow(e);
		} finally {
			IOUtils.closeQuietly(output);
		}
	}
	
	/**
	 * 保存properties配置文件对象
	 * @param properties java.util.Properties对象，不能为null
	 * @param writer java.io.Writer对象，不能为null
	 * @param comments 配置文件中的注释信息
	 */
	public static void store(Properties properties, Writer writer, String comments) {
		try {
			properties.store(writer, comments);
		} catch (IOException e) {
			AssertUtils.rethrow(e);
		} finally {
			IOUtils.closeQuietly(writer);
		}
	}
	
	/**
	 * 保存properties配置文件对象，此方法使用XML格式存储配置文件
	 * @param properties java.util.Properties对象，不能为null
	 * @param output 输出流，不能为空
	 * @param comments 配置文件中的注释信息
	 */
	public static void storeToXML(Properties properties, OutputStream output, String comments) {
		try {
			properties.storeToXML(output, comments);
		} catch (IOException e) {
			AssertUtils.rethrow(e);
		} finally {
			IOUtils.closeQuietly(output);
		}
	}
	
	/**
	 * 保存properties配置文件对象，此方法使用XML格式存储配置文件
	 * @param properties java.util.Properties对象，不能为null
	 * @param output 输出流，不能为空
	 * @param comments 配置文件中的注释信息
	 * @param charset 字符集编码方式，不能为空
	 */
	public static void storeToXML(Properties properties, OutputStream output, String comments, String charset) {
		try {
			// charset names the encoding both used for and declared in the XML output.
			properties.storeToXML(output, comments, charset);
		} catch (IOException e) {
			AssertUtils.rethrow(e);
		} finally {
			IOUtils.closeQuietly(output);
		}
	}
	
}
