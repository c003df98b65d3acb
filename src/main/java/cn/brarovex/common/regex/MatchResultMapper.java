/*
 * Converts one regex match into a value of type T, applied by RegexMatcher to each match.
 */
package cn.brarovex.common.regex;

import java.util.regex.MatchResult;

public interface MatchResultMapper<T> {
	T mapMatchResult(final MatchResult matchResult);
}
