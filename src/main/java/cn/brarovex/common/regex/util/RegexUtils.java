/*
 * Static shortcuts that create a new RegexValidator or RegexMatcher on each call. The match
 * overloads wrap the expression in RegexExpression, so without explicit flags matching is
 * case-insensitive. matches first tries String.matches, which is case-sensitive and must cover the
 * whole input. If that fails, it falls back to searching for a case-insensitive match anywhere in
 * the input.
 */
package cn.brarovex.common.regex.util;

import cn.brarovex.common.regex.MatchResultMapper;
import cn.brarovex.common.regex.RegexExpression;
import cn.brarovex.common.regex.RegexMatcher;
import cn.brarovex.common.regex.RegexValidator;

import java.util.List;
import java.util.regex.MatchResult;

public class RegexUtils {
		
	public static boolean isValid(String regex) {
		return new RegexValidator().isValid(regex);
	}
	
	public static boolean matches(String input, String regex) {
		// For example, input "Abc" with regex "b" fails this whole-input test, but match finds "b"
		// at index 1, so the result is true. Regex "B" is also true through the case-insensitive
		// search.
		if (input.matches(regex)) {
			return true;
		}
		return !match(input, regex).isEmpty();
	}
			
	/**
	 * @param input
	 * @param expression
	 * @throws IllegalArgumentException
	 * @see #match(String, String, MatchResultMapper)
	 */
	public static List<MatchResult> match(String input, String expression) {
		return new RegexMatcher().match(input, new RegexExpression(expression));
	}

	
	/**
	 * The given flags replace the default, so passing 0 makes the search case-sensitive.
	 */
	public static List<MatchResult> match(String input, String expression, int flags) {
		return new RegexMatcher().match(input, new RegexExpression(expression, flags));
	}
	/**
	 * 
	 * @param input
	 * @param expression
	 * @return Empty List means match nothing.
	 * @throws IllegalArgumentException
	 */
	public static <T> List<T> match(String input, String expression, MatchResultMapper<T> mapper) {
		return new RegexMatcher().match(input, new RegexExpression(expression), mapper);
	}

	public static <T> List<T> match(String input, String expression, int flags, MatchResultMapper<T> mapper) {
		return new RegexMatcher().match(input, new RegexExpression(expression, flags), mapper);
	}
	
}
