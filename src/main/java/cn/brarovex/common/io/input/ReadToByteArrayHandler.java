/*
 * Reads a whole input stream into memory and returns its bytes. Chunks of DEFAULT_READ_BUFFER_SIZE
 * are appended to a ByteArrayOutputStream that starts at DEFAULT_WRITE_BUFFER_SIZE and grows as
 * needed. The input is closed afterwards, whether reading succeeded or not, and an IOException is
 * rethrown as InputStreamAccessException.
 */
package cn.brarovex.common.io.input;

import cn.brarovex.common.IOAttributes;
import cn.brarovex.common.io.InputStreamAccessException;
import cn.brarovex.common.io.InputStreamHandler;
import cn.brarovex.common.io.util.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReadToByteArrayHandler implements InputStreamHandler<byte[]> {

	private static int DEFAULT_WRITE_BUFFER_SIZE = IOAttributes.DEFAULT_WRITE_BUFFER_SIZE;

	private static int DEFAULT_READ_BUFFER_SIZE = IOAttributes.DEFAULT_READ_BUFFER_SIZE;

	private static int INVALID_READ_LENGTH = IOAttributes.INVALID_READ_LENGTH;

	public byte[] handle(InputStream input) throws InputStreamAccessException {
		ByteArrayOutputStream outer = new ByteArrayOutputStream(DEFAULT_WRITE_BUFFER_SIZE);
		byte[] buffer = new byte[DEFAULT_READ_BUFFER_SIZE];
		try {
			for (int read = input.read(buffer); read != INVALID_READ_LENGTH; read = input.read(buffer)) {
				// Only the bytes just read are copied. With a 4-byte buffer, reading "abcd" then
				// "ef" leaves "efcd" in the buffer, and writing 0..2 keeps the result "abcdef".
				outer.write(buffer, 0, read);
			}
		} catch (IOException e) {
			throw new InputStreamAccessException(e);
		} finally {
			// Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns
			// everything written; an empty stream gives a zero-length array.
			IOUtils.closeQuietly(outer);
			IOUtils.closeQuietly(input);
		}
		return outer.toByteArray();
	}
}
