/*
 * Accepts only paths that exist and are normal files, not directories.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

public class FileFileFilter implements FileFilter {

	@Override
	public boolean accept(File file) {
		return file.isFile();
	}
}
