/*
 * Recovers a plain URL from a wrapped download link. It trims whitespace and removes the scheme
 * prefix in three fixed letter cases. The rest is Base64-decoded in the configured charset, then
 * one leading AA and one trailing ZZ are cut. The charset defaults to
 * SystemAttributes.SYSTEM_FILE_ENCODING, and invalid Base64 throws MessageDigestException.
 */
package cn.brarovex.common.text.support;

import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.security.util.Base64Utils;
import cn.brarovex.common.text.Translator;
import cn.brarovex.common.util.StringUtils;

/**
 * 转换Thunder的下载连接
 */
public class ThunderUrlTranslator implements Translator {

	private static String THUNDER_CONVERTED_PREFIX = "AA";
	private static String THUNDER_CONVERTED_SUFFIX = "ZZ";

	public static String THUNDER_PROTOCOL_STANDARD = "Thunder://";
	public static String THUNDER_PROTOCOL_UPPER = "Thunder://".toUpperCase();
	public static String THUNDER_PROTOCOL_LOWER = "Thunder://".toLowerCase();

	private String charset = SystemAttributes.SYSTEM_FILE_ENCODING;

	public ThunderUrlTranslator() {
	}

	public ThunderUrlTranslator(String charset) {
		this.charset = charset;
	}

	@Override
	public String translate(String input) {
		String thunder = StringUtils.trimWhitespaces(input);
		// Any other mix of letter cases in the prefix is not removed and is passed on to the
		// decoder.
		if (thunder.contains(THUNDER_PROTOCOL_STANDARD)) {
			thunder = StringUtils.remove(thunder, THUNDER_PROTOCOL_STANDARD);
		}
		if (thunder.contains(THUNDER_PROTOCOL_UPPER)) {
			thunder = StringUtils.remove(thunder, THUNDER_PROTOCOL_UPPER);
		}
		if (thunder.contains(THUNDER_PROTOCOL_LOWER)) {
			thunder = StringUtils.remove(thunder, THUNDER_PROTOCOL_LOWER);
		}

		byte[] bs = Base64Utils.decode(thunder);
		thunder = StringUtils.newString(bs, charset);

		// The leading "AA" and trailing "ZZ" markers are removed only after decoding, since they
		// sit inside the encoded payload.
		if (thunder.startsWith(THUNDER_CONVERTED_PREFIX)) {
			thunder = thunder.substring(THUNDER_CONVERTED_PREFIX.length());
		}

		if (thunder.endsWith(THUNDER_CONVERTED_SUFFIX)) {
			thunder = thunder.substring(0, thunder.length() - THUNDER_CONVERTED_SUFFIX.length());
		}
		return thunder.trim();
	}
}
