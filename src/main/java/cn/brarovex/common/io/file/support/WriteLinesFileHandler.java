/*
 * Writes a list of lines to a file through a buffered writer in the configured encoding, ending
 * each line with the platform line separator. It then flushes and closes the writer and returns a
 * byte count.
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
import java.util.List;

/**
 * 写入多行文本到文件的实现
 */
public class WriteLinesFileHandler implements FileHandler<Long> {

	private String encoding = SystemAttributes.SYSTEM_FILE_ENCODING;
	private List<String> lines;
	/**
	 * False unless given, so the file is truncated by default.
	 */
	private boolean append;

	public WriteLinesFileHandler(List<String> lines) {
		this.lines = lines;
	}

	public WriteLinesFileHandler(List<String> lines, boolean append) {
		this.lines = lines;
		this.append = append;
	}

	public WriteLinesFileHandler(List<String> lines, boolean append, String encoding) {
		this.lines = lines;
		this.append = append;
		this.encoding = encoding;
	}

	public Long handle(File file) throws FileAccessException {
		// 获得文件输出流, 包含文件探测准备工作
		FileHandler<BufferedWriter> handler = new OpenBufferedWriterFileHandler(encoding, append);
		BufferedWriter writer = handler.handle(file);
		// 写数据
		long counter = 0;
		try {
			for(String line : lines) {
				writer.write(line);
				writer.newLine();
				// Counts each line's bytes in the platform default charset, not the configured
				// encoding, and leaves out the separator; for example, the lines "ab" and "c" give
				// 3.
				counter += line.getBytes().length;
			}
			// The buffered lines are flushed here, so a failure to write them is reported.
			writer.flush();
		} catch (IOException e) {
			throw new OutputStreamAccessException(e);
		} finally {
			IOUtils.closeQuietly(writer);
		}
		return counter;
	}

}
