/*
 * Checks how DateUtils shifts, orders and measures dates. Month and year shifts follow Calendar
 * rules, and month and year differences compare calendar fields. Differences in days and smaller
 * units divide the elapsed milliseconds and drop the remainder. DateComparator.isBetween is strict
 * at both ends.
 */
package cn.brarovex.common.time;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.time.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class DateUtilsTest {

	/**
	 * month is zero-based as in Calendar, and the time is midnight in the default zone.
	 */
	private static Date date(int year, int month, int day) {
		return new GregorianCalendar(year, month, day).getTime();
	}

	@Test
	void comparesShiftsAndMeasuresDates() {
		Date start = date(2015, Calendar.JANUARY, 31);
		// Adding a month to January 31 clamps to February 28, the last day of February 2015.
		Date next = DateUtils.addMonths(start, 1);
		assertEquals(DateUtils.toCalendar(date(2015, Calendar.FEBRUARY, 28)), DateUtils.toCalendar(next));
		assertEquals(date(2014, Calendar.JANUARY, 31), DateUtils.addYears(start, -1));
		assertEquals(date(2015, Calendar.FEBRUARY, 14), DateUtils.addWeeks(start, 2));
		assertTrue(DateUtils.isEarlier(start, next));
		assertTrue(DateUtils.isLater(next, start.getTime()));
		assertFalse(DateUtils.isLater(start, start));
		// The later date goes first, giving a positive count.
		assertEquals(1, DateUtils.betweenMonths(next, start));
	}

	@Test
	void yearsAndMonthsCompareCalendarFields() {
		// Only year and month fields count: November 2014 to March 2015 gives 4, even though the
		// day of month falls from 20 to 10.
		assertEquals(4, DateUtils.betweenMonths(date(2015, Calendar.MARCH, 10), date(2014, Calendar.NOVEMBER, 20)));
		// Dates one day apart still count as a whole year, negative because the earlier date comes
		// first.
		assertEquals(-1, DateUtils.betweenYears(date(2014, Calendar.DECEMBER, 31), date(2015, Calendar.JANUARY, 1)));
	}

	@Test
	void smallerUnitsTruncateTowardZero() {
		Date zero = new Date(0);
		// 36 hours plus 1.5 seconds after the epoch.
		Date later = DateUtils.addMilliseconds(DateUtils.addHours(zero, 36), 1500);
		// 36 hours is 1.5 days, truncated to 1, and to -1 the other way rather than -2.
		assertEquals(1, DateUtils.betweenDays(later, zero));
		assertEquals(-1, DateUtils.betweenDays(zero, later));
		assertEquals(36, DateUtils.betweenHours(later, zero));
		assertEquals(36 * 60, DateUtils.betweenMinutes(later, zero));
		// The extra 1500 ms adds one whole second.
		assertEquals(36 * 3600 + 1, DateUtils.betweenSeconds(later, zero));
		assertEquals(36 * 3600000L + 1500, DateUtils.betweenMilliseconds(later, zero));
		assertEquals(new Date(60000), DateUtils.addSeconds(DateUtils.addMinutes(zero, 2), -60));
		assertEquals(1, DateUtils.betweenDays(DateUtils.addDays(DateUtils.toDate(0), 1), zero));
	}

	@Test
	void isBetweenExcludesBothBounds() {
		DateComparator comparator = new DateComparator();
		Date a = new Date(1000);
		Date b = new Date(2000);
		// Only a value strictly between the bounds counts; a value equal to either end gives
		// false.
		assertTrue(comparator.isBetween(a, new Date(1500), b));
		assertFalse(comparator.isBetween(a, a, a));
		assertFalse(comparator.isBetween(a, b, b));
		// A millisecond count can stand in for the second date.
		assertTrue(comparator.isEarlier(a, 1001));
	}
}
