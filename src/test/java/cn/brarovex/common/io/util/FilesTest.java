/*
 * Tests file and directory creation, byte and text writing, line reading, temporary and pre-sized
 * files, failure on missing input, and recursive deletion, each in a fresh temporary directory.
 * Line writing appends unless it is told not to, which the line tests depend on.
 */
package cn.brarovex.common.io.util;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.io.InputStreamAccessException;
import cn.brarovex.common.io.file.TemporaryFileCreator;
import cn.brarovex.common.io.file.filter.SuffixFileFilter;
import cn.brarovex.common.io.file.mapping.LineMapper;
import cn.brarovex.common.io.file.mapping.support.NotEmptyLineFilter;
import cn.brarovex.common.io.file.support.OpenZipInputStreamFileHandler;
import cn.brarovex.common.io.file.support.WriteInputStreamFileHandler;
import cn.brarovex.common.io.file.support.WriteStringFileHandler;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FilesTest {

	@TempDir
	File dir;

	@Test
	void createsWritesAndReadsFiles() throws Exception {
		// The missing parent directories a/b are created along with the file.
		assertTrue(FileUtils.createFile(new File(dir, "a/b"), "new.txt"));
		assertTrue(new File(dir, "a/b/new.txt").isFile());
		assertTrue(FileUtils.createDirectory(dir.getPath(), "c/d"));
		assertTrue(new File(dir, "c/d").isDirectory());

		File bytes = new File(dir, "bytes.bin");
		assertEquals(3, FileUtils.write(new byte[] { 1, 2, 3 }, bytes));
		// The true flag appends, giving 1, 2, 3, 4.
		FileUtils.write(new byte[] { 4 }, bytes, true);
		assertArrayEquals(new byte[] { 1, 2, 3, 4 }, FileUtils.readFileToByteArray(bytes));

		File text = new File(dir, "text.txt");
		FileUtils.write("ab", text);
		FileUtils.write("cd", text, true);
		assertEquals("abcd", FileUtils.readFileToString(text));
		// The handler replaces the earlier abcd rather than appending to it.
		new WriteStringFileHandler("中文", "UTF-8").handle(text);
		assertEquals("中文", FileUtils.readFileToString(text, "UTF-8"));
	}

	@Test
	void writeLinesAppendsByDefault() throws Exception {
		File lines = new File(dir, "lines.txt");
		// A blank line is written and read back as an empty string.
		FileUtils.writeLines(Arrays.asList("one", "", "two"), lines);
		// writeLine appends to the existing file.
		FileUtils.writeLine("three", lines);
		assertEquals(Arrays.asList("one", "", "two", "three"), FileUtils.readLines(lines));
		// false overwrites, leaving only the single line.
		FileUtils.writeLines(Arrays.asList("only"), lines, false);
		assertEquals(Arrays.asList("only"), FileUtils.readLines(lines, new NotEmptyLineFilter()));

		BufferedWriter writer = FileUtils.openBufferedWriter(lines, "UTF-8", true);
		// Appends a line break and a non-ASCII character, so the reads below must decode UTF-8.
		writer.write("\n中");
		writer.close();
		LineMapper<String> upper = new LineMapper<String>() {
			public String mapLine(String line) {
				return line.toUpperCase();
			}
		};
		// The filter runs before the mapper: the blank line is dropped, and upper-casing leaves 中
		// unchanged.
		assertEquals(Arrays.asList("ONLY", "中"), FileUtils.readLines(lines, "UTF-8", new NotEmptyLineFilter(), upper));
		BufferedReader reader = FileUtils.openBufferedReader(lines, "UTF-8");
		assertEquals("only", reader.readLine());
		reader.close();
	}

	@Test
	void temporaryAndRequiredSpaceFiles() {
		// Directory t does not exist beforehand and is created to hold the file, which carries the
		// given suffix.
		File temporary = new TemporaryFileCreator().createTempFile("tmp", ".part", new File(dir, "t"));
		assertTrue(temporary.isFile());
		assertTrue(temporary.getName().endsWith(".part"));
		// Without an explicit suffix, the name ends in .tmp.
		assertTrue(FileUtils.createTempFile("abc", dir).getName().endsWith(".tmp"));

		File sized = new File(dir, "sized.bin");
		// Reserves exactly 4096 bytes up front.
		assertTrue(FileUtils.createRequiredSpaceFile(sized, 4096));
		assertEquals(4096, sized.length());

		File copied = new File(dir, "copied.txt");
		// Returns the number of bytes written: 3 for xyz.
		assertEquals(3L, new WriteInputStreamFileHandler(new ByteArrayInputStream("xyz".getBytes()), false).handle(copied));
		assertEquals("xyz", FileUtils.readFileToString(copied));
	}

	@Test
	void openingAMissingFileFails() {
		File missing = new File(dir, "missing.txt");
		// A missing file surfaces as InputStreamAccessException for plain, line and zip reads
		// alike.
		assertThrows(InputStreamAccessException.class, () -> FileUtils.openFileInputStream(missing));
		assertThrows(InputStreamAccessException.class, () -> FileUtils.readLines(missing));
		assertThrows(InputStreamAccessException.class, () -> new OpenZipInputStreamFileHandler().handle(missing));
	}

	@Test
	void deletesAndCleansFolders() {
		File tree = new File(dir, "tree");
		FileUtils.write("1", new File(tree, "keep.log"));
		FileUtils.write("2", new File(tree, "drop.txt"));
		FileUtils.write("3", new File(tree, "sub/keep.log"));
		FileUtils.write("4", new File(tree, "sub/drop.txt"));
		FileUtils.write("5", new File(tree, "only/drop.txt"));

		// Cleaning with a filter deletes only matching files and removes folders left empty. only/
		// disappears, while sub/ stays because it still holds its .log file.
		assertTrue(FileUtils.cleanDirectory(tree, new SuffixFileFilter(".txt")));
		assertTrue(new File(tree, "keep.log").exists());
		assertTrue(new File(tree, "sub/keep.log").exists());
		assertFalse(new File(tree, "drop.txt").exists());
		assertFalse(new File(tree, "sub/drop.txt").exists());
		assertFalse(new File(tree, "only").exists());

		assertTrue(FileUtils.deleteFile(new File(tree, "keep.log")));
		// Deleting a file that is already gone still returns true.
		assertTrue(FileUtils.deleteFile(new File(tree, "keep.log")));
		assertTrue(FileUtils.deleteDirectory(tree));
		assertFalse(tree.exists());
		FileUtils.write("6", new File(dir, "x/y/z.txt"));
		// Without a filter everything under x is removed, but x itself stays.
		assertTrue(FileUtils.cleanDirectory(new File(dir, "x")));
		assertEquals(0, new File(dir, "x").list().length);
	}
}
