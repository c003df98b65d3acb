/*
 * Holds a regex with its Pattern flags. The one-argument constructor keeps
 * RegexFlags.CASE_INSENSITIVE, and the two-argument one replaces it, so 0 turns that off.
 */
package cn.brarovex.common.regex;

public class RegexExpression {
	private String expression;
	private int flags = RegexFlags.CASE_INSENSITIVE;
	
	public RegexExpression(String expression) {
		this.expression = expression;
	}
	
	public RegexExpression(String expression, int flags) {
		this.expression = expression;
		this.flags = flags;
	}
	
	public String getExpression() {
		return expression;
	}
	
	public int getFlags() {
		return flags;
	}

	
}
