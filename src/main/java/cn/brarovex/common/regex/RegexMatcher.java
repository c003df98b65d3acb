/*
 * Finds every match of a regex in an input and returns them in order, each passed through a
 * MatchResultMapper. The overloads narrow step by step: strings become a RegexExpression, which
 * the shared PatternCompiler compiles into a Pattern. Without a mapper, EmptyMatchResultMapper
 * keeps the raw MatchResult.
 */
package cn.brarovex.common.regex;

import cn.brarovex.common.regex.support.EmptyMatchResultMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexMatcher {
	private PatternCompiler compiler = new PatternCompiler();
	
	public List<MatchResult> match(String input, String regex) {
		return match(input, new RegexExpression(regex));
	}
	
	public List<MatchResult> match(String input, String regex, int flags) {
		return match(input, new RegexExpression(regex, flags));
	}
	
	public List<MatchResult> match(String input, RegexExpression expression) {
		return match(input, expression, new EmptyMatchResultMapper());
	}

	public <T> List<T> match(String input, RegexExpression expression, MatchResultMapper<T> mapper) {
		return match(input, compiler.compile(expression), mapper);
	}
	
	public <T> List<T> match(String input, Pattern pattern, MatchResultMapper<T> mapper) {
		final Matcher matcher = pattern.matcher(input);
		final List<T> results = new ArrayList<T>();
		while (matcher.find()) {
			// toMatchResult takes a snapshot, so stored results stay fixed as find() moves on.
			// When nothing matches, the list is empty.
			final MatchResult result = matcher.toMatchResult();
			final T mapped = mapper.mapMatchResult(result);
			results.add(mapped);			
		}	
		return results;
	}	
	
}
