/*
 * Accepts files that the platform reports as hidden through File.isHidden.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

public class HiddenFileFilter implements FileFilter {

	@Override
	public boolean accept(File file) {
		return file.isHidden();
	}
}
