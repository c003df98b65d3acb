/*
 * Opens a FileOutputStream on a file after making sure the file can be created, and reports either
 * failure as this library's access exceptions. The stream is returned open.
 */
package cn.brarovex.common.io.file.support;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.OutputStreamAccessException;
import cn.brarovex.common.io.file.FileCreator;
import cn.brarovex.common.io.file.FileHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 针对 File 对象打开到 {@link FileOutputStream} 流.<br>
 * 打开前先保证文件已被创建
 */
public class OpenFileOutputStreamFileHandler implements FileHandler<FileOutputStream> {

	/**
	 * False by default, which makes FileOutputStream truncate an existing file.
	 */
	private boolean append;

	public OpenFileOutputStreamFileHandler() {
	}

	public OpenFileOutputStreamFileHandler(boolean append) {
		this.append = append;
	}

	public FileOutputStream handle(File file) throws FileAccessException {
		// 保证文件可以被创建
		boolean created = new FileCreator().create(file);
		// A false result from the creator stops here, before any stream is opened.
		if (!created) {
			throw new FileAccessException("文件 [" + file + "] 无法被创建");
		}
		// 转换成 FileOutputStream 流
		try {
			return new FileOutputStream(file, append);
		} catch (FileNotFoundException e) {
			// 重新抛出
			throw new OutputStreamAccessException(e);
		}
	}

}
