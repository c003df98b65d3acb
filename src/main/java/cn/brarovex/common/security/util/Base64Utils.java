package cn.brarovex.common.security.util;

import cn.brarovex.common.security.Base64Attributes;
import cn.brarovex.common.security.MessageDigestException;
import cn.brarovex.common.util.StringUtils;

import java.util.Base64;
import java.util.List;

public class Base64Utils {

	private static final String UTF_8 = "UTF-8";
	private static char PAD = '=';
	private static List<Character> STANDARD_ENCODE_VALUES = Base64Attributes.STANDARD_ENCODE_VALUES;

	public boolean isBase64(byte b) {
		return isBase64(new byte[] { b });
	}

	public boolean isBase64(byte[] bytes) {
		// Bytes are read as UTF-8 text before the character check.
		return isBase64(StringUtils.newString(bytes, UTF_8));
	}

	public boolean isBase64(String input) {
		return isBase64(input.toCharArray());
	}

	public boolean isBase64(char[] chars) {
		for (char c : chars) {
			if (Character.isWhitespace(c)) {
				return false;
			} else {
				if (STANDARD_ENCODE_VALUES.contains(c)) {
					continue;
				}
				if (PAD == c) {
					continue;
				}
				return false;
			}
		}
		return chars.length > 0;
	}

	/**
	 * Line breaks are skipped by the MIME decoder. Bad input surfaces as MessageDigestException with
	 * the IllegalArgumentException as cause; it is unchecked, since translate() implementations
	 * call this without declaring it.
	 */
	public static byte[] decode(String input) throws MessageDigestException {
		try {
			return Base64.getMimeDecoder().decode(input);
		} catch (IllegalArgumentException e) {
			throw new MessageDigestException(e);
		}
	}
}
