package cn.brarovex.common.text.support;

import cn.brarovex.common.text.Translator;

import java.util.Locale;

/**
 * 字符串转ascii
 */
public class StringToAsciiTranslator implements Translator {

	@Override
	public String translate(String input) {
		StringBuilder escaped = new StringBuilder(input.length() * 6);

		int length = input.length();
		for (int position = 0; position < length;) {
			// Each UTF-16 char gets its own escape, so a surrogate pair round-trips as two escapes.
			int character = input.charAt(position++);
			String hex = Integer.toHexString(character).toUpperCase(Locale.ENGLISH);

			if (character > Math.pow(2, 3 * 4) - 1) {
				escaped.append("\\u").append(hex);
			} else if (character > Math.pow(2, 2 * 4) - 1) {
				escaped.append("\\u0").append(hex);
			} else if (character > Math.pow(2, 1 * 4) - 1) {
				escaped.append("\\u00").append(hex);
			} else {
				escaped.append("\\u000" + hex);
			}
		}
		return escaped.toString();
	}

	public static void main(String[] args) throws Exception {
		System.out.println(15);
		System.out.println(Math.pow(2, 1 * 4));

		System.out.println("中国");
		String s = new StringToAsciiTranslator().translate("中华人民共和国");
		System.out.println(s);
		System.out.println(new AsciiToStringTranslator().translate(s));
	}
}
