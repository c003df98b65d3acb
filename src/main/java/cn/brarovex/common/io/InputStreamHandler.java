/*
 * One-step callback that turns an input stream into a result of type T.
 */
package cn.brarovex.common.io;

import java.io.InputStream;

public interface InputStreamHandler<T> {

	public T handle(InputStream input) throws InputStreamAccessException;
	
}
