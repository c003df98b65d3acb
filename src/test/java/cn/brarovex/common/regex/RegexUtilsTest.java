/*
 * Covers the regex helpers: mapping each match through a callback in order, counting matches, the
 * case-insensitive default used when no flags are passed, explicit flags replacing it, literal
 * patterns, and validating expressions.
 */
package cn.brarovex.common.regex;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.regex.util.RegexUtils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class RegexUtilsTest {

	@Test
	void matchesAndMapsEveryMatchInOrder() {
		// The capital X still matches [a-z] because the default compile is case-insensitive; the
		// mapper joins both groups, giving X1 then y22.
		List<String> keys = RegexUtils.match("X=1, y=22", "([a-z])=(\\d+)", new MatchResultMapper<String>() {
			@Override
			public String mapMatchResult(MatchResult result) {
				return result.group(1) + result.group(2);
			}
		});
		assertEquals(Arrays.asList("X1", "y22"), keys);
		assertEquals(2, RegexUtils.match("a1b22", "\\d+").size());
		// A search anywhere in the text is enough, so b is found inside ABC.
		assertTrue(RegexUtils.matches("ABC", "b"));
		assertFalse(RegexUtils.matches("abc", "x"));
	}

	@Test
	void givenFlagsReplaceTheCaseInsensitiveDefault() {
		// Passing 0 drops the case-insensitive default, so a no longer matches A.
		assertTrue(RegexUtils.match("Ab", "a", 0).isEmpty());
		assertEquals(1, RegexUtils.match("Ab", "a", RegexFlags.CASE_INSENSITIVE).size());
		assertTrue(new PatternCompiler().compile("a.b").matcher("A.B").matches());
		// LITERAL makes the dot a plain character, so only a.b matches, not axb.
		Pattern literal = new PatternCompiler().compile("a.b", RegexFlags.LITERAL);
		assertEquals(1, new RegexMatcher().match("axb a.b", literal, new MatchResultMapper<String>() {
			@Override
			public String mapMatchResult(MatchResult result) {
				return result.group();
			}
		}).size());
	}

	@Test
	void invalidExpressionIsReported() {
		assertTrue(RegexUtils.isValid("a+(b|c)"));
		assertFalse(RegexUtils.isValid("(a"));
		// A reversed range is a syntax error for java.util.regex.
		assertFalse(new RegexValidator().isValid("[z-a]"));
	}
}
