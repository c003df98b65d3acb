package cn.brarovex.common.io.core;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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
		transfer.setDelay(60000);
		ByteArrayOutputStream known = new ByteArrayOutputStream();
		assertEquals(20000, transfer.transter(data.length, new ByteArrayInputStream(data), known));
		assertArrayEquals(data, known.toByteArray());
		assertTrue(log.toString().contains("length [20000], percent [ 100% ]"), log.toString());

		ByteArrayOutputStream unknown = new ByteArrayOutputStream();
		assertEquals(20000, transfer.transter(new ByteArrayInputStream(data), unknown));
		assertArrayEquals(data, unknown.toByteArray());
		assertTrue(log.toString().contains("length [ unknown ]"), log.toString());
	}

	@Test
	void reportAtHalfTheLengthSaysFiftyPercent() {
		ResourceTransferTaskAdapter adapter = new ResourceTransferTaskAdapter();
		adapter.setPeriod(1000);
		adapter.setLength(4096);
		adapter.setCounter(2048);
		adapter.info();
		assertTrue(log.toString().contains("copied [2048 bytes], speed [2 KB/S], length [4096], percent [50.00% ]"), log.toString());
	}
}
