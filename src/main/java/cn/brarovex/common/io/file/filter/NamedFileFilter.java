/*
 * Accepts a file whose whole name equals one of the given names, either exactly or ignoring case;
 * with no names nothing passes. The main method uses it with FileTreeWalker to collect matching
 * files, copy them into a subfolder and number the copies.
 */
package cn.brarovex.common.io.file.filter;

import cn.brarovex.common.io.util.CopyUtils;
import cn.brarovex.common.io.util.FilenameUtils;
import cn.brarovex.common.nio.FileTreeWalker;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 名字过滤器, 过滤名字为指定名称的文件, 可以过滤多个名字
 * 
 * 过滤 test 这个文件
 * new NamedFileFilter("test");
 * 
 * 过滤 test 或者 123 这两个文件
 * new NamedFileFilter("test" , "123");
 * 
 * 大小写无关
 * new NamedFileFilter(true, "test");
 */
public class NamedFileFilter implements FileFilter {
	private List<String> names = new ArrayList<String>();
	private boolean ignoreCase;

	public NamedFileFilter(String... names) {
		this.names = Arrays.asList(names);
	}
	
	public NamedFileFilter(boolean ignoreCase , String... names) {
		this.ignoreCase = ignoreCase;
		this.names = Arrays.asList(names);
	}

	@Override
	public boolean accept(File file) {
		String fileName = FilenameUtils.getFilename(file);
		if(this.ignoreCase){
			for (String name : this.names) {
				if(fileName.equalsIgnoreCase(name)) 
					return true;
			}
		}else{
			// The case-sensitive path relies on List.contains, which means String.equals against
			// each name.
			if(this.names.contains(fileName))
				return true;
		}
		return false;
	}
	
	public static void main(String[] args) throws Exception {
		File directory = new File("G:/Movies/edu/Oracle.9i.DBA.Fundamentals.II");
		FileTreeWalker walker = new FileTreeWalker();
		List<File> files = walker.walk(directory , new NamedFileFilter("video.swf"));
		
		File[] array = files.toArray(new File[files.size()]);
		
		File copied = new File("G:/Movies/edu/Oracle.9i.DBA.Fundamentals.II/copy/");
		for (int i = 0; i < array.length; i++) {
			File file = array[i];
			System.out.println(CopyUtils.copyFileToDirectory(file, copied));
			
			// Rebuilds the copy's path from the target folder and the source file's name.
			File f = new File(copied , file.getName());
			// Renames each copy to its one-based position, so the first match becomes 1.swf and
			// the third becomes 3.swf.
			f.renameTo(new File(copied, (i+1) + ".swf"));
			System.out.println(f);
		}
	}
}
