/*
 * Covers the tree walker and the name, size, time, kind and boolean file filters over a fixed
 * tree. The tree holds a.txt (5 bytes), B.LOG (10), sub/b.txt (1) and sub/deep/c.rar (2). Results
 * are compared as sets of names because walk order is not asserted. The upper-case B.LOG is there
 * to test case sensitivity.
 */
package cn.brarovex.common.io.file;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.io.file.filter.*;
import cn.brarovex.common.io.util.FileUtils;
import cn.brarovex.common.nio.FileTreeWalker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TreeAndFilterTest {

	@TempDir
	File dir;

	private File root;

	@BeforeEach
	void makeTree() {
		root = new File(dir, "root");
		FileUtils.write("12345", new File(root, "a.txt"));
		FileUtils.write("1234567890", new File(root, "B.LOG"));
		FileUtils.write("1", new File(root, "sub/b.txt"));
		FileUtils.write("12", new File(root, "sub/deep/c.rar"));
	}

	/**
	 * Drops paths and order, so two files with the same name in different folders would collapse
	 * into one entry.
	 */
	private static Set<String> names(List<File> files) {
		Set<String> names = new HashSet<String>();
		for (File file : files) {
			names.add(file.getName());
		}
		return names;
	}

	@Test
	void walkerHonoursDepthAndSize() {
		// An unfiltered listing includes the root itself and every directory, not only the files.
		assertEquals(new HashSet<String>(Arrays.asList("root", "a.txt", "B.LOG", "sub", "b.txt", "deep", "c.rar")),
				names(FileUtils.listFiles(root)));
		// Depth 0 yields the root and its direct children only, so deep, b.txt and c.rar are
		// absent.
		assertEquals(new HashSet<String>(Arrays.asList("root", "a.txt", "B.LOG", "sub")), names(new FileTreeWalker(0).walk(root)));
		assertEquals(new HashSet<String>(Arrays.asList("b.txt", "a.txt")), names(FileUtils.listFiles(root, new ExtensionFileFilter(".txt"))));
		// The second argument limits the result. The assertion accepts either one or two files, so
		// an exact cap is not asserted.
		List<File> limited = new FileTreeWalker(Integer.MAX_VALUE, 1).walk(root, new FileFileFilter());
		assertTrue(limited.size() >= 1 && limited.size() <= 2, limited.toString());
	}

	@Test
	void booleanFilterCombinesMustShouldAndMustNot() {
		BooleanFileFilter filter = new BooleanFileFilter();
		// An empty boolean filter accepts everything, the root directory included.
		assertTrue(filter.accept(root));
		filter.addFileFilter(new FileFileFilter(), Occur.MUST);
		filter.addFileFilter(new SuffixFileFilter(true, ".log"), Occur.SHOULD);
		filter.addFileFilter(new PrefixFileFilter("b"), Occur.SHOULD);
		filter.addFileFilter(new NamedFileFilter("b.txt"), Occur.MUST_NOT);
		// Trace: B.LOG is a file, matches the case-ignoring .log suffix and is not b.txt. a.txt
		// and c.rar match no SHOULD clause, and b.txt is removed by MUST_NOT, so only B.LOG
		// survives.
		assertEquals(new HashSet<String>(Arrays.asList("B.LOG")), names(FileUtils.listFiles(root, filter)));
	}

	@Test
	void nameFilters() {
		File upper = new File(root, "B.LOG");
		// Name filters are case-sensitive by default. A leading true argument makes them ignore
		// case, as each pair below shows.
		assertTrue(new SuffixFileFilter(".txt", ".LOG").accept(upper));
		assertFalse(new SuffixFileFilter(".log").accept(upper));
		assertTrue(new PrefixFileFilter(true, "x", "b.").accept(upper));
		assertFalse(new PrefixFileFilter("b").accept(upper));
		assertTrue(new NamedFileFilter(true, "b.log").accept(upper));
		assertFalse(new NamedFileFilter("b.log").accept(upper));
		assertTrue(new NamedContainsFileFilter(true, "g").accept(upper));
		assertFalse(new NamedContainsFileFilter("g").accept(upper));
		// Extensions can be added after construction to an initially empty list.
		ExtensionFileFilter extensions = new ExtensionFileFilter(new ArrayList<String>());
		extensions.addExtension(".LOG");
		assertTrue(extensions.accept(upper));
	}

	@Test
	void sizeTimeAndKindFilters() {
		File five = new File(root, "a.txt");
		File missing = new File(root, "missing");
		// Size bounds are exclusive: 5 bytes passes >4 and <6 but fails >5. The range 5..10
		// rejects the file while 4..6 accepts it.
		assertTrue(new GreatThanFileFilter(4).accept(five));
		assertFalse(new GreatThanFileFilter(5).accept(five));
		assertTrue(new LessThanFileFilter(6).accept(five));
		assertFalse(new RangeFileFilter(5, 10).accept(five));
		assertTrue(new RangeFileFilter(4, 6).accept(five));

		assertTrue(five.setLastModified(1000000000000L));
		// The file's stamp is 1000 ms below the filter's value, and the file is accepted.
		assertTrue(new LastModifiedFileFilter(1000000001000L).accept(five));
		NewerThenFileFilter newer = new NewerThenFileFilter();
		newer.setLastModified(1000000000000L);
		// An equal timestamp is not newer. A limit one millisecond later makes the file count as
		// older.
		assertFalse(newer.accept(five));
		OlderThenFileFilter older = new OlderThenFileFilter();
		older.setLastModified(1000000000001L);
		assertTrue(older.accept(five));

		assertTrue(new DirectoryFileFilter().accept(root));
		assertFalse(new FileFileFilter().accept(root));
		assertFalse(new HiddenFileFilter().accept(five));
		// The dot-named file is never created, yet the filter accepts it.
		assertTrue(new HiddenFileFilter().accept(new File(root, ".hidden")));
		assertTrue(new ReadableFileFilter().accept(five));
		assertFalse(new ReadableFileFilter().accept(missing));
		assertFalse(new WritableFileFilter().accept(missing));
		assertTrue(five.setExecutable(true));
		assertTrue(new ExecutableFileFilter().accept(five));
		assertFalse(new ExecutableFileFilter().accept(missing));
		// The constant filters give their fixed answer even for a missing file.
		assertTrue(new TrueFileFilter().accept(missing));
		assertFalse(new FalseFileFilter().accept(five));
	}
}
