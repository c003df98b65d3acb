/*
 * Copies an InputStream into a file through a FileChannel opened by NioFileUtils. It reads into a
 * byte array and writes each chunk until the read returns the end marker, then returns the byte
 * count. An IOException is rethrown as InputStreamAccessException. The channel is closed in every
 * case, while the input stream is left open for the caller.
 */
package cn.brarovex.common.nio;

import cn.brarovex.common.IOAttributes;
import cn.brarovex.common.io.IOAccessException;
import cn.brarovex.common.io.InputStreamAccessException;
import cn.brarovex.common.io.util.IOUtils;
import cn.brarovex.common.nio.util.NioFileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class NioStreamCopier {
	private static int DEFAULT_READ_BUFFER_SIZE = IOAttributes.DEFAULT_READ_BUFFER_SIZE;
	private static int INVALID_READ_LENGTH = IOAttributes.INVALID_READ_LENGTH;
	private static int INVALID_FILE_POSITION = IOAttributes.INVALID_FILE_POSITION;
	
	public long copy(InputStream input, File file) throws IOAccessException {
		// Copies with no explicit position, leaving the starting offset to
		// NioFileUtils.getFileChannel.
		return copy(input, file, INVALID_FILE_POSITION);
	}
	
	public long copy(InputStream input, File file, long position) throws IOAccessException {
		FileChannel channel = NioFileUtils.getFileChannel(file, position);
		byte[] buffer = new byte[DEFAULT_READ_BUFFER_SIZE];
		
		long counter = 0;
		try {
			int read = input.read(buffer);
			while (read != INVALID_READ_LENGTH) {
				// Wrapping only the first read bytes keeps a short final read from writing stale
				// bytes left over from the previous chunk.
				channel.write(ByteBuffer.wrap(buffer, 0, read));
				counter += read;
				read = input.read(buffer);
			}
		} catch (IOException e) {
			throw new InputStreamAccessException(e);
		} finally {
			// Closing the channel also closes the stream it came from.
			IOUtils.closeQuietly(channel);
		}
		
		return counter;		
	}
	
}
