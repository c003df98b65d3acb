/*
 * Opens a file for buffered text writing in three steps: the file output stream opener (which
 * creates the file first), a writer that encodes characters in the configured encoding, and a
 * BufferedWriter with its default buffer size. The returned writer is open and unflushed, so the
 * caller must flush or close it.
 */
package cn.brarovex.common.io.file.support;

import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.file.FileHandler;
import cn.brarovex.common.io.output.OpenOutputStreamWriterHandler;

import java.io.BufferedWriter;
import java.io.File;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * 打开文件到 {@link BufferedWriter} 流
 */
public class OpenBufferedWriterFileHandler implements FileHandler<BufferedWriter> {

	private String encoding = SystemAttributes.SYSTEM_FILE_ENCODING;
	/**
	 * False unless set, so by default an existing file is truncated rather than appended to.
	 */
	private boolean append;

	public OpenBufferedWriterFileHandler() {
	}

	public OpenBufferedWriterFileHandler(String encoding) {
		this.encoding = encoding;
	}

	public OpenBufferedWriterFileHandler(boolean append) {
		this.append = append;
	}

	public OpenBufferedWriterFileHandler(String encoding, boolean append) {
		this.encoding = encoding;
		this.append = append;
	}

	public BufferedWriter handle(File file) throws FileAccessException {
		// 获得 FileOutputStream 流的打开器
		OpenFileOutputStreamFileHandler outputStreamHandler = new OpenFileOutputStreamFileHandler(append);
		// 获得 OutputStreamWriter 流的打开器
		OpenOutputStreamWriterHandler handler = new OpenOutputStreamWriterHandler(encoding);
		// 打开文件的 FileOutputStream 流
		OutputStream output = outputStreamHandler.handle(file);
		// 打开 OutputStream 的 OutputStreamWriter 流
		OutputStreamWriter writer = handler.handle(output);
		// 包装成 BufferedWriter 流
		return new BufferedWriter(writer);
	}

}
