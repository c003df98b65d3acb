package cn.brarovex.common.time;

import java.util.Calendar;
import java.util.Date;

/**
 * Each add method returns a new Date and leaves source unchanged. A negative field moves
 * backwards.
 */
public class DateModifier {
	
	public Date addYears(Date source, int field) {
		return add(source, Calendar.YEAR, field);
	}
	
	public Date addMonths(Date source, int field) {
		return add(source, Calendar.MONTH, field);
	}
	
	public Date addWeeks(Date source, int field) {
		return add(source, Calendar.WEEK_OF_YEAR, field);
	}
	
	public Date addDays(Date source, int field) {
		return add(source, Calendar.DAY_OF_MONTH, field);
	}
	
	public Date addHours(Date source, int field) {
		return add(source, Calendar.HOUR_OF_DAY, field);
	}
	
	public Date addMinutes(Date source, int field) {
		return add(source, Calendar.MINUTE, field);
	}
	
	public Date addSeconds(Date source, int field) {
		return add(source, Calendar.SECOND, field);
	}
	
	public Date addMilliseconds(Date source, int field) {
		return add(source, Calendar.MILLISECOND, field);
	}
	
	/**
	 * Works in the default time zone. A day past the end of the resulting month is clamped, e.g.
	 * the 31st plus one month into a 30-day month gives the 30th.
	 */
	public Date add(Date source, int dateFormat, int field) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(source);
		cal.add(dateFormat, field);
		
		return cal.getTime();
	}
	
}
