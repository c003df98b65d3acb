/*
 * Accepts paths the running process may execute, as File.canExecute reports.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

public class ExecutableFileFilter implements FileFilter {

	@Override
	public boolean accept(File file) {
		return file.canExecute();
	}
}
