/*
 * Accepts paths the running process may modify, as File.canWrite reports.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

public class WritableFileFilter implements FileFilter {

	@Override
	public boolean accept(File file) {
		return file.canWrite();
	}
}
