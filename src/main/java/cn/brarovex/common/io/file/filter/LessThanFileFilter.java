/*
 * Strict size test: with size 100, a 99-byte file passes and a 100-byte one fails. A missing file
 * reports length 0.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * 接受大小小于指定值的文件
 */
public class LessThanFileFilter implements FileFilter {

	private int size;

	public LessThanFileFilter(int size) {
		this.size = size;
	}

	@Override
	public boolean accept(File file) {
		if (file.length() < this.size)
			return true;
		else
			return false;
	}
}
