/*
 * Reads a whole file into a byte array by opening a raw file stream and passing it to the
 * stream-level byte array reader held in a field.
 */
package cn.brarovex.common.io.file.support;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.InputStreamHandler;
import cn.brarovex.common.io.file.FileHandler;
import cn.brarovex.common.io.input.ReadToByteArrayHandler;
import cn.brarovex.common.io.util.FileUtils;

import java.io.File;
import java.io.InputStream;

/**
 * 读文件为字节数组
 */
public class ReadToByteArrayFileHandler implements FileHandler<byte[]> {

	private InputStreamHandler<byte[]> handler = new ReadToByteArrayHandler();

	public byte[] handle(File file) throws FileAccessException {
		// 打开文件的输入流
		InputStream input = new OpenFileInputStreamFileHandler().handle(file);
		return handler.handle(input);
	}
	
	/**
	 * Prints the lines of a fixed local file read as GBK, without using this handler.
	 */
	public static void main(String[] args) throws Exception {
		File file = new File("F:/Download/QQDownload/三国志12/游戏常见问题.txt");
		System.out.println(FileUtils.readLines(file, "GBK"));
	}

}
