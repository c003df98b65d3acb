/*
 * Accepts lines that begin with the prefix given at construction.
 */
package cn.brarovex.common.io.file.mapping.support;

import cn.brarovex.common.io.file.mapping.LineFilter;

public class PrefixLineFilter implements LineFilter {

	private String prefix;
	
	public PrefixLineFilter(String prefix) {
		this.prefix = prefix;
	}
	
	@Override
	public boolean accept(String line) {
		// A null line or null prefix makes startsWith throw NullPointerException.
		return line.startsWith(prefix);
	}
}
