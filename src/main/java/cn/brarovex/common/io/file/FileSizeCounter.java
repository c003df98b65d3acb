/*
 * Sums the lengths of the files a FileTreeWalker returns from a start path under the filter, which
 * defaults to an accept-all TrueFileFilter.
 */
package cn.brarovex.common.io.file;

import cn.brarovex.common.io.file.filter.TrueFileFilter;
import cn.brarovex.common.nio.FileTreeWalker;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public class FileSizeCounter {

	private FileFilter filter;
	
	public FileSizeCounter(){
		this.filter = new TrueFileFilter();
	}
	
	public FileSizeCounter( FileFilter filter ){
		this.filter = filter;
	}
	
	public long size( File start ){
		long counter = 0;
		FileTreeWalker walker = new FileTreeWalker();
		List<File> files = walker.walk( start , filter );
		for( File file : files ){
			// File.length is unspecified for folders and 0 for a missing path, so such entries add
			// whatever the platform reports.
			counter += file.length();
		}
		return counter;
	}
	
	public static void main(String[] args) {
		FileSizeCounter counter = new FileSizeCounter();
		long count = counter.size( new File("E:/Repository/Libraries/Apache/Common/Lang/commons-lang3-3.1-src.tar.gz") );
		System.out.println( count );
	}
	
}
