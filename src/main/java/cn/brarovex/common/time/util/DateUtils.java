/*
 * Exposes the date comparison, shifting, difference and conversion helpers as static methods. Each
 * call builds a fresh DateComparator, DateModifier or DateProcessor and delegates straight to it.
 * No state is shared between calls, and any Calendar is created per call in the default time zone.
 */
package cn.brarovex.common.time.util;

import cn.brarovex.common.time.DateComparator;
import cn.brarovex.common.time.DateModifier;
import cn.brarovex.common.time.DateProcessor;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	public static boolean isEarlier(Date source, long target) {
		// The long is taken as milliseconds since the epoch and wrapped in a Date before
		// comparing.
		return new DateComparator().isEarlier(source, target);
	}
	
	public static boolean isEarlier(Date source, Date target) {
		// The comparison is strict: equal instants return false from both isEarlier and isLater.
		return new DateComparator().isEarlier(source, target);
	}
	
	public static boolean isLater(Date source, long target) {
		return new DateComparator().isLater(source, target);
	}
	
	public static boolean isLater(Date source, Date target) {
		return new DateComparator().isLater(source, target);
	}
	
	/**
	 * The amount is signed. Negative values subtract, and source is not changed.
	 */
	public static Date addYears(Date source, int amount) {
		return new DateModifier().addYears(source, amount);
	}
	
	public static Date addMonths(Date source, int amount) {
		return new DateModifier().addMonths(source, amount);
	}
	
	public static Date addWeeks(Date source, int amount) {
		return new DateModifier().addWeeks(source, amount);
	}
	
	public static Date addDays(Date source, int amount) {
		return new DateModifier().addDays(source, amount);
	}
	
	public static Date addHours(Date source, int amount) {
		return new DateModifier().addHours(source, amount);
	}
	
	public static Date addMinutes(Date source, int amount) {
		return new DateModifier().addMinutes(source, amount);
	}
	
	public static Date addSeconds(Date source, int amount) {
		return new DateModifier().addSeconds(source, amount);
	}
	
	public static Date addMilliseconds(Date source, int amount) {
		return new DateModifier().addMilliseconds(source, amount);
	}
	
	public static int betweenYears(Date source, Date target) {
		// Returns source minus target, so pass the later date first for a positive count. Year and
		// month results count changes in calendar fields, not full elapsed periods.
		return new DateProcessor().betweenYears(source, target);
	}
	
	public static int betweenMonths(Date source, Date target) {
		return new DateProcessor().betweenMonths(source, target);
	}
	
	/**
	 * Day and smaller differences come from the millisecond gap divided by a fixed unit and
	 * truncated toward zero.
	 */
	public static int betweenDays(Date source, Date target) {
		return new DateProcessor().betweenDays(source, target);
	}
	
	public static int betweenHours(Date source, Date target) {
		return new DateProcessor().betweenHours(source, target);
	}
	
	public static int betweenMinutes(Date source, Date target) {
		return new DateProcessor().betweenMinutes(source, target);
	}
	
	public static int betweenSeconds(Date source, Date target) {
		return new DateProcessor().betweenSeconds(source, target);
	}
	
	public static long betweenMilliseconds(Date source, Date target) {
		// Only the millisecond difference keeps the full long result; the other between methods
		// return int.
		return new DateProcessor().betweenMilliseconds(source, target);
	}
	
	public static Date toDate(long timestamp) {
		return new DateProcessor().toDate(timestamp);
	}
	
	public static Calendar toCalendar(long timestamp) {
		return new DateProcessor().toCalendar(timestamp);
	}
	
	public static Calendar toCalendar(Date date) {
		return new DateProcessor().toCalendar(date);
	}

}
