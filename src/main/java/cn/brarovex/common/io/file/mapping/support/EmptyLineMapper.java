/*
 * Maps each line to itself unchanged, for callers that need a LineMapper but no conversion.
 */
package cn.brarovex.common.io.file.mapping.support;

import cn.brarovex.common.io.file.mapping.LineMapper;

public class EmptyLineMapper implements LineMapper<String> {

	@Override
	public String mapLine(String line) {
		return line;
	}
}
