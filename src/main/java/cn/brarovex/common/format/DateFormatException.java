/*
 * Unchecked exception, built from a message only, thrown when date text cannot be parsed.
 */
package cn.brarovex.common.format;

/**
 * 日期格式化异常
 */
public class DateFormatException extends IllegalStateException {

	private static final long serialVersionUID = 4727315562387095624L;

	public DateFormatException(String message) {
		super(message);
	}

}
