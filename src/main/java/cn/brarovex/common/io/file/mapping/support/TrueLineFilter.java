/*
 * Accepts every line, including null.
 */
package cn.brarovex.common.io.file.mapping.support;

import cn.brarovex.common.io.file.mapping.LineFilter;

public class TrueLineFilter implements LineFilter {

	@Override
	public boolean accept(String line) {
		return true;
	}
}
