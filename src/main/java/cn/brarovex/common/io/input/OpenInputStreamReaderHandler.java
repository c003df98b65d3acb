/*
 * Turns a byte stream into an unbuffered InputStreamReader for the given encoding, or
 * SYSTEM_FILE_ENCODING by default. The returned reader takes over the stream. If the encoding name
 * is unsupported, the stream is closed here and the error surfaces as InputStreamAccessException.
 */
package cn.brarovex.common.io.input;

import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.io.InputStreamAccessException;
import cn.brarovex.common.io.InputStreamHandler;
import cn.brarovex.common.io.util.IOUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class OpenInputStreamReaderHandler implements InputStreamHandler<InputStreamReader> {

	private String encoding = SystemAttributes.SYSTEM_FILE_ENCODING;

	public OpenInputStreamReaderHandler() {
	}

	public OpenInputStreamReaderHandler(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * Only UnsupportedEncodingException takes the close-and-wrap path below.
	 */
	public InputStreamReader handle(InputStream input) throws InputStreamAccessException {
		try {
			return new InputStreamReader(input, encoding);
		} catch (UnsupportedEncodingException e) {
			IOUtils.closeQuietly(input);
			throw new InputStreamAccessException(e);
		}
	}
}
