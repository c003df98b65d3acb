/*
 * Reads a whole file into a String by opening a raw FileInputStream and decoding it with a
 * ReadToStringHandler in the configured encoding, which defaults to the system file encoding.
 */
package cn.brarovex.common.io.file.support;

import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.file.FileHandler;
import cn.brarovex.common.io.input.ReadToStringHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 读取文件为字符串, 基于字节流处理
 */
public class ReadToStringFileHandler implements FileHandler<String> {

	private String encoding = SystemAttributes.SYSTEM_FILE_ENCODING;

	public ReadToStringFileHandler() {
	}

	public ReadToStringFileHandler(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * Both helpers are created per call, so the handler can be reused for many files.
	 */
	public String handle(File file) throws FileAccessException {
		// 获得文件流打开器
		FileHandler<FileInputStream> handler = new OpenFileInputStreamFileHandler();
		// 打开文件流
		InputStream input = handler.handle(file);
		// 获得读取器
		ReadToStringHandler reader = new ReadToStringHandler(encoding);
		// 返回调用读取器的结果
		return reader.handle(input);
	}

}
