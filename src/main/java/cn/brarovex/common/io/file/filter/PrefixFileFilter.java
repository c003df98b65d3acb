/*
 * Accepts a file whose plain name starts with any given prefix; the lowercase flag makes the test
 * case-insensitive.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 前缀过滤器, 支持多个前缀的过滤器
 */
public class PrefixFileFilter implements FileFilter {

	private List<String> prefixes = new ArrayList<String>();

	private boolean lowercase;

	public PrefixFileFilter(String... prefixes) {
		this.prefixes = Arrays.asList(prefixes);
	}

	public PrefixFileFilter(boolean lowercase, String... prefixes) {
		this.lowercase = lowercase;
		this.prefixes = Arrays.asList(prefixes);
	}

	@Override
	public boolean accept(File file) {
		// Takes the name from File.getName directly rather than through FilenameUtils.
		String fileName = file.getName();
		for (String prefix : this.prefixes) {
			if (this.lowercase) {
				// Both sides are lowercased before the test. For example, "Report.txt" with prefix
				// "REP" becomes "report.txt" and "rep", which match.
				fileName = fileName.toLowerCase();
				prefix = prefix.toLowerCase();
			}
			if (fileName.startsWith(prefix))
				return true;
		}
		return false;
	}
}
