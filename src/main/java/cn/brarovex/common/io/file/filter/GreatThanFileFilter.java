/*
 * Strict size test with the int limit widened to long: with size 100, a 101-byte file passes and a
 * 100-byte one fails.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * 接受大小大于指定值的文件
 */
public class GreatThanFileFilter implements FileFilter {

	private int size;

	public GreatThanFileFilter(int size) {
		this.size = size;
	}

	@Override
	public boolean accept(File file) {
		if (file.length() > this.size)
			return true;
		else
			return false;
	}
}
