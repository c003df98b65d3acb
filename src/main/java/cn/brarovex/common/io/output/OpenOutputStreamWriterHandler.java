/*
 * Wraps an output stream in an OutputStreamWriter for the given encoding, SYSTEM_FILE_ENCODING by
 * default. The caller owns the writer. If the encoding is unsupported, the error is rethrown as
 * OutputStreamAccessException and the stream is left open for the caller.
 */
package cn.brarovex.common.io.output;

import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.io.OutputStreamAccessException;
import cn.brarovex.common.io.OutputStreamHandler;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

public class OpenOutputStreamWriterHandler implements OutputStreamHandler<OutputStreamWriter> {

	private String encoding = SystemAttributes.SYSTEM_FILE_ENCODING;

	public OpenOutputStreamWriterHandler() {
	}

	public OpenOutputStreamWriterHandler(String encoding) {
		this.encoding = encoding;
	}

	public OutputStreamWriter handle(OutputStream outer) throws OutputStreamAccessException {
		try {
			return new OutputStreamWriter(outer, encoding);
		} catch (UnsupportedEncodingException e) {
			throw new OutputStreamAccessException(e);
		}
	}
}
