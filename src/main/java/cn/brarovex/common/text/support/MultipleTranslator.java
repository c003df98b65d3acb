/*
 * Chains translators so that each one's output feeds the next, in list order. The no-argument form
 * runs URL escaping first and then XML entity replacement.
 */
package cn.brarovex.common.text.support;

import cn.brarovex.common.text.Translator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 复合的转换器
 */
public class MultipleTranslator implements Translator {

	private List<Translator> translators = new ArrayList<Translator>();

	public MultipleTranslator() {
		translators.add(new UrlEscapeTranslator());
		translators.add(new XmlEntityTranslator());
	}

	public MultipleTranslator(Translator... translators) {
		// Arrays.asList returns a fixed-size view backed by the caller's array, and the List
		// constructor keeps the caller's list. Later changes to either therefore affect this
		// chain.
		this.translators = Arrays.asList(translators);
	}

	public MultipleTranslator(List<Translator> translators) {
		this.translators = translators;
	}

	@Override
	public String translate(String input) {
		for (Translator translator : translators) {
			input = translator.translate(input);
		}
		return input;
	}
}
