/*
 * Measures the signed distance from target to source in one unit as source minus target, so a
 * later source gives a positive result. Each public method converts both Dates to Calendars and
 * picks a Calendar field. Years and months compare calendar fields, while days and smaller units
 * divide the raw millisecond gap by a constant.
 */
package cn.brarovex.common.time;

import cn.brarovex.common.format.DateAttributes;
import cn.brarovex.common.math.util.NumberUtils;

import java.util.Calendar;
import java.util.Date;

public class DateProcessor {
	/**
	 * 12个月
	 */
	private static final int MONTHS_PER_YEAR = DateAttributes.MONTHS_PER_YEAR;
	
	/** 毫秒秒数 */
    private static final long MILLIS_PER_SECOND = DateAttributes.MILLIS_PER_SECOND;
    
    /** 毫秒分钟 */
    private static final long MILLIS_PER_MINUTE = DateAttributes.MILLIS_PER_MINUTE;
    
    /** 毫秒/小时 */
    private static final long MILLIS_PER_HOUR = DateAttributes.MILLIS_PER_HOUR;
    
    /** 毫秒/天 */
    private static final long MILLIS_PER_DAY = DateAttributes.MILLIS_PER_DAY;
	
	public int betweenYears(Date source, Date target) {
		return NumberUtils.intValue(between(source, target, Calendar.YEAR));
	}
	
	public int betweenMonths(Date source, Date target) {
		return NumberUtils.intValue(between(source, target, Calendar.MONTH));
	}
	
	public int betweenDays(Date source, Date target) {
		return NumberUtils.intValue(between(source, target, Calendar.DATE));
	}
	
	public int betweenHours(Date source, Date target) {
		return NumberUtils.intValue(between(source, target, Calendar.HOUR));
	}
	
	public int betweenMinutes(Date source, Date target) {
		return NumberUtils.intValue(between(source, target, Calendar.MINUTE));
	}
	
	public int betweenSeconds(Date source, Date target) {
		return NumberUtils.intValue(between(source, target, Calendar.SECOND));
	}
	
	public long betweenMilliseconds(Date source, Date target) {
		return between(source, target, Calendar.MILLISECOND);
	}
	
	private long between(Date source, Date target, int field) {
		return between(toCalendar(source), toCalendar(target), field);
	}
	
	/**
	 * Years and months count calendar boundaries, not elapsed time. A source in January and a
	 * target in December of the year before give 1 year and 1*12 + (0 - 11) = 1 month, even though
	 * they are only weeks apart.
	 */
	private long between(Calendar source, Calendar target, int field) throws IllegalStateException {
		if (Calendar.YEAR == field) {
			return source.get(Calendar.YEAR) - target.get(Calendar.YEAR);
		}
		
		if (Calendar.MONTH == field) {
			int years = source.get(Calendar.YEAR) - target.get(Calendar.YEAR);
			int months = source.get(Calendar.MONTH) - target.get(Calendar.MONTH);
			
			return years * MONTHS_PER_YEAR + months;
		}
		
		// Days, hours, minutes and seconds use integer division of the millisecond gap, which
		// truncates toward zero, so a gap of 1.5 units gives 1 and -1.5 gives -1. Days are
		// fixed-length spans here, not calendar dates.
		long milliSeconds = source.getTimeInMillis() - target.getTimeInMillis();
		if (Calendar.DATE == field) {
			return milliSeconds / MILLIS_PER_DAY;
		} else if (Calendar.HOUR == field) {
			return milliSeconds / MILLIS_PER_HOUR;
		} else if (Calendar.MINUTE == field) {
			return milliSeconds / MILLIS_PER_MINUTE;
		} else if (Calendar.SECOND == field) {
			return milliSeconds / MILLIS_PER_SECOND;
		} else if (Calendar.MILLISECOND == field) {
			return milliSeconds;
		}
		
		// Any other field, such as Calendar.WEEK_OF_YEAR, reaches this throw.
		throw new IllegalStateException("无法计算的日期格式单位 [" + field + "]");
	}
	
	public Date toDate(long timestamp) {
		return new Date(timestamp);
	}
	
	public Calendar toCalendar(long timestamp) {
		return toCalendar(toDate(timestamp));
	}
	
	public Calendar toCalendar(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		
		return cal;
	}
	
}
