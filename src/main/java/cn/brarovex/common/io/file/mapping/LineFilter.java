/*
 * Decides whether a single text line should be kept, returning true to accept it.
 */
package cn.brarovex.common.io.file.mapping;

public interface LineFilter {

	public boolean accept(String line);
}
