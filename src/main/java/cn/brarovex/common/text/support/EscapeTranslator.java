/*
 * A Translator whose translate returns null for any input.
 */
package cn.brarovex.common.text.support;

import cn.brarovex.common.text.Translator;

/**
 * 正转义
 */
public class EscapeTranslator implements Translator {

	@Override
	public String translate(String input) {
		return null;
	}

}
