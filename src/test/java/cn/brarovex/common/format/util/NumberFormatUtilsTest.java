/*
 * Tests NumberFormatUtils parsing into BigDecimal, boxed and primitive types, grouped text, and
 * its refusals. The root locale is set before all tests and restored after, so comma grouping and
 * dot decimals hold whatever the machine default is.
 */
package cn.brarovex.common.format.util;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NumberFormatUtilsTest {

	private static Locale saved;

	@BeforeAll
	static void useRootLocale() {
		saved = Locale.getDefault();
		Locale.setDefault(Locale.ROOT);
	}

	@AfterAll
	static void restoreLocale() {
		Locale.setDefault(saved);
	}

	@Test
	void parsesToEachNumberType() {
		// Spaces are trimmed and the scale is kept: 0.10 stays 0.10, which matters because
		// BigDecimal equals compares scale.
		assertEquals(new BigDecimal("0.10"), NumberFormatUtils.parse(" 0.10 "));
		assertEquals(new BigDecimal("1234.50"), NumberFormatUtils.parse("1,234.50"));
		// Conversion to Integer truncates: 3.9 gives 3, not 4.
		assertEquals(Integer.valueOf(3), NumberFormatUtils.parse("3.9", Integer.class));
		assertEquals(Long.valueOf(1234), NumberFormatUtils.parse("1,234", Long.class));
		assertEquals(Float.valueOf(2.5f), NumberFormatUtils.parse("2.5", Float.class));
		// Parsing stops at the first non-numeric character, so 12abc gives 12.
		assertEquals(Double.valueOf(12), NumberFormatUtils.parse("12abc", Double.class));
		assertEquals(new BigDecimal("7.25"), NumberFormatUtils.parse("7.25", BigDecimal.class));
		// A primitive class is accepted like its wrapper.
		assertEquals(5, NumberFormatUtils.parse("5", int.class));
	}

	@Test
	void primitiveParsersFallBackToGroupedText() {
		assertEquals(1234, NumberFormatUtils.parseInt("1,234"));
		assertEquals(1234L, NumberFormatUtils.parseLong("1,234"));
		assertEquals((short) 1234, NumberFormatUtils.parseShort("1,234"));
		// The grouping separator is dropped wherever it sits: 1,2 becomes 12.
		assertEquals((byte) 12, NumberFormatUtils.parseByte("1,2"));
		assertEquals(1234.5, NumberFormatUtils.parseDouble("1,234.5"));
		assertEquals(2.5f, NumberFormatUtils.paseFloat("2.5"));
	}

	@Test
	void textWithoutANumberOrAnUnsupportedTypeIsRefused() {
		assertThrows(NumberFormatException.class, () -> NumberFormatUtils.parseInt("abc"));
		// An unsupported target type is also reported as NumberFormatException.
		assertThrows(NumberFormatException.class, () -> NumberFormatUtils.parse("1", AtomicInteger.class));
	}
}
