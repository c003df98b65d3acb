/*
 * Accepts only paths that exist and are directories.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

public class DirectoryFileFilter implements FileFilter {

	@Override
	public boolean accept(File file) {
		return file.isDirectory();
	}
}
