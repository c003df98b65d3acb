/*
 * Tests DateFormatUtils formatting and parsing with named and custom patterns and with Date,
 * Calendar and number inputs. It also covers a UTC round trip, parsing with a pattern list or
 * after a prefix, concurrent parsing with two patterns, and DateFormatException for unparseable
 * text. Most checks format and parse in the same default zone, so they hold in any zone; the UTC
 * test fixes absolute values.
 */
package cn.brarovex.common.format.util;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.format.DateFormatException;
import cn.brarovex.common.format.factory.DateFormatFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class DateFormatUtilsTest {

	@Test
	void formatsAndParsesByPattern() {
		Date date = DateFormatUtils.parse("2015-01-05 16:30:22.454", "yyyy-MM-dd HH:mm:ss.SSS");
		assertEquals("2015-01-05T16:30:22.454", DateFormatUtils.formatTimestamp(date));
		assertEquals("2015-01-05", DateFormatUtils.formatDate(date.getTime()));
		assertEquals("16:30:22", DateFormatUtils.formatTime(date));
		assertEquals(date, DateFormatUtils.parseTimestamp("2015-01-05T16:30:22.454"));
		// The trailing argument takes the place of {0}, giving 2015/01/05 day.
		assertEquals("2015/01/05 day", DateFormatUtils.format(date, "yyyy/MM/dd '{0}'", "day"));
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		assertEquals("05.01.2015", DateFormatUtils.format(calendar, "dd.MM.yyyy"));
		// 31349 is read as seconds: 8 × 3600 + 42 × 60 + 29 = 31349, hence 08:42:29.000.
		assertEquals("08:42:29.000", DateFormatUtils.format(31349, "HH:mm:ss.SSS"));
		assertEquals("yyyy-MM-dd HH:mm:ss.SSS", DateFormatFactory.getDateFormat().toPattern());
	}

	@Test
	void utcRoundTripIsIndependentOfTheTimeZone() {
		// 97445006 ms is 1 day, 3 h, 4 min, 5 s and 6 ms after the epoch; the Z form shows UTC is
		// used whatever the JVM zone.
		assertEquals("1970-01-02T03:04:05.006Z", DateFormatUtils.formatUTC(97445006L));
		assertEquals(97445006L, DateFormatUtils.parseUTC("1970-01-02T03:04:05.006Z").getTime());
	}

	@Test
	void patternListAndPrefixFindTheDate() {
		// HH:mm:ss does not fit the text, so the next pattern in the list is tried.
		Date date = DateFormatUtils.parse("2015-01-05", Arrays.asList("HH:mm:ss", "yyyy-MM-dd"));
		assertEquals("2015-01-05", DateFormatUtils.formatDate(date));
		// Parsing starts after the prefix "at ", and the text after the date is ignored.
		Date prefixed = DateFormatUtils.parse("created at 2015-01-05 by me", "at ", "yyyy-MM-dd");
		assertEquals(date, prefixed);
	}

	@Test
	void threadsParsingWithOtherPatternsDoNotDisturbEachOther() throws Exception {
		Date date = DateFormatUtils.parseDate("2015-01-05");
		// 2000 calls alternate the two patterns across two threads. A formatter shared between
		// threads would give a wrong date or an error here.
		Callable<Boolean> iso = () -> date.equals(DateFormatUtils.parse("2015-01-05", "yyyy-MM-dd"));
		Callable<Boolean> us = () -> date.equals(DateFormatUtils.parse("01/05/2015", "MM/dd/yyyy"));
		ExecutorService pool = Executors.newFixedThreadPool(2);
		try {
			List<Callable<Boolean>> calls = new ArrayList<Callable<Boolean>>();
			for (int i = 0; i < 2000; i++) {
				calls.add(i % 2 == 0 ? iso : us);
			}
			for (Future<Boolean> result : pool.invokeAll(calls)) {
				assertTrue(result.get());
			}
		} finally {
			pool.shutdown();
		}
	}

	@Test
	void unparseableTextGivesDateFormatException() {
		// Month 13 and day 45 are refused, so parsing is not lenient the way a default
		// SimpleDateFormat is.
		assertThrows(DateFormatException.class, () -> DateFormatUtils.parse("2015-13-45", "yyyy-MM-dd"));
		assertThrows(DateFormatException.class, () -> DateFormatUtils.parseDate("yesterday"));
		assertThrows(DateFormatException.class, () -> DateFormatUtils.parseTime("noon"));
		// The prefix xy does not occur in the text, which fails the same way as bad date text.
		assertThrows(DateFormatException.class, () -> DateFormatUtils.parse("x 2016-02-02", "xy", "yyyy-MM-dd"));
	}
}
