package cn.brarovex.common.io.file;

import java.io.File;
import java.io.FileFilter;

public class FileCounter {

	public long count( File root , FileFilter filter ){
		return 0;
	}
	
}
