/*
 * Accepts paths the running process may read, as File.canRead reports.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

public class ReadableFileFilter implements FileFilter {

	@Override
	public boolean accept(File file) {
		return file.canRead();
	}

}
