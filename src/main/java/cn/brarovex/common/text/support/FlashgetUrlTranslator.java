/*
 * Recovers a plain URL from a wrapped download link. It trims whitespace, removes the scheme
 * prefix in three letter cases and Base64-decodes the rest using the configured charset. It then
 * strips marker strings from the decoded text. The charset defaults to
 * SystemAttributes.SYSTEM_FILE_ENCODING. Invalid Base64 surfaces as MessageDigestException from
 * Base64Utils.decode.
 */
package cn.brarovex.common.text.support;

import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.security.util.Base64Utils;
import cn.brarovex.common.text.Translator;
import cn.brarovex.common.util.StringUtils;

/**
 * 转换
 */
public class FlashgetUrlTranslator implements Translator {

	private static String FLASHGET_PROTOCOL_STANDARD = "Flashget://";
	private static String FLASHGET_PROTOCOL_UPPER = FLASHGET_PROTOCOL_STANDARD.toUpperCase();
	private static String FLASHGET_PROTOCOL_LOWER = FLASHGET_PROTOCOL_STANDARD.toLowerCase();
	private static String FLASHGET_PROTOCOL_WRAPPED_PREFIX = "[FLASHGET]";
	private static String FLASHGET_PROTOCOL_WRAPPED_SUFFIX = "[FLASHGET]";
	private static String FLASHGET_ADVANCED_PREFIX = "[FLASHGET]FLASHGET]://";
	private static String FLASHGET_ADVANCED_SUFFIX = "[FLASHGET[FLASHGET]";
	private static String FLASHGET_COMPATIBLE = "[]";

	private String charset = SystemAttributes.SYSTEM_FILE_ENCODING;

	public FlashgetUrlTranslator() {
	}

	public FlashgetUrlTranslator(String charset) {
		this.charset = charset;
	}

	@Override
	public String translate(String input) {
		String flashget = StringUtils.trimWhitespaces(input);
		// Only the standard, all-upper and all-lower spellings are removed, so any other mix of
		// cases reaches the decoder.
		if (flashget.contains(FLASHGET_PROTOCOL_STANDARD)) {
			flashget = StringUtils.remove(flashget, FLASHGET_PROTOCOL_STANDARD);
		}
		if (flashget.contains(FLASHGET_PROTOCOL_UPPER)) {
			flashget = StringUtils.remove(flashget, FLASHGET_PROTOCOL_UPPER);
		}
		if (flashget.contains(FLASHGET_PROTOCOL_LOWER)) {
			flashget = StringUtils.remove(flashget, FLASHGET_PROTOCOL_LOWER);
		}

		// The MIME decoder ignores characters outside the Base64 alphabet rather than failing on
		// them.
		byte[] bs = Base64Utils.decode(flashget);
		flashget = StringUtils.newString(bs, charset);

		// The advanced pair is removed before the plain wrapper because both advanced strings
		// contain "[FLASHGET]". Removing that first would leave fragments such as "FLASHGET]://".
		if (flashget.contains(FLASHGET_ADVANCED_PREFIX) && flashget.contains(FLASHGET_ADVANCED_SUFFIX)) {
			flashget = StringUtils.remove(flashget, FLASHGET_ADVANCED_PREFIX);
			flashget = StringUtils.remove(flashget, FLASHGET_ADVANCED_SUFFIX);
		}

		// The prefix and suffix constants are equal, so this test only checks that "[FLASHGET]"
		// occurs.
		if (flashget.contains(FLASHGET_PROTOCOL_WRAPPED_PREFIX) && flashget.contains(FLASHGET_PROTOCOL_WRAPPED_SUFFIX)) {
			flashget = StringUtils.remove(flashget, FLASHGET_PROTOCOL_WRAPPED_PREFIX);
			flashget = StringUtils.remove(flashget, FLASHGET_PROTOCOL_WRAPPED_SUFFIX);
		}

		if (flashget.contains(FLASHGET_COMPATIBLE)) {
			flashget = StringUtils.remove(flashget, FLASHGET_COMPATIBLE);
		}
		// trim drops any leading or trailing whitespace and control characters left after the
		// marker removals.
		return flashget.trim();
	}
}
