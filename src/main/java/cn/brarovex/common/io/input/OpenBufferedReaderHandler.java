/*
 * Wraps a byte stream in a BufferedReader that decodes it with a chosen encoding and buffer size.
 * These default to SYSTEM_FILE_ENCODING and DEFAULT_READ_BUFFER_SIZE. On success the caller owns
 * the returned reader, and closing it also closes the wrapped stream. On an unsupported encoding
 * the stream is closed here and the error is rethrown as InputStreamAccessException.
 */
package cn.brarovex.common.io.input;

import cn.brarovex.common.IOAttributes;
import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.io.InputStreamAccessException;
import cn.brarovex.common.io.InputStreamHandler;
import cn.brarovex.common.io.util.IOUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class OpenBufferedReaderHandler implements InputStreamHandler<BufferedReader> {

	private String encoding = SystemAttributes.SYSTEM_FILE_ENCODING;

	private int size = IOAttributes.DEFAULT_READ_BUFFER_SIZE;

	public OpenBufferedReaderHandler() {
	}

	public OpenBufferedReaderHandler(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * size must be positive: BufferedReader throws IllegalArgumentException for zero or less, and
	 * handle catches only UnsupportedEncodingException.
	 */
	public OpenBufferedReaderHandler(String encoding, int size) {
		this.encoding = encoding;
		this.size = size;
	}

	public BufferedReader handle(InputStream input) throws InputStreamAccessException {
		try {
			return new BufferedReader(new InputStreamReader(input, encoding), size);
		} catch (UnsupportedEncodingException e) {
			// Closed before throwing because no reader reaches the caller, so nothing else would
			// close the stream.
			IOUtils.closeQuietly(input);
			throw new InputStreamAccessException(e);
		}
	}
}
