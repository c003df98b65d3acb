/*
 * Identity mapper that returns the given MatchResult unchanged, so RegexMatcher yields plain match
 * results.
 */
package cn.brarovex.common.regex.support;

import cn.brarovex.common.regex.MatchResultMapper;

import java.util.regex.MatchResult;

public class EmptyMatchResultMapper implements MatchResultMapper<MatchResult> {

	@Override
	public MatchResult mapMatchResult(MatchResult matchResult) {
		return matchResult;
	}

}
