/*
 * Accepts a line only when StringUtils.isEmpty reports it as not empty.
 */
package cn.brarovex.common.io.file.mapping.support;

import cn.brarovex.common.io.file.mapping.LineFilter;
import cn.brarovex.common.util.StringUtils;

public class NotEmptyLineFilter implements LineFilter {

	@Override
	public boolean accept(String line) {
		return !StringUtils.isEmpty(line);
	}

}
