package cn.brarovex.common.io;

import java.io.OutputStream;

/**
 * One-step callback that turns an output stream into a result of type T.
 */
public interface OutputStreamHandler<T> {
	
	public T handle(OutputStream output) throws OutputStreamAccessException;

}
