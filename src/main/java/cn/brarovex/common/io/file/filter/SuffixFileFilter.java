/*
 * Accepts a file whose name, from FilenameUtils.getFilename, ends with any given suffix,
 * optionally ignoring case. A suffix is plain text matched at the end, so "log" matches both
 * "app.log" and "catalog".
 */
package cn.brarovex.common.io.file.filter;

import cn.brarovex.common.io.util.FilenameUtils;
import cn.brarovex.common.util.StringUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 后缀过滤器, 支持多个后缀
 */
public class SuffixFileFilter implements FileFilter {
	private List<String> suffixes = new ArrayList<String>();
	private boolean lowercase;

	public SuffixFileFilter(String... suffixes) {
		this.suffixes = Arrays.asList(suffixes);
	}

	public SuffixFileFilter(boolean lowercase, String... suffixes) {
		this.lowercase = lowercase;
		this.suffixes = Arrays.asList(suffixes);
	}

	@Override
	public boolean accept(File file) {
		String fileName = FilenameUtils.getFilename(file);
		for (String suffix : this.suffixes) {
			if (this.lowercase) {
				// Example with lowercase on: "DATA.CSV" and ".Csv" become "data.csv" and ".csv",
				// which match.
				fileName = fileName.toLowerCase();
				suffix = suffix.toLowerCase();
			}
			if (fileName.endsWith(suffix)) return true;
		}
		return false;
	}

	/**
	 * Demo entry that prints what StringUtils.getFilename returns for a path with mixed separators
	 * and a query part; it does not use this filter.
	 */
	public static void main(String[] args) {
		String path = "d:/123123123\\123123123/123123123\\12\\1.flv?123123123=123";
		System.out.println(StringUtils.getFilename(path));
	}
}
