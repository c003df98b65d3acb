/*
 * Holds two fixed escaping tables: URL characters that need encoding, and XML entities mapped to
 * the characters they stand for.
 */
package cn.brarovex.common.text;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * <p>
 * 转义字符定义, 不允许修改
 * </p>
 */
public class EscapeAttributes {
	/**
	 * URL中不安全、需要编码的字符
	 */
	public static final List<String> URL_ESCAPE_CHARS = Collections.unmodifiableList(Arrays.asList(
			" ", "\"", "<", ">", "{", "}", "|", "\\", "^", "`"));

	/**
	 * XML实体与其字符, &amp;amp;放在最后, 避免&amp;amp;lt;被转换为&lt;
	 */
	public static final Map<String, String> XML_ESCAPE_MAP;

	static {
		// LinkedHashMap keeps insertion order, which the ordering rule in the field comment
		// depends on; a HashMap could iterate &amp; first.
		Map<String, String> entities = new LinkedHashMap<String, String>();
		entities.put("&lt;", "<");
		entities.put("&gt;", ">");
		entities.put("&quot;", "\"");
		entities.put("&apos;", "'");
		entities.put("&amp;", "&");
		XML_ESCAPE_MAP = Collections.unmodifiableMap(entities);
	}
}
