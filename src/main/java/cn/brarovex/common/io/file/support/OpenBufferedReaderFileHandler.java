/*
 * Opens a file for buffered text reading by first opening a raw file input stream and then handing
 * it, with the configured encoding and buffer size, to the stream-level reader opener. The
 * returned reader is left open for the caller to close.
 */
package cn.brarovex.common.io.file.support;

import cn.brarovex.common.IOAttributes;
import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.InputStreamHandler;
import cn.brarovex.common.io.file.FileHandler;
import cn.brarovex.common.io.input.OpenBufferedReaderHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;

/**
 * 打开文件到BufferedReader流
 */
public class OpenBufferedReaderFileHandler implements FileHandler<BufferedReader> {

	/**
	 * Defaults to the system file encoding unless a constructor supplies one.
	 */
	private String encoding = SystemAttributes.SYSTEM_FILE_ENCODING;
	/**
	 * The default read buffer size, passed with the encoding to OpenBufferedReaderHandler.
	 */
	private int size = IOAttributes.DEFAULT_READ_BUFFER_SIZE;

	public OpenBufferedReaderFileHandler() {
	}

	/**
	 * Keeps the default buffer size.
	 */
	public OpenBufferedReaderFileHandler(String encoding) {
		this.encoding = encoding;
	}

	public OpenBufferedReaderFileHandler(String encoding, int size) {
		this.encoding = encoding;
		this.size = size;
	}

	public BufferedReader handle(File file) throws FileAccessException {
		// 转换成 BufferedReader 的转换器
		InputStreamHandler<BufferedReader> handler = new OpenBufferedReaderHandler(encoding, size);
		// 打开输入流
		InputStream input = new OpenFileInputStreamFileHandler().handle(file);
		// 转换成 BufferedReader 流
		return handler.handle(input);
	}

}
