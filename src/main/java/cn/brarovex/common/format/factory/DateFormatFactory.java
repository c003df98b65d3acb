/*
 * Builds SimpleDateFormat instances from pattern pieces in DateAttributes, making a new one on
 * each call, so no two calls return the same object. Each named getter goes through
 * getDateFormat(String). Only the UTC getter sets a time zone; the others use the JVM default zone
 * and locale.
 */
package cn.brarovex.common.format.factory;

import cn.brarovex.common.format.DateAttributes;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 日期格式化器工厂, 每次调用返回新的格式化器
 * 
 */
public class DateFormatFactory {

	/**
	 * 日期样式: yyyy-MM-dd
	 */
	private static final String DATE_PATTERN = DateAttributes.YEAR_FROMAT_PATTERN + DateAttributes.DETE_FROMAT_SEPARATOR
			+ DateAttributes.MONTH_FROMAT_PATTERN + DateAttributes.DETE_FROMAT_SEPARATOR + DateAttributes.DAY_FROMAT_PATTERN;

	/**
	 * 时间样式: HH:mm:ss
	 */
	private static final String TIME_PATTERN = DateAttributes.HOUR_FROMAT_PATTERN + DateAttributes.TIME_FROMAT_SEPARATOR
			+ DateAttributes.MINUTE_FROMAT_PATTERN + DateAttributes.TIME_FROMAT_SEPARATOR + DateAttributes.SECOND_FROMAT_PATTERN;

	/**
	 * 带毫秒的时间样式: HH:mm:ss.SSS
	 */
	private static final String MILLISECOND_TIME_PATTERN = TIME_PATTERN + DateAttributes.MILLISECOND_FROMAT_SEPARATOR
			+ DateAttributes.MILLISECOND_FROMAT_PATTERN;

	/**
	 * ISO8601时间戳样式: yyyy-MM-dd'T'HH:mm:ss.SSS
	 */
	private static final String ISO_TIMESTAMP_PATTERN = DATE_PATTERN + "'T'" + MILLISECOND_TIME_PATTERN;

	/**
	 * @return 默认日期格式化器: yyyy-MM-dd HH:mm:ss.SSS
	 */
	public static SimpleDateFormat getDateFormat() {
		// The space joins the date and millisecond-time parts, giving yyyy-MM-dd HH:mm:ss.SSS,
		// which the test reads back through toPattern.
		return getDateFormat(DATE_PATTERN + " " + MILLISECOND_TIME_PATTERN);
	}

	/**
	 * @param pattern 日期格式
	 * @return 给定格式的日期格式化器
	 */
	public static SimpleDateFormat getDateFormat(String pattern) {
		// A malformed pattern makes the SimpleDateFormat constructor throw
		// IllegalArgumentException.
		return new SimpleDateFormat(pattern);
	}

	/**
	 * @return ISO8601时间戳格式化器: yyyy-MM-dd'T'HH:mm:ss.SSS
	 */
	public static SimpleDateFormat getIsoTimestampFormat() {
		return getDateFormat(ISO_TIMESTAMP_PATTERN);
	}

	/**
	 * @return ISO8601日期格式化器: yyyy-MM-dd
	 */
	public static SimpleDateFormat getIsoDateFormat() {
		return getDateFormat(DATE_PATTERN);
	}

	/**
	 * @return ISO8601时间格式化器: HH:mm:ss
	 */
	public static SimpleDateFormat getIsoTimeFormat() {
		return getDateFormat(TIME_PATTERN);
	}

	/**
	 * @return UTC时间格式化器: yyyy-MM-dd'T'HH:mm:ss.SSS'Z', 使用UTC时区
	 */
	public static SimpleDateFormat getUtcTimeFormat() {
		// The quoted 'Z' is literal text, not a zone field. It is only correct because the next
		// line fixes the zone to UTC: 97445006 ms prints as 1970-01-02T03:04:05.006Z.
		SimpleDateFormat format = getDateFormat(ISO_TIMESTAMP_PATTERN + "'Z'");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format;
	}

}
