/*
 * Republishes four Pattern flag constants with identical values, which can be combined with
 * bitwise OR.
 */
package cn.brarovex.common.regex;

import java.util.regex.Pattern;

public class RegexFlags {
			
	public static final int CASE_INSENSITIVE = Pattern.CASE_INSENSITIVE;
	public static final int COMMENTS = Pattern.COMMENTS;
	public static final int LITERAL = Pattern.LITERAL;
	public static final int UNICODE_CASE = Pattern.UNICODE_CASE;
	
}
