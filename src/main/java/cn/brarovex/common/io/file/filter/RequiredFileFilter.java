/*
 * Ands its filters: any filter that rejects makes accept return false at once, and the file is
 * accepted only if all of them pass. An empty list accepts every file.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * 必须符合条件的对象存在,这些对象存在于这个过滤器里面, 只能从外面 添加
 * 
 * 判断条件: 文件过滤器集合中的文件过滤器都满足时,才返回 true
 */
public class RequiredFileFilter implements FileFilter {
	private List<FileFilter> required = new ArrayList<FileFilter>();

	@Override
	public boolean accept(File file) {
		if (this.required.isEmpty())
			return true;
		for (FileFilter f : this.required) {
			if (!f.accept(file)) return false;
		}
		return true;
	}

	public void addFileFilter(FileFilter filter) {
		// Additions that are equal to a stored filter are ignored.
		if (!this.required.contains(filter))
			this.required.add(filter);
	}
}
