/*
 * Accepts a file whose extension, as FilenameUtils.getExtension gives it, is in a list of strings,
 * compared exactly and case-sensitively.
 */
package cn.brarovex.common.io.file.filter;

import cn.brarovex.common.io.util.FilenameUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件扩展名过滤器
 */
public class ExtensionFileFilter implements FileFilter {
	private List<String> extensions = new ArrayList<String>();

	public ExtensionFileFilter(String... extension) {
		// The varargs are copied into an ArrayList so that addExtension can grow it.
		this(new ArrayList<String>(Arrays.asList(extension)));
	}

	public ExtensionFileFilter(List<String> extensions) {
		// Keeps the caller's list itself, so later addExtension calls change that same list.
		this.extensions = extensions;
	}

	@Override
	public boolean accept(File file) {
		String extension = FilenameUtils.getExtension(file);
		return extensions.contains(extension);
	}

	public void addExtension(String extension) {
		if (!extensions.contains(extension))
			extensions.add(extension);
	}

}
