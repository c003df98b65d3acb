/*
 * Writes a string to a file through a buffered writer in the configured encoding, creating the
 * file and truncating or appending as configured. It then flushes and closes the writer and
 * returns a byte count.
 */
package cn.brarovex.common.io.file.support;

import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.OutputStreamAccessException;
import cn.brarovex.common.io.file.FileHandler;
import cn.brarovex.common.io.util.IOUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;

/**
 * 写入字符串到文件的实现
 */
public class WriteStringFileHandler implements FileHandler<Long> {

	private String encoding = SystemAttributes.SYSTEM_FILE_ENCODING;
	private String data;
	private boolean append;

	public WriteStringFileHandler(String data) {
		this.data = data;
	}

	public WriteStringFileHandler(String data, boolean append) {
		this.data = data;
		this.append = append;
	}

	/**
	 * No constructor sets both encoding and append, so this one always truncates.
	 */
	public WriteStringFileHandler(String data, String encoding) {
		this.data = data;
		this.encoding = encoding;
	}

	public Long handle(File file) throws FileAccessException {
		// 获得文件输出流, 包含文件探测准备工作
		FileHandler<BufferedWriter> handler = new OpenBufferedWriterFileHandler(encoding, append);
		BufferedWriter writer = handler.handle(file);
		// 写数据
		try {
			writer.write(data);
			// The buffered text is flushed here, so a failure to write it is reported.
			writer.flush();
		} catch (IOException e) {
			throw new OutputStreamAccessException(e);
		} finally {
			IOUtils.closeQuietly(writer);
		}
		// Measured in the platform default charset after a successful write; for example, "abc"
		// gives 3.
		long counter = data.getBytes().length;
		return counter;
	}

}
