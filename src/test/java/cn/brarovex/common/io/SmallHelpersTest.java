/*
 * Tests small helpers: ByteArrayBuilder growth and contents, SizeUnit conversions,
 * NumberComparator and NumberUtils, and LoggerUtils writing through log4j at the logger's level.
 */
package cn.brarovex.common.io;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.log.util.LoggerUtils;
import cn.brarovex.common.math.NumberComparator;
import cn.brarovex.common.math.util.NumberUtils;

import java.io.StringWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.jupiter.api.Test;

class SmallHelpersTest {

	@Test
	void byteArrayBuilderGivesBackExactlyWhatWasAppended() {
		// With capacity 4, the fourth byte fills the builder, so the later append goes past the
		// first capacity.
		ByteArrayBuilder builder = new ByteArrayBuilder(4);
		assertTrue(builder.isEmpty());
		assertEquals(0, builder.length());
		builder.append((byte) 1);
		builder.append(new byte[] { 2, 3, 4 });
		assertTrue(builder.isFull());
		// Offset 1 and length 2 take only 5 and 6 from {9, 5, 6, 9}.
		builder.append(new byte[] { 9, 5, 6, 9 }, 1, 2);
		assertFalse(builder.isEmpty());
		assertEquals(6, builder.length());
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 5, 6 }, builder.toByteArray());
		builder.clear();
		assertTrue(builder.isEmpty());
		assertEquals(0, new ByteArrayBuilder().length());
	}

	@Test
	void sizeUnitsConvertAndTruncate() {
		assertEquals(2048, SizeUnit.KB.toBytes(2));
		// Conversion truncates: 1500 / 1024 ≈ 1.46 is reported as 1.
		assertEquals(1, SizeUnit.KB.toMB(1500));
		assertEquals(3 * 1024, SizeUnit.MB.toKB(3));
		assertEquals(2, SizeUnit.GB.toGB(2));
		assertEquals(1024, SizeUnit.GB.toMB(1));
	}

	@Test
	void numbersCompareAcrossTypes() {
		NumberComparator<Number> comparator = new NumberComparator<Number>();
		assertEquals(0, comparator.compare(2, 2.0));
		// compare gives exactly -1, 0 or 1 across mixed types; here 1 < 1.5.
		assertEquals(-1, comparator.compare(1L, 1.5f));
		assertEquals(1, comparator.compare(3, 2.5));
		assertTrue(NumberUtils.isNumber("0123"));
		// Leading zeros are accepted, but a minus sign is not.
		assertFalse(NumberUtils.isNumber("-1"));
		// Narrowing keeps the low 16 bits: 70000 − 65536 = 4464.
		assertEquals((short) 4464, NumberUtils.shortValue(70000));
	}

	@Test
	void loggerUtilsLogsAtTheLoggersLevel() {
		Logger logger = Logger.getLogger("small-helpers-test");
		StringWriter log = new StringWriter();
		logger.addAppender(new WriterAppender(new SimpleLayout(), log));
		logger.setLevel(Level.INFO);
		LoggerUtils.debug(logger, "hidden");
		LoggerUtils.info(logger, "told");
		LoggerUtils.warn(logger, "careful");
		LoggerUtils.error(logger, "failed");
		logger.setLevel(Level.DEBUG);
		LoggerUtils.debug(logger, "shown");
		// SimpleLayout writes the level, a dash and the message. The debug call is missing while
		// the level is INFO and appears once it is DEBUG.
		String n = System.lineSeparator();
		assertEquals("INFO - told" + n + "WARN - careful" + n + "ERROR - failed" + n + "DEBUG - shown" + n, log.toString());
	}
}
