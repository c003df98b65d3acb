/*
 * Static copy entry points, each building a new FileCopier for the one call and returning its long
 * result. No state carries over between calls, and failures arrive as IOAccessException.
 */
package cn.brarovex.common.io.util;

import cn.brarovex.common.io.IOAccessException;
import cn.brarovex.common.io.file.FileCopier;
import cn.brarovex.common.net.util.UrlUtils;

import java.io.File;
import java.io.FileFilter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

public class CopyUtils {

	public static long copy(File input, File output) throws IOAccessException {
		return new FileCopier().copy(input, output);
	}

	public static long copyFileToDirectory(File src, File directory) throws IOAccessException {
		return new FileCopier().copyFileToDirectory(src, directory);
	}

	public static long copyDirectory(File src, File dest) throws IOAccessException {
		return new FileCopier().copyDirectory(src, dest);
	}

	public static long copyDirectory(File src, FileFilter filter, File dest) throws IOAccessException {
		return new FileCopier().copyDirectory(src, filter, dest);
	}
	

	public static void main(String[] args) throws Exception {
		
		String str = "中";
		Charset charset = Charset.defaultCharset();
		// getBytes() encodes with the platform default charset, the same one defaultCharset()
		// returns, so the decode on the next line reverses it and prints the original text.
		ByteBuffer buffer = ByteBuffer.wrap(str.getBytes());
		CharBuffer charBuffer = charset.decode(buffer);
		System.out.println(charBuffer.toString());
		
		System.out.println(str.length());

		System.out.println(UrlUtils.decode("中"));
		System.out.println(UrlUtils.encode(UrlUtils.decode("中")));
		
	}
}
