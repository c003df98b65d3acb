/*
 * A Translator whose translate returns null for any input.
 */
package cn.brarovex.common.text.support;

import cn.brarovex.common.text.Translator;

/**
 * 反转义
 */
public class UnescapeTranslator implements Translator {

	@Override
	public String translate(String input) {
		return null;
	}

}
