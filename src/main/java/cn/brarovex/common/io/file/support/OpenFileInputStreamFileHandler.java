/*
 * Opens a raw FileInputStream on a file, turning the FileNotFoundException thrown for a missing,
 * directory or otherwise unopenable path into this library's input stream access exception.
 */
package cn.brarovex.common.io.file.support;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.InputStreamAccessException;
import cn.brarovex.common.io.file.FileHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * 针对 File 对象打开到 {@link FileInputStream} 流
 */
public class OpenFileInputStreamFileHandler implements FileHandler<FileInputStream> {

	public FileInputStream handle(File file) throws FileAccessException {
		try {
			return new FileInputStream(file);
		} catch (FileNotFoundException e) {
			throw new InputStreamAccessException(e);
		}
	}

}
