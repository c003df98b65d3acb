/*
 * Opens a file as a ZipInputStream by wrapping the raw FileInputStream from the file stream
 * opener. Entries are then read through getNextEntry, and the caller closes the stream.
 */
package cn.brarovex.common.io.file.support;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.file.FileHandler;

import java.io.File;
import java.util.zip.ZipInputStream;

/**
 * 针对 File 对象打开到 {@link ZipInputStream} 流
 */
public class OpenZipInputStreamFileHandler implements FileHandler<ZipInputStream> {

	private OpenFileInputStreamFileHandler handler = new OpenFileInputStreamFileHandler();

	public ZipInputStream handle(File file) throws FileAccessException {
		return new ZipInputStream(handler.handle(file));
	}

}
