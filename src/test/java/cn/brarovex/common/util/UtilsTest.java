/*
 * Checks the property, collection, assertion and null helpers. A properties file is built up by
 * repeated put calls, read back as a map, merged, and round-tripped through XML and plain store
 * and load. Malformed XML must surface as IllegalStateException. Set operations on lists keep
 * duplicates from the source. Every AssertUtils guard reports failure as IllegalArgumentException.
 */
package cn.brarovex.common.util;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.io.util.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilsTest {

	@TempDir
	File dir;

	@Test
	void propertiesAreReadMergedAndStored() {
		File file = new File(dir, "app.properties");
		// A file that does not exist yet loads as empty properties rather than failing.
		assertTrue(PropertiesUtils.toProperties(file).isEmpty());
		// Each put keeps earlier keys in the file, and a repeated key replaces its value, so port
		// ends as 8080. The non-ASCII value must survive the write and the read.
		PropertiesUtils.put("name", "中文", file);
		PropertiesUtils.put("port", "80", file);
		PropertiesUtils.put("port", "8080", file);
		Properties loaded = PropertiesUtils.toProperties(file);
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("name", "中文");
		expected.put("port", "8080");
		assertEquals(expected, PropertiesUtils.toMap(loaded));

		// The map entry overrides the loaded port, and the name key is kept.
		PropertiesUtils.merge(loaded, Collections.singletonMap("port", "9090"));
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		PropertiesUtils.storeToXML(loaded, xml, "settings");
		Properties fromXml = new Properties();
		PropertiesUtils.loadFromXml(fromXml, new ByteArrayInputStream(xml.toByteArray()));
		assertEquals("9090", fromXml.getProperty("port"));
		assertEquals("中文", fromXml.getProperty("name"));

		File stored = new File(dir, "stored.properties");
		PropertiesUtils.store(fromXml, stored, "copy");
		Properties again = new Properties();
		PropertiesUtils.load(again, FileUtils.openFileInputStream(stored));
		// Properties equality compares entries, so this checks that the plain file holds the same
		// pairs as the XML copy.
		assertEquals(fromXml, again);
		assertThrows(IllegalStateException.class,
				() -> PropertiesUtils.loadFromXml(new Properties(), new ByteArrayInputStream("not xml".getBytes())));
	}

	@Test
	void collectionsKeepDuplicatesAsDocumented() {
		List<String> source = Arrays.asList("a", "a", "b", "c");
		List<String> target = Arrays.asList("a", "c", "d");
		// intersect keeps each source element found in the target, duplicates and source order
		// included.
		assertEquals(Arrays.asList("a", "a", "c"), CollectionUtils.intersect(source, target));
		// subtract removes one source copy per matching target element, so one of the two a
		// entries remains.
		assertEquals(Arrays.asList("a", "b"), CollectionUtils.subtract(source, target));
		// union appends only target elements missing from the source, so d is added once.
		assertEquals(Arrays.asList("a", "a", "b", "c", "d"), CollectionUtils.union(source, target));
		assertEquals(0, CollectionUtils.toPrimitiveArray(Collections.<Integer>emptyList()).length);
		assertArrayEquals(new int[] { 3, 1 }, CollectionUtils.toPrimitiveArray(Arrays.asList(3, 1)));
		assertArrayEquals(new String[] { "x" }, CollectionUtils.toArray(Arrays.asList("x"), String.class));
		// The cast picks the Map overload, and null counts as empty.
		assertTrue(CollectionUtils.isEmpty((Map<?, ?>) null));
		assertTrue(ArrayUtils.isEmpty(new Object[0]));
	}

	@Test
	void assertionsFailWithIllegalArgumentException() {
		File missing = new File(dir, "missing");
		// Each guard below gets input it must refuse: false, null, an empty array, collection or
		// map, a directory where a file is expected, and a missing path.
		List<Runnable> failures = Arrays.<Runnable>asList(
				() -> AssertUtils.isTrue(false),
				() -> AssertUtils.notNull(null),
				() -> AssertUtils.notEmpty((Object[]) null),
				() -> AssertUtils.notEmpty(Collections.emptyList()),
				() -> AssertUtils.notEmpty(Collections.emptyMap()),
				() -> AssertUtils.isFile(dir),
				() -> AssertUtils.isDirectory(missing),
				() -> AssertUtils.exists(missing),
				() -> AssertUtils.canRead(missing),
				() -> AssertUtils.canWrite(missing));
		for (Runnable failure : failures) {
			assertThrows(IllegalArgumentException.class, failure::run);
		}
		// The same guards pass quietly on valid input.
		AssertUtils.notEmpty(new Object[] { 1 });
		AssertUtils.isDirectory(dir);
		// rethrow wraps a checked exception in the unchecked IllegalStateException.
		assertThrows(IllegalStateException.class, () -> AssertUtils.rethrow(new Exception("checked")));
	}

	@Test
	void nullSafeHelpers() {
		assertTrue(ObjectUtils.equals(null, null));
		assertFalse(ObjectUtils.equals("a", null));
		// new String gives a distinct object, so this shows the comparison uses equals, not
		// identity.
		assertTrue(ObjectUtils.equals(new String("a"), "a"));
		assertEquals("default", NullValueUtils.getValue(null, "default"));
		assertEquals("value", NullValueUtils.getValue("value", "default"));
		// An empty string still counts as not null.
		assertTrue(NullValueUtils.notNull(""));
	}
}
