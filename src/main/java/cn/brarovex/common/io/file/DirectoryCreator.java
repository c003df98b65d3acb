/*
 * Makes a folder and any missing parents, treating filesystem roots and any existing path as done
 * without checking it is a folder.
 */
package cn.brarovex.common.io.file;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class DirectoryCreator {

	private List<File> roots = Arrays.asList( File.listRoots() );

	public boolean create( File directory ) {
		// 根目录直接返回。
		if( roots.contains( directory ) ){
			return true;
		}
		// 当前目录存在直接返回。
		if( directory.exists() ){
			return true;
		}
		return directory.mkdirs();
	}
	
	
	
}
