/*
 * Checks URL encoding, parsing and conversion, classpath resource lookup and the class helpers.
 * Encoding defaults to UTF-8, while a named charset changes the escaped bytes, as the GBK case
 * shows.
 */
package cn.brarovex.common.net;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.net.util.ResourceUtils;
import cn.brarovex.common.net.util.UrlUtils;
import cn.brarovex.common.util.ClassLoaderUtils;
import cn.brarovex.common.util.ClassUtils;
import cn.brarovex.common.util.SystemUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.UnsupportedCharsetException;
import java.sql.Timestamp;
import java.util.Date;

import org.junit.jupiter.api.Test;

class UrlUtilsTest {

	@Test
	void encodesDecodesAndTakesUrlsApart() throws Exception {
		// A space becomes +, the slash is escaped, and 中 becomes its three UTF-8 bytes.
		assertEquals("a+b%2Fc%E4%B8%AD", UrlUtils.encode("a b/c中"));
		assertEquals("a b/c中", UrlUtils.decode("a+b%2Fc%E4%B8%AD"));
		assertEquals("%D6%D0", UrlUtils.encode("中", "GBK"));
		// An unknown charset throws the unchecked UnsupportedCharsetException.
		assertThrows(UnsupportedCharsetException.class, () -> UrlUtils.decode("a", "NO-SUCH-CHARSET"));
		assertTrue(UrlUtils.isValid("http://example.com/x"));
		assertFalse(UrlUtils.isValid("example.com/x"));

		// The filename comes from the path only, so the slash inside the query is ignored. A path
		// ending in / gives an empty name.
		assertEquals("f.zip", UrlUtils.getFilename(new URL("http://h/d/f.zip?x=/y")));
		assertEquals("", UrlUtils.getFilename(new URL("http://h/d/")));
		assertEquals(new File("/tmp/x.txt"), UrlUtils.toFile(new URL("file:/tmp/x.txt")));
		// toFile decodes the escaped space, and + stays literal.
		assertEquals(new File("/tmp/a b+c.txt"), UrlUtils.toFile(new File("/tmp/a b+c.txt").toURI().toURL()));
		assertEquals("www.example.com", UrlUtils.getHost("http://www.example.com:8080/a?b=c"));
		// getHost copes with a missing scheme and with text before the URL.
		assertEquals("www.example.com", UrlUtils.getHost("www.example.com/a/b"));
		assertEquals("www.example.com", UrlUtils.getHost("link: http://www.example.com/a?b=c"));
		assertEquals(8080, UrlUtils.toURL("http://h:8080/x").getPort());
		assertThrows(IllegalArgumentException.class, () -> UrlUtils.toURL("relative/path"));
		// A relative path and an unescaped space are both rejected with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> UrlUtils.toURL("http://h/a b"));
		assertEquals(System.getProperty("os.name").startsWith("Windows"), SystemUtils.isWindows());
	}

	@Test
	void resourcesResolveFromClasspathFileOrUrl() throws Exception {
		// Found on the test classpath, so it resolves to the class loader's resource.
		URL resource = ResourceUtils.toURL("log4j.properties");
		assertEquals(ClassLoaderUtils.getResource("log4j.properties"), resource);
		try (InputStream stream = ClassLoaderUtils.getResourceAsStream("log4j.properties")) {
			assertNotNull(stream);
		}
		assertNull(ClassLoaderUtils.getResource("no/such/resource"));
		// A name not on the classpath resolves against the working directory as a file URL, even
		// though no such file exists.
		assertEquals(new File("some/file.txt").getAbsoluteFile().toURI().toURL(), ResourceUtils.toURL("some/file.txt"));
		assertEquals("example.com", ResourceUtils.toURL("http://example.com/x").getHost());
	}

	@Test
	void classesLoadAndCompare() {
		assertSame(String.class, ClassUtils.forName("java.lang.String"));
		// The checked ClassNotFoundException is wrapped as the cause.
		IllegalStateException error = assertThrows(IllegalStateException.class, () -> ClassUtils.forName("no.such.Type"));
		assertInstanceOf(ClassNotFoundException.class, error.getCause());
		// StringBuilder counts as a string type, while Integer does not.
		assertTrue(ClassUtils.isString(StringBuilder.class));
		assertFalse(ClassUtils.isString(Integer.class));
		assertTrue(ClassUtils.isDate(Date.class));
		// Date matches, but its subclass Timestamp is rejected.
		assertFalse(ClassUtils.isDate(Timestamp.class));
		assertTrue(ClassUtils.isAssignable(CharSequence.class, String.class));
		// null passes through cast unchanged, while a value of the wrong type throws
		// ClassCastException.
		assertNull(ClassUtils.cast(null, String.class));
		assertThrows(ClassCastException.class, () -> ClassUtils.cast(1, String.class));
	}
}
