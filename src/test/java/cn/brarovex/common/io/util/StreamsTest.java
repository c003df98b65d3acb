/*
 * Checks line reading, stream copying, draining and encoding handling in IOUtils and StreamUtils
 * using only in-memory streams. Text is encoded as GBK or UTF-8 before it is read, so the
 * named-encoding parameters are really exercised. The failure tests check that problems surface as
 * the library's stream access exceptions.
 */
package cn.brarovex.common.io.util;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.io.InputStreamAccessException;
import cn.brarovex.common.io.OutputStreamAccessException;
import cn.brarovex.common.io.StreamCopier;
import cn.brarovex.common.io.file.mapping.LineMapper;
import cn.brarovex.common.io.file.mapping.support.ContainsValueLineFilter;
import cn.brarovex.common.io.file.mapping.support.EmptyLineMapper;
import cn.brarovex.common.io.file.mapping.support.NotEmptyLineFilter;
import cn.brarovex.common.io.file.mapping.support.PrefixLineFilter;
import cn.brarovex.common.io.file.mapping.support.RegexLineFilter;
import cn.brarovex.common.io.file.mapping.support.TrueLineFilter;
import cn.brarovex.common.io.output.WriteByteArrayHandler;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class StreamsTest {

	/**
	 * Charset.forName throws if the JVM does not support GBK.
	 */
	private static final Charset GBK = Charset.forName("GBK");

	private static InputStream stream(String text, Charset charset) {
		return new ByteArrayInputStream(text.getBytes(charset));
	}

	@Test
	void readsLinesWithFilterAndMapperInANamedEncoding() {
		LineMapper<Integer> length = new LineMapper<Integer>() {
			public Integer mapLine(String line) {
				return line.length();
			}
		};
		String text = "中文行\n\n保留 a\nskip\n保留 bc";
		// Trace: only the two lines starting with 保留 pass the filter. 保留 a is 4 characters long
		// and 保留 bc is 5.
		assertEquals(Arrays.asList(4, 5), IOUtils.readLines(stream(text, GBK), "GBK", new PrefixLineFilter("保留"), length));
		// Dropping the one blank line leaves four of the five lines.
		assertEquals(Arrays.asList("中文行", "保留 a", "skip", "保留 bc"), IOUtils.readLines(stream(text, GBK), "GBK", new NotEmptyLineFilter()));
		// The upper-case pattern matches skip and no other line, so the regex is applied ignoring
		// case.
		assertEquals(Arrays.asList("skip"), IOUtils.readLines(stream(text, StandardCharsets.UTF_8), "UTF-8", new RegexLineFilter("SK.P")));
		assertEquals(Arrays.asList("保留 a"), IOUtils.readLines(stream(text, StandardCharsets.UTF_8), "UTF-8", new ContainsValueLineFilter(" a")));
		// The accept-all filter keeps all five lines, the blank one included.
		assertEquals(5, IOUtils.readLines(stream(text, StandardCharsets.UTF_8), "UTF-8", new TrueLineFilter(), new EmptyLineMapper()).size());
	}

	@Test
	void copiesBetweenStreamsReadersAndWriters() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The count is in characters, not bytes: one character becomes three UTF-8 bytes.
		assertEquals(1, new StreamUtils().copy(new StringReader("中"), bytes, "UTF-8"));
		assertArrayEquals("中".getBytes(StandardCharsets.UTF_8), bytes.toByteArray());

		StringWriter writer = new StringWriter();
		// Two characters are decoded from four GBK bytes.
		assertEquals(2, new StreamUtils().copy(stream("中文", GBK), "GBK", writer));
		assertEquals("中文", writer.toString());
		// The byte copy returns the number of bytes copied.
		assertEquals(3, StreamUtils.copy(stream("abc", StandardCharsets.UTF_8), new ByteArrayOutputStream()));
		StringWriter copy = new StringWriter();
		assertEquals(2, StreamUtils.copy(new StringReader("xy"), copy));
		assertEquals("xy", copy.toString());

		assertArrayEquals(new byte[] { 1, 2 }, IOUtils.toByteArray(new ByteArrayInputStream(new byte[] { 1, 2 })));
		// toString keeps both the \n and the \r\n line endings as they were.
		assertEquals("a\nb\r\n", IOUtils.toString(stream("a\nb\r\n", GBK), "GBK"));
		ByteArrayOutputStream written = new ByteArrayOutputStream();
		assertEquals(3L, new WriteByteArrayHandler(new byte[] { 7, 8, 9 }).handle(written));
		assertEquals(3, written.size());
	}

	@Test
	void clearDrainsAndCopierCanLeaveStreamsOpen() throws Exception {
		ByteArrayInputStream input = new ByteArrayInputStream(new byte[10000]);
		// Reads all 10000 bytes, so none remain available afterwards.
		IOUtils.clear(input);
		assertEquals(0, input.available());

		ByteArrayInputStream first = new ByteArrayInputStream("one".getBytes());
		BufferedReader reader = IOUtils.openBufferedReader(first, "UTF-8");
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// x is copied into output first, so the later write lands after it and gives xone.
		new StreamCopier().copy(new ByteArrayInputStream("x".getBytes()), false, output, false);
		OutputStreamWriter writer = IOUtils.openOutputStreamWriter(output, "UTF-8");
		writer.write(reader.readLine());
		writer.close();
		assertEquals("xone", output.toString("UTF-8"));
	}

	@Test
	void aFailedFlushIsReported() {
		// The inner writer fails on every write. The BufferedWriter reaches it only when it passes
		// its buffered text on.
		Writer failing = new BufferedWriter(new Writer() {
			public void write(char[] chars, int offset, int length) throws IOException {
				throw new IOException("disk full");
			}

			public void flush() {
			}

			public void close() {
			}
		});
		// The failure is reported as InputStreamAccessException even though it arose while
		// writing.
		assertThrows(InputStreamAccessException.class, () -> StreamUtils.copy(new StringReader("hello"), failing));
	}

	@Test
	void unknownEncodingIsRefused() {
		// An unknown encoding on the output side maps to OutputStreamAccessException, and on the
		// input side to InputStreamAccessException.
		assertThrows(OutputStreamAccessException.class,
				() -> new StreamUtils().copy(new StringReader("a"), new ByteArrayOutputStream(), "NO-SUCH-ENCODING"));
		assertThrows(InputStreamAccessException.class, () -> IOUtils.openInputStreamReader(stream("a", GBK), "NO-SUCH-ENCODING"));
		assertThrows(InputStreamAccessException.class, () -> IOUtils.readLines(stream("a", GBK), "NO-SUCH-ENCODING"));
	}
}
