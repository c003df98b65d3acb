/*
 * Writes a byte array given at construction to a file, creating the file first and then either
 * truncating or appending. It returns the number of bytes written.
 */
package cn.brarovex.common.io.file.support;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.file.FileHandler;
import cn.brarovex.common.io.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 写入字节数组到文件的实现
 */
public class WriteByteArrayFileHandler implements FileHandler<Long> {

	private byte[] data;
	private boolean append;

	public WriteByteArrayFileHandler(byte[] data) {
		this.data = data;
	}

	public WriteByteArrayFileHandler(byte[] data, boolean append) {
		this.data = data;
		this.append = append;
	}

	public Long handle(File file) throws FileAccessException {
		// 获得文件输出流, 包含文件探测准备工作
		FileHandler<FileOutputStream> handler = new OpenFileOutputStreamFileHandler(append);
		OutputStream output = handler.handle(file);
		// 写数据
		try {
			output.write(data);
		} catch (IOException e) {
			throw new FileAccessException(e);
		} finally {
			// 关闭流
			IOUtils.closeQuietly(output);
		}
		// Reached only after a successful write, so the count is the full array length; for
		// example, a 5-byte array yields 5.
		long counter = data.length;
		return counter;
	}

}
