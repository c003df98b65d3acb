/*
 * Rejects every file without looking at it.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

public class FalseFileFilter implements FileFilter {

	@Override
	public boolean accept(File file) {
		return false;
	}
}
