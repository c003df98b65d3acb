/*
 * Accepts every file without looking at it.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

public class TrueFileFilter implements FileFilter {

	@Override
	public boolean accept(File file) {
		return true;
	}
}
