/*
 * Shifts a Date by a signed amount of one calendar field, each named method passing its Calendar
 * constant to add.
 */
package cn.brarovex.common.time;

import java.util.Calendar;
import java.util.Date;

/**
 * Each add method returns a new Date and leaves source unchanged. A negative amount moves
 * backwards.
 */
public class DateModifier {
	
	public Date addYears(Date source, int amount) {
		return add(source, Calendar.YEAR, amount);
	}
	
	public Date addMonths(Date source, int amount) {
		return add(source, Calendar.MONTH, amount);
	}
	
	public Date addWeeks(Date source, int amount) {
		return add(source, Calendar.WEEK_OF_YEAR, amount);
	}
	
	public Date addDays(Date source, int amount) {
		return add(source, Calendar.DAY_OF_MONTH, amount);
	}
	
	public Date addHours(Date source, int amount) {
		return add(source, Calendar.HOUR_OF_DAY, amount);
	}
	
	public Date addMinutes(Date source, int amount) {
		return add(source, Calendar.MINUTE, amount);
	}
	
	public Date addSeconds(Date source, int amount) {
		return add(source, Calendar.SECOND, amount);
	}
	
	public Date addMilliseconds(Date source, int amount) {
		return add(source, Calendar.MILLISECOND, amount);
	}
	
	public Date add(Date source, int field, int amount) {
		// Calendar.getInstance uses the default time zone and locale, so day and hour arithmetic
		// follows local calendar rules.
		Calendar cal = Calendar.getInstance();
		cal.setTime(source);
		// Calendar.add carries overflow into larger fields and clamps the day when the target
		// month is shorter, so one month after January 31 lands on the last day of February.
		cal.add(field, amount);
		
		return cal.getTime();
	}
	
}
