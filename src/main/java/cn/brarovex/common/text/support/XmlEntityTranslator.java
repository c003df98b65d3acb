/*
 * Replaces each key of EscapeAttributes.XML_ESCAPE_MAP with its mapped value throughout the input.
 */
package cn.brarovex.common.text.support;

import cn.brarovex.common.text.EscapeAttributes;
import cn.brarovex.common.text.Translator;
import cn.brarovex.common.util.StringUtils;

import java.util.Map;
import java.util.Set;

/**
 *  将xml中特殊字符进行转换
 */
public class XmlEntityTranslator implements Translator {

	public static final Map<String, String> XML_ESCAPE_MAP = EscapeAttributes.XML_ESCAPE_MAP;

	@Override
	public String translate(String input) {
		Set<Map.Entry<String, String>> entries = XML_ESCAPE_MAP.entrySet();
		// The entries apply in the map's iteration order, and each one sees the output of the
		// earlier ones. A value inserted by one entry can therefore be matched by a later key.
		for (Map.Entry<String, String> entry : entries) {
			input = StringUtils.replace(input, entry.getKey(), entry.getValue());
		}
		return input;
	}

	/**
	 * Translates a URL that already contains "&amp;".
	 */
	public static void main(String[] args) {
		System.out.println("&amp;");
		String url = "http://www.baidu.com/a?a=b&amp;c=d";
		System.out.println(new XmlEntityTranslator().translate(url));
	}
}
