/*
 * Replaces each string listed in EscapeAttributes.URL_ESCAPE_CHARS with its UrlUtils-encoded form.
 */
package cn.brarovex.common.text.support;

import cn.brarovex.common.net.util.UrlUtils;
import cn.brarovex.common.text.EscapeAttributes;
import cn.brarovex.common.text.Translator;
import cn.brarovex.common.util.StringUtils;

import java.util.List;

/**
 * URL转义
 */
public class UrlEscapeTranslator implements Translator {

	private static final List<String> URL_ESCAPE_CHARS = EscapeAttributes.URL_ESCAPE_CHARS;

	@Override
	public String translate(String input) {
		String escaped = input;
		// Each replacement runs on the result of the previous ones. The list order therefore
		// decides whether text produced by one encoding is matched again by a later entry.
		for (String escape : URL_ESCAPE_CHARS) {
			String encoded = UrlUtils.encode(escape);
			escaped = StringUtils.replace(escaped, escape, encoded);
		}
		return escaped;
	}
}
