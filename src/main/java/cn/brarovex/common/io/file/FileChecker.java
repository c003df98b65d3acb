package cn.brarovex.common.io.file;

import cn.brarovex.common.io.FileAccessException;

import java.io.File;

/**
 * An implementation reports an unusable file only by throwing, because there is no return value.
 */
public interface FileChecker {
	
	/**
	 * 检查文件。
	 * @param file
	 * @throws FileAccessException 文件不可访问
	 */
	void check( File file )throws FileAccessException;
	
}
