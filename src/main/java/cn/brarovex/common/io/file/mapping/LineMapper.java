/*
 * Converts one text line into a value of the chosen type T.
 */
package cn.brarovex.common.io.file.mapping;

public interface LineMapper<T> {

	public T mapLine(String line);
}
