/*
 * Collects files under a start directory by recursing depth-first and testing each entry with a
 * FileFilter only after its children are visited, so a directory is added after its contents. The
 * depth and size limits come from the constructors and default to Integer.MAX_VALUE. Every level
 * of the recursion appends to one shared list. The public walk(File, FileFilter) clears that list
 * first and returns it, so a later walk empties an earlier result.
 */
package cn.brarovex.common.nio;

import cn.brarovex.common.io.file.filter.BooleanFileFilter;
import cn.brarovex.common.io.file.filter.ExtensionFileFilter;
import cn.brarovex.common.io.file.filter.Occur;
import cn.brarovex.common.io.file.filter.TrueFileFilter;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class FileTreeWalker {
	private int depth = Integer.MAX_VALUE;
	private int size = Integer.MAX_VALUE;
	private List<File> files = new ArrayList<File>();
	public FileTreeWalker() {
	}
	public FileTreeWalker(int depth) {
		this.depth = depth;
	}
	public FileTreeWalker(int depth, int size) {
		this.depth = depth;
		this.size = size;
	}
	public List<File> walk(File start) {
		return walk(start, new TrueFileFilter());
	}
	public List<File> walk(File start, FileFilter filter) {
		files.clear();
		return walk(start, 0, filter);
	}
	/**
	 * Depth starts at 0 for the start entry, and a directory is expanded only while its depth is
	 * at most this.depth. For example, with depth 1 the start and its direct children are listed,
	 * while grandchildren are tested but not expanded.
	 */
	private List<File> walk(File start, int depth, FileFilter filter) {
		if (this.depth >= depth
				&& start.isDirectory()) {
			File[] children = start.listFiles();
			// listFiles() returns null when the directory cannot be read
			if (children != null) {
				for (File file: children) {
					walk(file,  depth + 1, filter);
					// The check follows each child's return, and each enclosing level repeats it,
					// so reaching size stops the loops all the way up.
					if (files.size() >= size) {
						break;
					}
				}
			}
		}
		if (filter.accept(start)) {
			files.add(start);
		}
		return files;
	}
	public static void main(String[] args) {
		FileTreeWalker walker = new FileTreeWalker();
		BooleanFileFilter filter = new BooleanFileFilter();
		filter.addFileFilter(new ExtensionFileFilter(".rar", ".py"), Occur.SHOULD);
		List<File> files = walker.walk(new File("G:/Downloads"), filter);
		for (File file: files) {
			System.out.println(file);
		}
	}

}
