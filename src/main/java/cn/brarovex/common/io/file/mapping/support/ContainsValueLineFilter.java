/*
 * Accepts a line when it contains the fixed value given at construction, using the shared
 * StringUtils containment check.
 */
package cn.brarovex.common.io.file.mapping.support;

import cn.brarovex.common.io.file.mapping.LineFilter;
import cn.brarovex.common.util.StringUtils;

public class ContainsValueLineFilter implements LineFilter {

	private String value;

	public ContainsValueLineFilter(String value) {
		this.value = value;
	}

	@Override
	public boolean accept(String line) {
		// The line is the text searched and value is the part looked for.
		return StringUtils.contains(line, value);
	}
}
