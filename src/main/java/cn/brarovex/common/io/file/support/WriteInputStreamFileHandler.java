/*
 * Copies the input stream given at construction into a file. The file is opened through the output
 * stream opener, so it is created first and then truncated or appended according to the flag, and
 * the count returned is whatever StreamCopier.copy reports.
 */
package cn.brarovex.common.io.file.support;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.StreamCopier;
import cn.brarovex.common.io.file.FileHandler;

import java.io.File;
import java.io.InputStream;

/**
 * 写入输入流到文件
 */
public class WriteInputStreamFileHandler implements FileHandler<Long> {

	private StreamCopier streamCopier = new StreamCopier();
	private InputStream from;
	private boolean append;

	public WriteInputStreamFileHandler(InputStream from, boolean append) {
		this.from = from;
		this.append = append;
	}

	public Long handle(File file) throws FileAccessException {
		return streamCopier.copy(from, new OpenFileOutputStreamFileHandler(append).handle(file));
	}

}
