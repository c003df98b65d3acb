/*
 * Collects date constants: separators and SimpleDateFormat pattern letters that join into, for
 * example, yyyy-MM-dd HH:mm:ss.SSS, plus unit sizes. Case matters in the letters: MM is month and
 * mm is minute, HH is the 0-23 hour. The millisecond counts come from TimeUnit, giving 1000,
 * 60000, 3600000 and 86400000.
 */
package cn.brarovex.common.format;

import java.util.concurrent.TimeUnit;

/**
 * 日期属性定义中心
 * 
 */
public class DateAttributes {

	/**
	 * 系统默认日期连接符
	 */
	public static final String DETE_FROMAT_SEPARATOR = "-";

	/**
	 * 系统默认时间连接符
	 */
	public static final String TIME_FROMAT_SEPARATOR = ":";

	/**
	 * 系统默认毫秒连接符
	 */
	public static final String MILLISECOND_FROMAT_SEPARATOR = ".";

	/**
	 * 年格式化样式
	 */
	public static final String YEAR_FROMAT_PATTERN = "yyyy";

	/**
	 * 月格式化样式
	 */
	public static final String MONTH_FROMAT_PATTERN = "MM";

	/**
	 * 日格式化样式
	 */
	public static final String DAY_FROMAT_PATTERN = "dd";

	/**
	 * 时格式化样式
	 */
	public static final String HOUR_FROMAT_PATTERN = "HH";

	/**
	 * 分格式化样式
	 */
	public static final String MINUTE_FROMAT_PATTERN = "mm";

	/**
	 * 秒格式化样式
	 */
	public static final String SECOND_FROMAT_PATTERN = "ss";

	/**
	 * 毫秒格式化样式
	 */
	public static final String MILLISECOND_FROMAT_PATTERN = "SSS";

	/**
	 * Months in a calendar year, an int unlike the long millisecond counts.
	 */
	public static final int MONTHS_PER_YEAR = 12;

	/**
	 * 每秒毫秒数
	 */
	public static final long MILLIS_PER_SECOND = TimeUnit.SECONDS.toMillis(1);

	/**
	 * 每分钟毫秒数
	 */
	public static final long MILLIS_PER_MINUTE = TimeUnit.MINUTES.toMillis(1);

	/**
	 * 每小时毫秒数
	 */
	public static final long MILLIS_PER_HOUR = TimeUnit.HOURS.toMillis(1);

	/**
	 * 每天毫秒数
	 */
	public static final long MILLIS_PER_DAY = TimeUnit.DAYS.toMillis(1);

}
