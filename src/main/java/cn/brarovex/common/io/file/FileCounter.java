/*
 * Counts a root's files as the size of the list FileTreeWalker.walk returns for the filter.
 */
package cn.brarovex.common.io.file;

import cn.brarovex.common.nio.FileTreeWalker;

import java.io.File;
import java.io.FileFilter;

public class FileCounter {

	public long count( File root , FileFilter filter ){
		return new FileTreeWalker().walk( root , filter ).size();
	}
	
}
