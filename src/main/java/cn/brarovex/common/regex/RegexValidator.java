/*
 * Checks a regex by compiling it and discarding the Pattern; only PatternSyntaxException becomes
 * false.
 */
package cn.brarovex.common.regex;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 正则表达式校验器
 */
public class RegexValidator {

	/**
	 * @return 表达式可以被编译时返回true, 语法错误时返回false
	 */
	public boolean isValid(String regex) {
		try {
			Pattern.compile(regex);
		} catch (PatternSyntaxException e) {
			return false;
		}
		return true;
	}

}
