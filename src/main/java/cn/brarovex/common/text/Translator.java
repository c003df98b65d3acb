/*
 * Contract for turning one input string into one output string; the support classes implement it
 * and can be chained.
 */
package cn.brarovex.common.text;

/**
 * 转换器
 */
public interface Translator {

	public String translate(String input);
}
