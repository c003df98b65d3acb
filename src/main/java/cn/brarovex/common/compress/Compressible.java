package cn.brarovex.common.compress;

import java.io.File;
import java.io.IOException;

/**
 * Compresses one file or extracts one archive; every method returns a byte count, and the
 * one-argument forms pick a directory next to the input.
 */
public interface Compressible {
	/**
	 * 压缩文件, 默认将文件压缩到原始目录
	 * 
	 * @param file 待压缩的文件
	 * @return 压缩输出流的字节
	 * @throws IOException
	 *             如果发生IO异常
	 */
	long compress(File file) throws IOException;

	/**
	 * 压缩文件到指定目录
	 * 
	 * @param file
	 *            待压缩的文件
	 * @param directory
	 *            待输出文件目录
	 * @return 压缩输出流的字节
	 * @throws IOException
	 *             如果发生IO异常
	 */
	long compress(File file, File directory) throws IOException;

	/**
	 * 解压缩文件, 默认解压到原文件所在目录下, 解压目录为ZIP文件去除后缀后的文件名
	 * 
	 * @param input
	 *            待解压缩的文件
	 * @return 输出解压缩的字节数
	 * @throws IOException
	 *             如果解压中出现IO异常
	 */
	long decompress(File input) throws IOException;

	/**
	 * 解压缩文件到指定目录下
	 * 
	 * @param input
	 *            待解压缩的文件
	 * @param directory
	 *            目标目录
	 * @return 输出解压缩的字节数
	 * @throws IOException
	 *             如果解压中出现IO异常
	 */
	long decompress(File input, File directory) throws IOException;
}
