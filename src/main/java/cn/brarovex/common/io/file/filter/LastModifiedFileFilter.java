/*
 * Accepts files modified strictly before the given millisecond timestamp; File.lastModified
 * returns 0 for a missing file, so such a path passes for any positive limit.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * 接受最后修改时间早于指定时间的文件
 */
public class LastModifiedFileFilter implements FileFilter {

	private long lastModified;

	public LastModifiedFileFilter(long lastModified) {
		this.lastModified = lastModified;
	}

	@Override
	public boolean accept(File file) {
		if (file.lastModified() < lastModified)
			return true;
		else
			return false;
	}

}
