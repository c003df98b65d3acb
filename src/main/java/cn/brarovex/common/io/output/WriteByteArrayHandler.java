/*
 * Writes a whole byte array to an output stream, flushes it, then closes the stream in every case.
 * It returns the array length as the count written, e.g. 5 for a 5-byte array. Write errors become
 * OutputStreamAccessException.
 */
package cn.brarovex.common.io.output;

import cn.brarovex.common.io.OutputStreamAccessException;
import cn.brarovex.common.io.OutputStreamHandler;
import cn.brarovex.common.io.util.IOUtils;

import java.io.IOException;
import java.io.OutputStream;

public class WriteByteArrayHandler implements OutputStreamHandler<Long> {

	private byte[] data;

	private long length;

	public WriteByteArrayHandler(byte[] data) {
		this.data = data;
		this.length = data.length;
	}

	public Long handle(OutputStream outer) throws OutputStreamAccessException {
		try {
			outer.write(data);
			outer.flush();
		} catch (IOException e) {
			throw new OutputStreamAccessException(e);
		} finally {
			IOUtils.closeQuietly(outer);
		}
		return length;
	}
}
