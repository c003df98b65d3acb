/*
 * Tests ResourceTransfer with its progress log captured. Each test adds a StringWriter appender to
 * the logger of ResourceTransferTaskAdapter and removes it afterwards. The root locale is forced
 * so that the percent and speed text has a fixed form. Cases: a copy with a known and an unknown
 * length, a failed copy that must close the output and stop reporting, and one report built from
 * set values.
 */
package cn.brarovex.common.io.core;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Locale;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ResourceTransferTest {

	/**
	 * Progress lines come from this logger, so only its output is captured.
	 */
	private final Logger logger = Logger.getLogger(ResourceTransferTaskAdapter.class);

	private final StringWriter log = new StringWriter();

	private final WriterAppender appender = new WriterAppender(new SimpleLayout(), log);

	private final Locale locale = Locale.getDefault();

	@BeforeEach
	void captureProgressLog() {
		Locale.setDefault(Locale.ROOT);
		logger.setLevel(Level.INFO);
		logger.addAppender(appender);
	}

	@AfterEach
	void release() {
		logger.removeAppender(appender);
		// A null level makes the logger inherit from its parent again, undoing the INFO set before
		// the test.
		logger.setLevel(null);
		Locale.setDefault(locale);
	}

	@Test
	void transferCopiesEveryByteAndLogsProgress() throws Exception {
		byte[] data = new byte[20000];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) i;
		}
		ResourceTransfer transfer = new ResourceTransfer();
		// A 60-second delay keeps timed reports from firing during the copy, so the 100% line
		// checked below is written when the copy ends.
		transfer.setDelay(60000);
		ByteArrayOutputStream known = new ByteArrayOutputStream();
		// transter takes the known length first; the overload without it logs the length as
		// unknown.
		assertEquals(20000, transfer.transter(data.length, new ByteArrayInputStream(data), known));
		assertArrayEquals(data, known.toByteArray());
		assertTrue(log.toString().contains("length [20000], percent [ 100% ]"), log.toString());

		ByteArrayOutputStream unknown = new ByteArrayOutputStream();
		assertEquals(20000, transfer.transter(new ByteArrayInputStream(data), unknown));
		assertArrayEquals(data, unknown.toByteArray());
		assertTrue(log.toString().contains("length [ unknown ]"), log.toString());
	}

	@Test
	void aFailedCopyStopsTheReportAndClosesTheStreams() throws Exception {
		final boolean[] closed = new boolean[1];
		ByteArrayOutputStream output = new ByteArrayOutputStream() {
			@Override
			public void close() {
				closed[0] = true;
			}
		};
		InputStream failing = new InputStream() {
			private int reads;

			@Override
			public int read() throws IOException {
				throw new IOException("gone");
			}

			@Override
			public int read(byte[] buffer) throws IOException {
				// The first bulk read claims a full buffer and the second throws, so the copy
				// fails after some data.
				if (reads++ > 0) {
					throw new IOException("gone");
				}
				return buffer.length;
			}
		};
		ResourceTransfer transfer = new ResourceTransfer();
		// With a 20 ms delay and period, a report still running after the failure would log many
		// times during the 200 ms sleep.
		transfer.setDelay(20);
		transfer.setPeriod(20);
		assertThrows(IOException.class, () -> transfer.transter(failing, output));
		assertTrue(closed[0]);
		String logged = log.toString();
		Thread.sleep(200);
		// An unchanged log after 200 ms shows that reporting stopped when the copy failed.
		assertEquals(logged, log.toString());
	}

	@Test
	void reportAtHalfTheLengthSaysFiftyPercent() {
		ResourceTransferTaskAdapter adapter = new ResourceTransferTaskAdapter();
		adapter.setPeriod(1000);
		adapter.setLength(4096);
		adapter.setCounter(2048);
		adapter.info();
		// 2048 of 4096 bytes is 50.00%, and 2048 bytes over a 1000 ms period shows as 2 KB/S,
		// since 2048 / 1024 = 2.
		assertTrue(log.toString().contains("copied [2048 bytes], speed [2 KB/S], length [4096], percent [50.00% ]"), log.toString());
	}
}
