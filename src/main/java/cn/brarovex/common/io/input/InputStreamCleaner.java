/*
 * Reads an input stream to its end and throws the bytes away, then closes it in every case,
 * whether the loop finished or a read failed. Any IOException reaches the caller wrapped in
 * InputStreamAccessException.
 */
package cn.brarovex.common.io.input;

import cn.brarovex.common.IOAttributes;
import cn.brarovex.common.io.InputStreamAccessException;
import cn.brarovex.common.io.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamCleaner {

	private static int DEFAULT_READ_BUFFER_SIZE = IOAttributes.DEFAULT_READ_BUFFER_SIZE;

	private static int INVALID_READ_LENGTH = IOAttributes.INVALID_READ_LENGTH;

	/**
	 * 
	 * 清理输入流
	 * 
	 * @param input
	 *            文件输入流，清理结束后将关闭流
	 * 
	 * @throws InputStreamAccessException
	 *             流存取异常
	 */
	public void clear(InputStream input) throws InputStreamAccessException {
		// One buffer is reused for every read; its contents are never looked at, only the count
		// that read returns.
		byte[] buffer = new byte[DEFAULT_READ_BUFFER_SIZE];
		try {
			// 读取并丢弃剩余的全部内容
			for (int read = input.read(buffer); read != INVALID_READ_LENGTH; read = input.read(buffer))
				;
		} catch (IOException e) {
			throw new InputStreamAccessException(e);
		} finally {
			IOUtils.closeQuietly(input);
		}
	}
}
