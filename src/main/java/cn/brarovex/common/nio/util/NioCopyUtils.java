/*
 * Instance wrappers that build a new NioStreamCopier on each call and delegate to it, so no state
 * carries between copies.
 */
package cn.brarovex.common.nio.util;

import cn.brarovex.common.nio.NioStreamCopier;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class NioCopyUtils {
	
	public long copy(InputStream input, File file) throws IOException {
		return new NioStreamCopier().copy(input, file);
	}
	
	public long copy(InputStream input, File file, long position) throws IOException {
		return new NioStreamCopier().copy(input, file, position);
	}
	
}
