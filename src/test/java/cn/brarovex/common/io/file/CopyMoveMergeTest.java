/*
 * Exercises the copy, move and merge helpers on a small tree that is rebuilt in a temporary
 * directory before each test. The tree holds a.txt with five bytes, b.log with four and sub/c.txt
 * with five, fourteen bytes in all. Each test first asserts the byte count a helper returns and
 * then reads the targets back, so counts and contents are checked separately.
 */
package cn.brarovex.common.io.file;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.io.UnreadableFileException;
import cn.brarovex.common.io.file.filter.SuffixFileFilter;
import cn.brarovex.common.io.util.CopyUtils;
import cn.brarovex.common.io.util.FileUtils;
import cn.brarovex.common.io.util.MergeUtils;
import cn.brarovex.common.io.util.MoveUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CopyMoveMergeTest {

	@TempDir
	File dir;

	/**
	 * Rebuilt by makeTree before every test, so files moved away in one test never affect another.
	 */
	private File tree;

	@BeforeEach
	void makeTree() {
		tree = new File(dir, "tree");
		// No directory is created beforehand, so the setup relies on write creating tree and
		// tree/sub itself.
		FileUtils.write("alpha", new File(tree, "a.txt"));
		FileUtils.write("skip", new File(tree, "b.log"));
		FileUtils.write("gamma", new File(tree, "sub/c.txt"));
	}

	private static String read(File file) {
		return FileUtils.readFileToString(file, "UTF-8");
	}

	@Test
	void copiesFilesAndTrees() {
		File copy = new File(dir, "copy/a.txt");
		assertEquals(5, CopyUtils.copy(new File(tree, "a.txt"), copy));
		assertEquals("alpha", read(copy));
		assertEquals(5, CopyUtils.copyFileToDirectory(new File(tree, "a.txt"), new File(dir, "into")));
		assertEquals("alpha", read(new File(dir, "into/a.txt")));

		File whole = new File(dir, "whole");
		// 14 is the total over all three files, 5 + 4 + 5, so an unfiltered copy takes the .log
		// file as well.
		assertEquals(14, CopyUtils.copyDirectory(tree, whole));
		assertEquals("gamma", read(new File(whole, "sub/c.txt")));
		assertEquals("skip", read(new File(whole, "b.log")));
		assertThrows(UnreadableFileException.class, () -> CopyUtils.copy(new File(dir, "missing"), copy));
	}

	@Test
	void filterLeavesFilesOut() {
		File filtered = new File(dir, "filtered");
		// Only a.txt and sub/c.txt pass the suffix filter, giving 5 + 5 = 10. The sub directory is
		// still descended into even though its name does not end in .txt.
		assertEquals(10, CopyUtils.copyDirectory(tree, new SuffixFileFilter(".txt"), filtered));
		assertTrue(new File(filtered, "sub/c.txt").exists());
		assertFalse(new File(filtered, "b.log").exists());

		File moved = new File(dir, "moved");
		// A filtered move takes only matching files and leaves b.log in the source, which the
		// following asserts check on both sides.
		assertEquals(10, new FileMover().moveDirectory(tree, new SuffixFileFilter(".txt"), moved));
		assertEquals("alpha", read(new File(moved, "a.txt")));
		assertFalse(new File(moved, "b.log").exists());
		assertEquals("skip", read(new File(tree, "b.log")));
		assertFalse(new File(tree, "a.txt").exists());
	}

	@Test
	void movesFilesAndTrees() {
		File target = new File(dir, "moved/a2.txt");
		assertEquals(5, MoveUtils.move(new File(tree, "a.txt"), target));
		assertFalse(new File(tree, "a.txt").exists());
		assertEquals("alpha", read(target));
		assertEquals(4, MoveUtils.moveFileToDirectory(new File(tree, "b.log"), new File(dir, "logs")));
		assertEquals("skip", read(new File(dir, "logs/b.log")));

		File other = new File(dir, "other");
		// By this point a.txt and b.log have already been moved out, so only the five bytes of
		// sub/c.txt remain, and the source root itself is gone afterwards.
		assertEquals(5, MoveUtils.moveDirectory(tree, other));
		assertFalse(tree.exists());
		assertEquals("gamma", read(new File(other, "sub/c.txt")));
	}

	@Test
	void mergesFilesStreamsAndBytesInOrder() {
		File merged = new File(dir, "merged.txt");
		// Merge appends to the target in argument order. The calls add 10, 1, 4 and 4 bytes, which
		// builds the 19-character string checked at the end.
		assertEquals(10, MergeUtils.merge(merged, new File(tree, "a.txt"), new File(tree, "sub/c.txt")));
		assertEquals(1, MergeUtils.merge(merged, new ByteArrayInputStream("-".getBytes())));
		assertEquals(4, new MergeUtils().merge(merged, "skip".getBytes()));
		assertEquals(4, new FileMerger().merge(merged, Arrays.asList(new File(tree, "b.log"))));
		assertEquals("alphagamma-skipskip", read(merged));
	}
}
