/*
 * Accepts a file only when none of its filters match, returning false at the first one that does.
 * With no filters it accepts everything.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 添加到这个过滤器里面的条件都不被允许存在, 判断条件: 文件过滤器集合中的文件过滤器都不满足时,才返回 true
 */
public class ProhibitedFileFilter implements FileFilter {
	private List<FileFilter> prohibited = new ArrayList<FileFilter>();

	@Override
	public boolean accept(File file) {
		if (this.prohibited.isEmpty())
			return true;
		for (FileFilter f : this.prohibited) {
			if (f.accept(file)) return false;
		}
		return true;
	}

	public void addFileFilter(FileFilter filter) {
		// Additions that are equal to a stored filter are ignored, so each filter is kept once.
		if (!this.prohibited.contains(filter)) this.prohibited.add(filter);
	}
}
