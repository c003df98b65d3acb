/*
 * Ors its filters: accept returns true at the first filter that matches and false if none does. An
 * empty list accepts everything, so an unused group does not block BooleanFileFilter.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 至少有一个符合要求, 如果其中添加了多个过滤器, 其中任意一个符合条件, 就返回 true 判断条件: 至少有一个存在, 存在只需要实际文件满足其中一个过滤器即可.
 */
public class OptionalFileFilter implements FileFilter {
	private List<FileFilter> optional = new ArrayList<FileFilter>();

	@Override
	public boolean accept(File file) {
		if (this.optional.isEmpty()) return true;
		for (FileFilter optional : this.optional) {
			if (optional.accept(file)) return true;
		}
		return false;
	}
	
	public void addFileFilter(FileFilter filter) {
		// contains uses equals, so adding the same instance twice keeps only one entry.
		if(!this.optional.contains(filter)) this.optional.add(filter);
	}
}
