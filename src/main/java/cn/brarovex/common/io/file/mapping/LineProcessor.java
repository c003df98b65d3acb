/*
 * Receives text lines one at a time and collects the values built from them.
 */
package cn.brarovex.common.io.file.mapping;

import java.util.List;

public interface LineProcessor<T> {

	public void process(String line);
	
	public List<T> getResult();
}
