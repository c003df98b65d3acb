/*
 * Checks the comparison, rename, size-counting, space-reservation and status helpers on small
 * files written into a temporary directory. Timestamps are set explicitly through the modifier, so
 * the newer and older comparisons do not depend on how quickly the files were written.
 */
package cn.brarovex.common.io.file;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.io.FileNotExistsException;
import cn.brarovex.common.io.InsufficientDiskSpaceException;
import cn.brarovex.common.io.UnrecognizedFileAccessException;
import cn.brarovex.common.io.file.filter.FileFileFilter;
import cn.brarovex.common.io.file.filter.SuffixFileFilter;
import cn.brarovex.common.io.file.support.FileStatusChecker;
import cn.brarovex.common.io.util.FileUtils;

import java.io.File;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InspectModifyTest {

	@TempDir
	File dir;

	private final FileComparator comparator = new FileComparator();

	private final FileModifier modifier = new FileModifier();

	/**
	 * Returns the written file. A name containing a slash lands in a subdirectory, as
	 * countsAndMeasuresATree relies on.
	 */
	private File write(String name, String text) {
		File file = new File(dir, name);
		FileUtils.write(text, file);
		return file;
	}

	@Test
	void comparesTimeSizeAndContent() {
		File older = write("older.txt", "abc");
		File newer = write("newer.txt", "abcd");
		File same = write("same.txt", "abc");
		File other = write("other.txt", "abd");
		assertTrue(modifier.setLastModified(older, 1000000000000L));
		assertTrue(modifier.setLastModified(newer, 1000000005000L));
		// A missing file cannot take a timestamp, so the call reports false instead of throwing.
		assertFalse(modifier.setLastModified(new File(dir, "missing"), 0));

		assertTrue(comparator.isNewer(newer, older));
		assertFalse(comparator.isNewer(older, newer));
		// newer was stamped 5000 ms after older. The Date lies 1000 ms before newer's stamp, so
		// newer counts as newer than it.
		assertTrue(comparator.isNewer(newer, new Date(1000000004000L)));
		assertTrue(comparator.isLarger(newer, older));
		// Both files hold 3 bytes, and equal sizes are not reported as larger, so the comparison
		// is strict.
		assertFalse(comparator.isLarger(older, same));
		assertTrue(comparator.contentEquals(older, same));
		assertFalse(comparator.contentEquals(older, other));
		// older and newer also differ in length. Comparing a file with a directory yields false
		// rather than an exception.
		assertFalse(comparator.contentEquals(older, newer));
		assertFalse(comparator.contentEquals(older, dir));
	}

	@Test
	void renameNeverOverwrites() {
		File file = write("a.txt", "a");
		write("b.txt", "b");
		// The target name already exists, so rename refuses, and b.txt keeps its content.
		assertFalse(modifier.rename(file, "b.txt"));
		assertEquals("b", FileUtils.readFileToString(new File(dir, "b.txt"), "UTF-8"));
		assertFalse(modifier.isOpened(file));
		assertTrue(modifier.rename(file, "c.txt"));
		assertTrue(new File(dir, "c.txt").exists());
		assertFalse(file.exists());
	}

	@Test
	void countsAndMeasuresATree() {
		File x = write("x.txt", "12345");
		write("sub/y.txt", "123");
		write("sub/z.log", "12");
		assertEquals(5, FileUtils.size(x));
		// Only regular files are counted: 5 + 3 + 2 = 10 bytes.
		assertEquals(10, FileUtils.size(dir, new FileFileFilter()));
		// Only the .txt files count: 5 + 3 = 8 bytes.
		assertEquals(8, new FileSizeCounter(new SuffixFileFilter(".txt")).size(dir));
		assertEquals(3, new FileCounter().count(dir, new FileFileFilter()));
		assertEquals(2, new FileCounter().count(dir, new SuffixFileFilter(".txt")));
		assertTrue(FileUtils.exists(new File(dir, "sub/z.log").getPath()));
		assertFalse(FileUtils.isEmpty(dir.getPath()));
		assertTrue(FileUtils.isEmpty(write("empty.txt", "").getPath()));
		// A missing path is reported as empty, the same as a zero-length file.
		assertTrue(FileUtils.isEmpty(new File(dir, "missing").getPath()));
	}

	@Test
	void requiredSpaceIsAppliedOrRefusedWithTheFiguresInPlace() {
		File file = write("space.bin", "abc");
		// Grows the 3-byte file to exactly 1000 bytes.
		modifier.applyRequiredSpace(file, 1000);
		assertEquals(1000, file.length());
		// A directory is refused with UnrecognizedFileAccessException.
		assertThrows(UnrecognizedFileAccessException.class, () -> modifier.expandRequiredSpace(dir, 10));

		// Half of Long.MAX_VALUE is far beyond any real free space, so both paths must throw. The
		// message checks confirm that the requested figure, and in the first case a numeric
		// free-space figure, appear in the text.
		long tooMuch = Long.MAX_VALUE / 2;
		InsufficientDiskSpaceException error = assertThrows(InsufficientDiskSpaceException.class,
				() -> modifier.expandRequiredSpace(file, tooMuch));
		assertTrue(error.getMessage().matches(".*需要写入数据 \\[" + tooMuch + "\\], 磁盘空余空间\\[\\d+\\]"), error.getMessage());
		error = assertThrows(InsufficientDiskSpaceException.class,
				() -> new RequiredSpaceFileCreator(tooMuch).create(new File(dir, "huge.bin")));
		assertTrue(error.getMessage().contains("需要写入数据 [" + tooMuch + "]"), error.getMessage());
	}

	@Test
	void statusCheckerRefusesAMissingFile() {
		new FileStatusChecker().check(write("present.txt", "x"));
		// check returns silently for a present file.
		assertThrows(FileNotExistsException.class, () -> new FileStatusChecker().check(new File(dir, "missing")));
	}
}
