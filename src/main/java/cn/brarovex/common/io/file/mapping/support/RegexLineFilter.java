/*
 * Accepts a line only when the whole line matches the regular expression, trying first without
 * flags and then with the stored flags.
 */
package cn.brarovex.common.io.file.mapping.support;

import cn.brarovex.common.io.file.mapping.LineFilter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexLineFilter implements LineFilter {

	private String regex;
	/**
	 * The default flag makes the retry case-insensitive, so "ABC" fails "abc" on the first try and
	 * then passes.
	 */
	private int strategy = Pattern.CASE_INSENSITIVE;

	public RegexLineFilter(String regex) {
		this.regex = regex;
	}

	public RegexLineFilter(String regex, int strategy) {
		this.regex = regex;
		this.strategy = strategy;
	}

	@Override
	public boolean accept(String line) {
		// A whole-line match is needed, so a pattern that only appears inside the line does not
		// match it.
		boolean matched = Pattern.matches(regex, line);

		if (!matched) {
			// Any other flag set can be passed to the second constructor; the pattern is compiled
			// again on every failed first try.
			Pattern pattern = Pattern.compile(regex, strategy);
			Matcher matcher = pattern.matcher(line);
			matched = matcher.matches();
		}

		return matched;
	}
}
