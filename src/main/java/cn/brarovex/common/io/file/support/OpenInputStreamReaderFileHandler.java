/*
 * Opens a file as a character reader in the configured encoding. The stored file stream opener
 * supplies a FileInputStream, which a fresh stream-level reader opener wraps on each call.
 */
package cn.brarovex.common.io.file.support;

import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.file.FileHandler;
import cn.brarovex.common.io.input.OpenInputStreamReaderHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * 打开文件到 {@link InputStreamReader} 流, 支持自定义编码
 */
public class OpenInputStreamReaderFileHandler implements FileHandler<InputStreamReader> {

	private String encoding = SystemAttributes.SYSTEM_FILE_ENCODING;
	/**
	 * Shared by every call to handle; the opener has no fields, so it keeps no per-file state.
	 */
	private FileHandler<FileInputStream> handler = new OpenFileInputStreamFileHandler();

	public OpenInputStreamReaderFileHandler() {
	}

	public OpenInputStreamReaderFileHandler(String encoding) {
		this.encoding = encoding;
	}

	public InputStreamReader handle(File file) throws FileAccessException {
		return new OpenInputStreamReaderHandler(encoding).handle(handler.handle(file));
	}

}
