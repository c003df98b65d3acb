/*
 * Accepts files modified strictly before the timestamp set through setLastModified. The limit
 * stays 0 until that call, and a missing file, whose lastModified is 0, never passes.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * 比某个日期老的文件过滤器 这个类有个主要缺陷, 就是只能接受 时间比这个类声明的时间小的
 * 只能添加一个条件
 */
public class OlderThenFileFilter implements FileFilter {

	private long lastModified;

	@Override
	public boolean accept(File file) {
		if (file.lastModified() < this.lastModified)
			return true;
		else
			return false;
	}

	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}
}
