/*
 * Exclusive size window: with min 10 and max 20, lengths 11 through 19 pass and lengths 10 or 20
 * fail. If max is at most min plus one, nothing passes.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * 接受大小在 min 与 max 之间 (不含边界) 的文件
 */
public class RangeFileFilter implements FileFilter {

	private int min;

	private int max;

	public RangeFileFilter(int min, int max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public boolean accept(File file) {
		long length = file.length();
		if (length > this.min && length < this.max)
			return true;
		else
			return false;
	}
}
