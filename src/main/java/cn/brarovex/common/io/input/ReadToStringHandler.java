/*
 * Reads a whole stream as text in the configured encoding, SYSTEM_FILE_ENCODING by default, and
 * returns it as one String. Characters are pulled in DEFAULT_READ_BUFFER_SIZE chunks from a
 * BufferedReader opened by IOUtils and appended to a StringBuilder. Both the stream and the reader
 * are closed afterwards, and an IOException is rethrown as InputStreamAccessException.
 */
package cn.brarovex.common.io.input;

import cn.brarovex.common.IOAttributes;
import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.io.InputStreamAccessException;
import cn.brarovex.common.io.InputStreamHandler;
import cn.brarovex.common.io.util.IOUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;

/**
 * 
 * 读取输入流到字符串
 * 
 */
public class ReadToStringHandler implements InputStreamHandler<String> {

	private String encoding = SystemAttributes.SYSTEM_FILE_ENCODING;

	private static int DEFAULT_WRITE_BUFFER_SIZE = IOAttributes.DEFAULT_WRITE_BUFFER_SIZE;

	private static int DEFAULT_READ_BUFFER_SIZE = IOAttributes.DEFAULT_READ_BUFFER_SIZE;

	private static int INVALID_READ_LENGTH = IOAttributes.INVALID_READ_LENGTH;

	public ReadToStringHandler() {
	}

	public ReadToStringHandler(String encoding) {
		this.encoding = encoding;
	}

	public String handle(InputStream input) throws InputStreamAccessException {
		StringBuilder builder = new StringBuilder();
		BufferedReader reader = IOUtils.openBufferedReader(input, encoding);
		try {
			// Characters are read as they are, so line terminators stay: "a\nb" stays "a\nb".
			char[] buffer = new char[DEFAULT_READ_BUFFER_SIZE];
			int read = reader.read(buffer);
			while (read != INVALID_READ_LENGTH) {
				// Only the chars just read are appended, since the rest of the buffer may still
				// hold chars from an earlier pass; an empty stream yields "".
				builder.append(buffer, 0, read);
				read = reader.read(buffer);
			}
		} catch (IOException e) {
			throw new InputStreamAccessException(e);
		} finally {
			IOUtils.closeQuietly(input);
			IOUtils.closeQuietly(reader);
		}
		return builder.toString();
	}
}
