package cn.brarovex.common.format.util;

import cn.brarovex.common.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * 数字格式化工具类
 * 
 * 
 */
public class NumberFormatUtils {

	/**
	 * 把字符串转换为数字
	 * 
	 * @param text
	 * @return {@link Number}
	 * 
	 * @throws NumberFormatException
	 */
	public static Number parse(String text) throws NumberFormatException {
		// Number.class takes the BigDecimal branch, so this returns a BigDecimal with the digits of
		// the trimmed text.
		return parse(text, Number.class);
	}

	/**
	 * 把字符串转换为数字
	 * 
	 * @param required
	 *            {@link Number}子类
	 * @return {@link Number}子类
	 * 
	 * @throws NumberFormatException
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Number> T parse(String text, Class<T> required)
			throws NumberFormatException {

		String s = StringUtils.trimWhitespaces(text);

		// A default DecimalFormat follows the default locale's separators. For example, with comma
		// grouping "1,234" parses as 1234.
		DecimalFormat format = new DecimalFormat();
		format.setParseBigDecimal(required == BigDecimal.class || required == Number.class);

		Number number = null;

		try {
			// Parsing stops at the first character that is not part of a number, so "12abc" yields
			// 12. Only text whose start is not a number throws.
			number = format.parse(s);
		} catch (ParseException e) {
			throw new NumberFormatException(
					new StringBuilder("不能被转化为数字的字符串格式类型: ")
							.append(text)
							.append(", 输入基本数字类型, 例如:[1.23, 123, 1,234], ")
							.append(e.getMessage()).toString());
		}

		if (required == Integer.class || required == int.class) {

			// Narrowing uses intValue, so fractions are dropped: "3.9" gives 3.
			return (T) Integer.valueOf(number.intValue());

		} else if (required == Long.class || required == long.class) {

			return (T) Long.valueOf(number.longValue());

		} else if (required == Short.class || required == short.class) {

			return (T) Short.valueOf(number.shortValue());

		} else if (required == Byte.class || required == byte.class) {

			return (T) Byte.valueOf(number.byteValue());

		} else if (required == Float.class || required == float.class) {

			return (T) Float.valueOf(number.floatValue());

		} else if (required == Double.class || required == double.class) {

			return (T) Double.valueOf(number.doubleValue());

		} else if (required == BigDecimal.class || required == Number.class) {

			// The format parsed a BigDecimal, so it keeps the exact digits: "0.1" stays 0.1 and
			// "1,234.50" gives 1234.50. NaN and infinity come back as Double, whose text the
			// BigDecimal constructor refuses with NumberFormatException.
			return required.cast(new BigDecimal(number.toString()));

		} else {

			// Any other Number subclass is rejected here.
			throw new NumberFormatException(new StringBuilder("不支持转换字符串 [")
					.append(text).append("] 到数字类型 [")
					.append(required.getName()).append("]").toString());
		}
	}

	/**
	 * 把字符串转化为字节类型
	 * 
	 * @param number
	 * @return byte 类型{@link Byte#TYPE}
	 */
	public static byte parseByte(String number) {

		// The initial 0 is never returned: both branches either assign n or throw.
		byte n = 0;

		try {
			n = Byte.parseByte(number);
		} catch (NumberFormatException e) {
			n = parse(number, Byte.class).byteValue();
		}

		return n;
	}

	/**
	 * 把字符串转化为短整数类型
	 * 
	 * @param number
	 * @return short 类型{@link Short#TYPE}
	 */
	public static short parseShort(String number) {

		short n = 0;

		try {
			n = Short.parseShort(number);
		} catch (NumberFormatException e) {
			n = parse(number, Short.class).shortValue();
		}

		return n;
	}

	/**
	 * 把字符串转化为浮点类型
	 * 
	 * @param number
	 * @return float 类型{@link Float#TYPE}
	 */
	public static float paseFloat(String number) {

		float n = 0;

		try {
			n = Float.parseFloat(number);
		} catch (NumberFormatException e) {
			n = parse(number, Float.class).floatValue();
		}

		return n;
	}

	/**
	 * 把字符串转化为双精度浮点类型
	 * 
	 * @param number
	 * @return double 类型{@link Double#TYPE}
	 */
	public static double parseDouble(String number) {

		double n = 0;

		try {
			// Text such as "1,234.5" that Double.parseDouble rejects is retried through
			// DecimalFormat.
			n = Double.parseDouble(number);
		} catch (NumberFormatException e) {
			n = parse(number, Double.class).doubleValue();
		}

		return n;
	}

	/**
	 * 把字符串转化为整数类型
	 * 
	 * @param number
	 * @return int 类型{@link Integer#TYPE}
	 */
	public static int parseInt(String number) {

		int n = 0;

		try {
			// The strict parser runs first, and the DecimalFormat path runs only when it rejects
			// the text. For example, "1,234" fails Integer.parseInt and then parses as 1234 under
			// comma grouping.
			n = Integer.parseInt(number);
		} catch (NumberFormatException e) {

			n = parse(number, Integer.class).intValue();
		}

		return n;
	}

	/**
	 * 把字符串转化为长整数类型
	 * 
	 * @param number
	 * @return long 类型{@link Long#TYPE}
	 */
	public static long parseLong(String number) {

		long n = 0;

		try {
			n = Long.parseLong(number);
		} catch (NumberFormatException e) {

			n = parse(number, Long.class).longValue();
		}

		return n;
	}

}
