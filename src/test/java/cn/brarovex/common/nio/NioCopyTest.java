/*
 * Checks that copying a stream into a file appends when no position is given, overwrites in place
 * at a given offset, and returns the number of bytes written. A positioned copy into a file that
 * does not exist yet, inside a folder that does not exist yet, is expected to create both.
 */
package cn.brarovex.common.nio;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.io.util.FileUtils;
import cn.brarovex.common.nio.util.NioCopyUtils;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NioCopyTest {

	@TempDir
	File dir;

	@Test
	void writesAStreamAtTheEndOrAtAPosition() throws Exception {
		File existing = new File(dir, "existing.bin");
		FileUtils.write(new byte[] { 1, 2, 3 }, existing);
		// With no position the two bytes go after the existing three, so the file grows to five
		// bytes.
		assertEquals(2, new NioCopyUtils().copy(new ByteArrayInputStream(new byte[] { 4, 5 }), existing));
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 5 }, FileUtils.readFileToByteArray(existing));
		// Counts this process's open descriptors on Linux, so the later count shows the positioned
		// copy released its file handle.
		int open = new File("/proc/self/fd").list().length;
		assertEquals(1, new NioCopyUtils().copy(new ByteArrayInputStream(new byte[] { 7 }), existing, 1));
		assertArrayEquals(new byte[] { 1, 7, 3, 4, 5 }, FileUtils.readFileToByteArray(existing));
		assertEquals(open, new File("/proc/self/fd").list().length, "the file is closed after the copy");

		File created = new File(dir, "new/offset.bin");
		assertEquals(2, new NioCopyUtils().copy(new ByteArrayInputStream(new byte[] { 8, 9 }), created, 3));
		// Offset 3 in a new file leaves bytes 0 to 2 as zeros before the copied pair.
		assertArrayEquals(new byte[] { 0, 0, 0, 8, 9 }, FileUtils.readFileToByteArray(created));
	}
}
