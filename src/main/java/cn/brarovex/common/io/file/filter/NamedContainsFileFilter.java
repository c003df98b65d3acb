/*
 * Accepts a file when its name, from FilenameUtils.getFilename, contains any of the given
 * substrings; with no names it rejects every file.
 */
package cn.brarovex.common.io.file.filter;

import cn.brarovex.common.io.util.FilenameUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 名字过滤器, 过滤名字含有指定字符串的文件, 可以过滤多个名字
 * 过滤文件名含有 "test"
 * new NamedContainsFileFilter("test");
 * 
 * 过滤文件名称含有 "test" 或者 "123"
 * new NamedContainsFileFilter("test" , "123");
 * 
 * 大小写无关
 * new NamedContainsFileFilter(true, "test");
 */
public class NamedContainsFileFilter implements FileFilter {
	private List<String> names = new ArrayList<String>();
	private boolean ignoreCase;

	public NamedContainsFileFilter(String... names) {
		// Arrays.asList gives a fixed-size list backed by the varargs array.
		this.names = Arrays.asList(names);
	}
	
	public NamedContainsFileFilter(boolean ignoreCase , String... names) {
		this.ignoreCase = ignoreCase;
		this.names = Arrays.asList(names);
	}

	@Override
	public boolean accept(File file) {
		String filename = FilenameUtils.getFilename(file);
		if(this.ignoreCase){
			// With ignoreCase both sides are lowercased before the test. For example, "MyTest.txt"
			// and "TEST" become "mytest.txt" and "test", so the file passes.
			filename = filename.toLowerCase();
			for (String name : this.names) {
				if(filename.contains(name.toLowerCase()))
					return true;
			}
		}else{
			for (String name : this.names) {
				if(filename.contains(name)) 
					return true;
			}
		}
		return false;
	}
}
