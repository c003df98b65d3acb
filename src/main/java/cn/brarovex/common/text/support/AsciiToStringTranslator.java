package cn.brarovex.common.text.support;

import cn.brarovex.common.text.Translator;

/**
 * ascii转字符串
 */
public class AsciiToStringTranslator implements Translator {

	public static final int HEX_DIGITS_LENGTH = 4;
	public static final int HEX_DIGITS_RADIX = 16;
	public static final String ASCII_PREFIX = "\\u";

	@Override
	public String translate(String input) {
		// The capacity is only a sizing hint: the input length divided by six, which is the length
		// of one full escape.
		StringBuilder escaped = new StringBuilder(input.length() / (HEX_DIGITS_LENGTH + ASCII_PREFIX.length()));

		int position = 0, length = input.length();
		final int amount = ASCII_PREFIX.length();
		while (position < length) {
			// index is where the hex digits would start, and end is just past the fourth digit.
			int index = position + amount;
			int end = position + amount + HEX_DIGITS_LENGTH;

			if (index < length) {
				String prefix = input.substring(position, index);
				if (prefix.equals(ASCII_PREFIX)) {

					if (index + HEX_DIGITS_LENGTH <= length) {
						String unicode = input.substring(index, end);
						try {
							int value = Integer.parseInt(unicode, HEX_DIGITS_RADIX);
							escaped.append(Character.toChars(value));
							position = end;
							continue;
						} catch (NumberFormatException e) {
							throw new IllegalArgumentException("无法解析的unicode字符[" + unicode + "]", e);
						}

					} else {
						// A prefix followed by one to three characters throws with the remaining
						// text, unlike a prefix at the very end.
						throw new IllegalArgumentException("少于" + HEX_DIGITS_LENGTH + "个字符的unicode[" + input.subSequence(position, input.length())
								+ "]");
					}
				}
			}
			escaped.append(input.charAt(position));
			position++;
		}
		return escaped.toString();
	}

	public static void main(String[] args) throws Exception {
		StringToAsciiTranslator stringToAsciiTranslator = new StringToAsciiTranslator();
		String str = "阿松大苏打";
		String string = "123" + stringToAsciiTranslator.translate(str);
		System.out.println(string);
		str = "中华人民共和国";
		System.out.println(str);
		System.out.println(new AsciiToStringTranslator().translate(string));
	}
}
