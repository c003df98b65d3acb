/*
 * Checks that a file exists, can be read and can be written, in that order. The first check that
 * fails throws its own exception, and the method returns normally only when all three pass, so a
 * missing file is reported as missing rather than as unreadable.
 */
package cn.brarovex.common.io.file.support;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.FileNotExistsException;
import cn.brarovex.common.io.ReadonlyFileException;
import cn.brarovex.common.io.UnreadableFileException;
import cn.brarovex.common.io.file.FileChecker;

import java.io.File;

/**
 * 基于 java.io.File 实现的文件状态检测器. <br>
 * @see FileChecker
 */
public class FileStatusChecker implements FileChecker {

	/**
	 * @see FileChecker#check(File)
	 */
	public void check(File file) throws FileAccessException {
		// 是否存在
		if(!file.exists()) {
			throw new FileNotExistsException(file);
		}
		// 是否可以读
		if(!file.canRead()) {
			throw new UnreadableFileException(file);
		}
		// 是否可以写
		if(!file.canWrite()) {
			throw new ReadonlyFileException(file);
		}
	}

}
