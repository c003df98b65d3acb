/*
 * Compiles a regex string, a string with flags, or a RegexExpression into a Pattern. Strings go
 * through RegexExpression, so a regex without flags compiles case-insensitively.
 */
package cn.brarovex.common.regex;

import java.util.regex.Pattern;

public class PatternCompiler {
	
	public Pattern compile(String regex) {
		return compile(new RegexExpression(regex));		
	}
	
	public Pattern compile(String regex, final int flags) {
		return compile(new RegexExpression(regex, flags));
	}
	
	public Pattern compile(final RegexExpression expression) {
		return Pattern.compile(expression.getExpression(), expression.getFlags());
	}
		
}
