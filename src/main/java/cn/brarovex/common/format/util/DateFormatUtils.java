package cn.brarovex.common.format.util;

import cn.brarovex.common.ArrayAttributes;
import cn.brarovex.common.format.DateFormatException;
import cn.brarovex.common.format.factory.DateFormatFactory;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 日期格式化工具类
 * 
 */
public class DateFormatUtils {

	/**
	 * 空对象数组
	 */
	private static final Object[] EMPTY_OBJECT_ARRAY = ArrayAttributes.EMPTY_OBJECT_ARRAY;

	/**
	 * 把秒格式化为不同的格式</br>
	 * 
	 * 案例:</br>
	 * 
	 * DateFormatUtils.format(60, "HH:mm:ss.SSS") = 00:01:00.000
	 * DateFormatUtils.format(31349, "HH:mm:ss.SSS") = 08:42:29.000
	 * 
	 * @param seconds
	 *            0-24*60*60
	 * @param format
	 * @return
	 */
	public static String format(int seconds, String format) {

		// Calendar.getInstance starts at the current date and time. Only the time fields are
		// reset, so the date part is today's.
		Calendar calendar = Calendar.getInstance();

		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		// Calendar is lenient by default, so seconds past 59 roll into minutes and hours. For
		// example, 31349 becomes 08:42:29 (8*3600 + 42*60 + 29). A value of 86400 or more carries
		// into the next day.
		calendar.set(Calendar.SECOND, seconds);
		calendar.set(Calendar.MILLISECOND, 0);

		return format(calendar, format);
	}

	/**
	 * 把给定的{@link Date}根据给定的格式格式化为字符串
	 * 
	 * @param date
	 * @param format
	 * @return
	 */
	public static String format(Date date, String format) {

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		return format(calendar, format);
	}

	/**
	 * 把给定的{@link Calendar}根据给定的格式格式化为字符串
	 * 
	 * @param calendar
	 * @param format
	 * @return
	 */
	public static String format(Calendar calendar, String format) {

		// With an empty argument array, the MessageFormat pass leaves any {n} in the text
		// unreplaced.
		return format(calendar.getTime(), format, EMPTY_OBJECT_ARRAY);
	}

	/**
	 * 
	 * </br>
	 * 根据给定日期格式化出字符串</br>
	 * 
	 * </br>
	 * 先用{@code pattern}格式化日期，再用参数{@code args}通过{@link MessageFormat}
	 * 对结果再次格式化</br>
	 * 
	 * <pre>
	 * 使用案例 1:</br>
	 * 
	 * DateFormatUtils.format(Calendar.getInstance().getTime(),"yyyy-MM-dd HH:mm:ss.SSS")
	 * 则格式化后为: 2014-12-29 16:30:22.454
	 */
	public static String format(Date date, String pattern, Object... args) {

		SimpleDateFormat formatter = DateFormatFactory.getDateFormat(pattern);
		String format = formatter.format(date);

		// The formatted date is itself used as a MessageFormat pattern. For example, pattern "yyyy
		// '{0}'" with argument "x" gives "2014 {0}" and then "2014 x" for a date in 2014. A single
		// quote in the date text starts a quoted section.
		return MessageFormat.format(format, args);
	}

	/**
	 * 
	 * </br>
	 * 把一个给定的时间戳转换为ISO8601标准时间戳进行格式化</br>
	 * 
	 * </br>
	 * 
	 * <pre>
	 * 使用案例 1:</br>
	 * 
	 * DateFormatUtils.formatTimestamp(Calendar.getInstance().getTime().getTime())
	 * 则格式化后为: 2014-12-29T16:39:27.057
	 */
	public static String formatTimestamp(long mills) {
		return formatTimestamp(new Date(mills));
	}

	/**
	 * 
	 * </br>
	 * 把一个给定的日期转换为ISO8601标准时间戳进行格式化</br>
	 * 
	 * </br>
	 * 
	 * <pre>
	 * 使用案例 1:</br>
	 * 
	 * DateFormatUtils.formatTimestamp(Calendar.getInstance().getTime())
	 * 则格式化后为: 2014-12-29T16:39:27.057
	 */
	public static String formatTimestamp(Date date) {
		// Every format and parse call takes a new formatter from the factory, since a
		// SimpleDateFormat must not be shared between threads.
		return DateFormatFactory.getIsoTimestampFormat().format(date);
	}

	/**
	 * 
	 * </br>
	 * 把一个给定的时间戳转换为ISO8601标准日期格式进行格式化</br>
	 * 
	 * </br>
	 * 
	 * <pre>
	 * 使用案例 1:</br>
	 * 
	 * DateFormatUtils.formatDate(Calendar.getInstance().getTime().getTime())
	 * 则格式化后为: 2015-01-05
	 */
	public static String formatDate(long mills) {
		return formatDate(new Date(mills));
	}

	/**
	 * 
	 * </br>
	 * 把一个给定的日期转换为ISO8601标准日期格式进行格式化</br>
	 * 
	 * </br>
	 * 
	 * <pre>
	 * 使用案例 1:</br>
	 * 
	 * DateFormatUtils.formatDate(Calendar.getInstance().getTime())
	 * 则格式化后为: 2015-01-05
	 */
	public static String formatDate(Date date) {
		return DateFormatFactory.getIsoDateFormat().format(date);
	}

	/**
	 * 
	 * </br>
	 * 把一个给定的时间戳转换为ISO8601标准时间格式进行格式化</br>
	 * 
	 * </br>
	 * 
	 * <pre>
	 * 使用案例 1:</br>
	 * 
	 * DateFormatUtils.formatTime(Calendar.getInstance().getTime().getTime())
	 * 则格式化后为: 23:02:01
	 */
	public static String formatTime(long mills) {
		return formatTime(new Date(mills));
	}

	/**
	 * 
	 * </br>
	 * 把一个给定的日期转换为ISO8601标准时间格式进行格式化</br>
	 * 
	 * </br>
	 * 
	 * <pre>
	 * 使用案例 1:</br>
	 * 
	 * DateFormatUtils.formatTime(Calendar.getInstance().getTime())
	 * 则格式化后为: 23:02:01
	 */
	public static String formatTime(Date date) {
		return DateFormatFactory.getIsoTimeFormat().format(date);
	}

	/**
	 * 
	 * </br>
	 * 把一个给定的时间戳转换为UTC时间格式进行格式化</br>
	 * 
	 * </br>
	 * 
	 * <pre>
	 * 使用案例 1:</br>
	 * 
	 * DateFormatUtils.formatUTC(Calendar.getInstance().getTime().getTime())
	 * 则格式化后为: 2014-12-30'T'14:56:18.098Z
	 */
	public static String formatUTC(long mills) {
		return formatUTC(new Date(mills));
	}

	/**
	 * 
	 * </br>
	 * 把一个给定的日期转换为UTC时间格式进行格式化</br>
	 * 
	 * </br>
	 * 
	 * <pre>
	 * 使用案例 1:</br>
	 * 
	 * DateFormatUtils.formatUTC(Calendar.getInstance().getTime())
	 * 则格式化后为: 2014-12-30'T'14:56:18.098Z
	 */
	public static String formatUTC(Date date) {
		return DateFormatFactory.getUtcTimeFormat().format(date);
	}

	/**
	 * 
	 * 
	 * </br>
	 * 根据给定的格式解析{@link Date}
	 * 
	 * @param text
	 *            事件字符串
	 * @param pattern
	 *            事件格式
	 * 
	 * @return {@link Date} 日期
	 * 
	 * @throws DateFormatException
	 */
	public static Date parse(String text, String pattern)
			throws DateFormatException {

		// Arrays.asList makes a one-element list, so a failure reports only this pattern.
		return parse(text, Arrays.asList(pattern));
	}

	/**
	 * 
	 * 
	 * </br>
	 * 根据给定的格式解析{@link Date}
	 * 
	 * @param text
	 *            完整的时间字符串
	 * @param prefix
	 *            默认的时间字符串的前缀, 如果为空则整个字符串为解析的对象
	 * @param pattern
	 *            时间格式化模版
	 * 
	 * @return {@link Date} 日期
	 * 
	 * @throws DateFormatException
	 */
	public static Date parse(String text, String prefix, String pattern)
			throws DateFormatException {

		return parse(text, prefix, Arrays.asList(pattern));
	}

	/**
	 * 
	 * 
	 * </br>
	 * 根据给定的格式解析{@link Date}
	 * 
	 * @param text
	 *            事件字符串
	 * @param patterns
	 *            事件格式列表
	 * 
	 * @return {@link Date} 日期
	 * 
	 * @throws DateFormatException
	 */
	public static Date parse(String text, List<String> patterns)
			throws DateFormatException {

		ParsePosition start = new ParsePosition(0);

		// Parsing starts at index 0, with a formatter of this call's own, whose pattern, leniency
		// and time zone the parse sets.
		return parse(text, DateFormatFactory.getDateFormat(), start, patterns);
	}

	/**
	 * 
	 * 
	 * </br>
	 * 根据给定的字符串和偏移位置，进行日期的解析获取日期对象{@link Date}
	 * 
	 * @param text
	 *            完整的时间字符串
	 * @param prefix
	 *            默认的时间字符串的前缀
	 * @param patterns
	 *            时间格式化模版
	 * 
	 * @return {@link Date} 日期
	 * 
	 * @throws DateFormatException
	 */
	public static Date parse(String text, String prefix, List<String> patterns)
			throws DateFormatException {

		return parse(text, prefix, DateFormatFactory.getDateFormat(), patterns);
	}

	/**
	 * 
	 * 
	 * </br>
	 * 根据给定的字符串和偏移位置，进行日期的解析获取日期对象{@link Date}
	 * 
	 * @param text
	 *            完整的时间字符串
	 * @param prefix
	 *            默认的时间字符串的前缀
	 * @param parser
	 *            日期解析器
	 * @param patterns
	 *            时间格式化模版
	 * 
	 * @return {@link Date} 日期
	 * 
	 * @throws DateFormatException
	 */
	public static Date parse(String text, String prefix,
			SimpleDateFormat parser, List<String> patterns)
			throws DateFormatException {

		// 根据时间前缀，定位要解析字符的起始位置
		StringBuilder sb = new StringBuilder(text);

		// prefix must be non-null, since its length is read here.
		int length = prefix.length();

		int indexOf = sb.indexOf(prefix);
		if (indexOf == -1) {
			throw new DateFormatException("日期字符 [" + text + "] 中没有前缀 [" + prefix + "]");
		}

		// begin is the index just past the first occurrence of prefix. For example, text "at
		// 2015-01-05" with prefix "at " gives 0 + 3 = 3.
		int begin = indexOf + length;

		// 把起始位置设置到需要解析的日期的左端
		ParsePosition start = new ParsePosition(begin);

		return parse(text, parser, start, patterns);
	}

	/**
	 * 
	 * 
	 * </br>
	 * 根据给定的格式解析{@link Date}
	 * 
	 * @param text
	 *            事件字符串
	 * @param parser
	 *            时间解析器
	 * @param start
	 *            开始位置
	 * @param patterns
	 *            日期字符串模式列表
	 * 
	 * @return {@link Date} 日期
	 * 
	 * @throws DateFormatException
	 */
	public static Date parse(String text, SimpleDateFormat parser,
			ParsePosition start, List<String> patterns)
			throws DateFormatException {

		// 日期需要严格校验
		parser.setLenient(false);
		// 获取日期待校验的日期格式
		for (String pattern : patterns) {

			// 重置时区
			parser.setTimeZone(TimeZone.getDefault());

			// 应用日期格式化模版
			parser.applyPattern(pattern);

			// 判断日期是否可以解析, 如果解析出日期则进行下一步操作，否则进行重试
			Date date = parser.parse(text, start);

			// Patterns are tried in list order and the first one that yields a date wins. A failed
			// attempt leaves the start index unchanged, so every pattern begins at the same
			// offset. Text after the parsed date is not checked, so trailing characters are
			// accepted.
			if (null != date) {
				return date;
			}

		}

		// Each failure overwrites the error index, so only the last pattern's error index is
		// reported. An empty pattern list ends up here at once, with error index -1.
		throw new DateFormatException(new StringBuilder("无法格式化的日期字符 [")
				.append(text).append("], 匹配格式 [").append(patterns)
				.append("], 错误位置[")
				.append(start.getErrorIndex()).append("]")
				.toString());
	}

	/**
	 * 根据ISO8601标准解析日期时间字符串, {@link Date}, </br>
	 * 案例：</br>
	 * 2012-05-23T13:38:30.200Z, 2012-05-23T13:38:30</br>
	 * 
	 * @param text
	 * @return {@link Date} 日期
	 */
	public static Date parseTimestamp(String text) throws DateFormatException {
		// The formatter is used as the factory configured it; this path does not change its
		// leniency or pattern.
		return parse(DateFormatFactory.getIsoTimestampFormat(), text);
	}

	/**
	 * 根据ISO8601标准解析日期字符串, {@link Date}, </br>
	 * 案例：</br>
	 * 2012-05-23</br>
	 * 
	 * @param text
	 *            日期字符串
	 * @return {@link Date} 日期
	 */
	public static Date parseDate(String text) throws DateFormatException {
		return parse(DateFormatFactory.getIsoDateFormat(), text);
	}

	/**
	 * 根据{@link Date}中的时间字符串，</br>
	 * 
	 * 案例：</br>
	 * 13:38:30</br>
	 * 
	 * @param text
	 *            日期字符串
	 * @return {@link Date} 日期
	 */
	public static Date parseTime(String text) throws DateFormatException {
		return parse(DateFormatFactory.getIsoTimeFormat(), text);
	}

	/**
	 * 根据UTC标准，解析时间字符串并获取{@link Date}, 案例：</br>
	 * 
	 * 2014-12-29'T'10:49:09.936Z</br>
	 * 
	 * 
	 * @param text
	 *            日期字符串
	 * @return {@link Date} 日期
	 */
	public static Date parseUTC(String text) throws DateFormatException {
		return parse(DateFormatFactory.getUtcTimeFormat(), text);
	}

	/**
	 * 
	 * 
	 * </br>
	 * 根据给定的格式解析{@link Date}
	 * 
	 * @param formatter
	 *            日期格式化器
	 * @param text
	 *            事件字符串
	 * 
	 * @return {@link Date} 日期
	 * 
	 * @throws DateFormatException
	 */
	public static Date parse(SimpleDateFormat formatter, String text)
			throws DateFormatException {
		try {
			// DateFormat.parse(String) only needs the start of text to match; anything after the
			// parsed date is ignored.
			return formatter.parse(text);
		} catch (ParseException e) {
			throw new DateFormatException(new StringBuilder("无法格式化的日期字符 [")
					.append(text).append("], 匹配格式 [")
					.append(formatter.toPattern())
					.append("], 错误位置[").append(e.getErrorOffset())
					.append("]").toString());
		}

	}

}
