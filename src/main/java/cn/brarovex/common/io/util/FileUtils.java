package cn.brarovex.common.io.util;

import cn.brarovex.common.io.IOAccessException;
import cn.brarovex.common.io.file.DirectoryCleaner;
import cn.brarovex.common.io.file.DirectoryCreator;
import cn.brarovex.common.io.file.DirectoryDeleter;
import cn.brarovex.common.io.file.FileComparator;
import cn.brarovex.common.io.file.FileCreator;
import cn.brarovex.common.io.file.FileDeleter;
import cn.brarovex.common.io.file.FileModifier;
import cn.brarovex.common.io.file.FileSizeCounter;
import cn.brarovex.common.io.file.RequiredSpaceFileCreator;
import cn.brarovex.common.io.file.TemporaryFileCreator;
import cn.brarovex.common.io.file.filter.TrueFileFilter;
import cn.brarovex.common.io.file.mapping.LineFilter;
import cn.brarovex.common.io.file.mapping.LineMapper;
import cn.brarovex.common.io.file.mapping.support.EmptyLineMapper;
import cn.brarovex.common.io.file.support.OpenBufferedWriterFileHandler;
import cn.brarovex.common.io.file.support.OpenFileInputStreamFileHandler;
import cn.brarovex.common.io.file.support.OpenFileOutputStreamFileHandler;
import cn.brarovex.common.io.file.support.ReadToByteArrayFileHandler;
import cn.brarovex.common.io.file.support.ReadToMappedLineFileHandler;
import cn.brarovex.common.io.file.support.ReadToStringFileHandler;
import cn.brarovex.common.io.file.support.WriteByteArrayFileHandler;
import cn.brarovex.common.io.file.support.WriteLinesFileHandler;
import cn.brarovex.common.nio.FileTreeWalker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Static facade over the cn.brarovex.common.io.file helpers. Every call builds a new helper and
 * delegates to it at once, so this class holds no state between calls.
 */
public class FileUtils {

	/**
	 * 
	 * 判断目录或文件是否为空
	 * 
	 * @param location
	 *            目录或文件位置
	 * 
	 * @return true 不存在或为空，false 存在且非空
	 */
	public static boolean isEmpty(String location) {
		// A null location throws NullPointerException from the File constructor before any disk
		// access.
		File file = new File(location);
		if (file.exists()) {
			if (file.isDirectory()) {
				// listFiles returns null when the directory cannot be read, for example on an I/O
				// error or missing permission. That case is reported as empty rather than failing.
				File[] files = file.listFiles();
				if (files == null || files.length == 0) {
					return true;
				} else {
					return false;
				}
			} else {
				// For a regular file only the byte length counts, so a file holding just a newline
				// or spaces is not empty.
				if (file.length() == 0) {
					return true;
				} else {
					return false;
				}
			}
		} else {
			// A missing path also yields true, so true does not mean the location exists. Call
			// exists first when the difference matters.
			return true;
		}
	}

	/**
	 * 
	 * 判断文件是否比给定日期更新
	 * 
	 * @param file
	 *            文件
	 * 
	 * @param date
	 *            给定日期
	 * 
	 * @return true 比给定日期更新，false 不比给定日期更新或给定文件不存在
	 */
	public static boolean isNewer(File file, Date date) {
		// The Date, File and millisecond overloads each use a new FileComparator. How a missing
		// file is handled is decided there, not here.
		return new FileComparator().isNewer(file, date);
	}

	/**
	 * 
	 * 判断文件是否比给定文件更新
	 * 
	 * @param file
	 *            文件
	 * 
	 * @param compare
	 *            给定文件
	 * 
	 * @return true 比给定文件更新，false 不比给定文件更新或某个给定文件不存在
	 */
	public static boolean isNewer(File file, File compare) {
		return new FileComparator().isNewer(file, compare);
	}

	/**
	 * 
	 * 判断文件是否比指定的时间戳更新
	 * 
	 * @param file
	 *            文件
	 * 
	 * @param millis
	 *            时戳
	 * 
	 * @return true 比时戳更新，false 不比时戳更新或给定文件不存在
	 */
	public static boolean isNewer(File file, long millis) {
		return new FileComparator().isNewer(file, millis);
	}

	/**
	 * 
	 * 判断文件是否比给定文件更大
	 * 
	 * @param file
	 *            文件
	 * 
	 * @param compare
	 *            给定文件
	 * 
	 * @return true 比给定文件更大，false 不比给定文件更大或某个给定文件不存在
	 */
	public static boolean isLarger(File file, File compare) {
		return new FileComparator().isLarger(file, compare);
	}

	/**
	 * 
	 * 判断文件是否比指定的长度更大
	 * 
	 * @param file
	 *            文件
	 * 
	 * @param length
	 *            长度
	 * 
	 * @return true 比长度更大，false 不比长度更大或给定文件不存在
	 */
	public static boolean isLarger(File file, long length) {
		return new FileComparator().isLarger(file, length);
	}

	/**
	 * 
	 * 判断目录是否比给定目录更大
	 * 
	 * @param directory
	 *            目录
	 * 
	 * @param compare
	 *            给定目录
	 * 
	 * @return true 比给定目录更大，false 不比给定目录更大
	 */
	public static boolean isDirectoryLarger(File directory, File compare) {
		return new FileComparator().isDirectoryLarger(directory, compare);
	}

	/**
	 * 
	 * 设定文件或目录的最后修改时间
	 * 
	 * @param file
	 *            文件或目录
	 * 
	 * @param date
	 *            待设定的日期
	 * 
	 * @return true 设定成功，false 设定失败
	 */
	public static boolean setLastModified(File file, Date date) {
		// date.getTime() is evaluated first, so a null date throws NullPointerException before the
		// file is touched. The value passed on is in milliseconds since the epoch.
		return new FileModifier().setLastModified(file, date.getTime());
	}

	/**
	 * 
	 * 为文件或目录重命名
	 * 
	 * @param file
	 *            文件或目录
	 * 
	 * @param filename
	 *            新名称
	 * 
	 * @return true 设定成功，false 设定失败
	 */
	public static boolean rename(File file, String filename) {
		// filename is handed to FileModifier unchanged. Any rule on separators or name clashes
		// lives there.
		return new FileModifier().rename(file, filename);
	}

	/**
	 * 
	 * 判断文件是否已被打开
	 * 
	 * @param file
	 *            文件
	 * 
	 * @return true 已被打开，false 未被打开
	 */
	public static boolean isOpened(File file) {
		// The answer is a point-in-time check. Another process may open or close the file right
		// after it returns, so do not rely on it for locking.
		return new FileModifier().isOpened(file);
	}

	/**
	 * 
	 * 将某个文件扩展到指定大小，不保留原文件内容
	 * 
	 * @param file
	 *            待扩展的文件
	 * 
	 * @param length
	 *            指定的大小
	 * 
	 * @throws IOAccessException
	 */
	public static void applyRequiredSpaceFile(File file, long length) throws IOAccessException {
		// This differs from expandRequiredSpace only in whether existing bytes survive. Use this
		// one only when losing the current content is acceptable.
		new FileModifier().applyRequiredSpace(file, length);
	}

	/**
	 * 
	 * 将某个文件扩展到指定大小，保留原文件内容
	 * 
	 * @param file
	 *            待扩展的文件
	 * 
	 * @param length
	 *            指定的大小
	 * 
	 * @throws IOAccessException
	 */
	public static void expandRequiredSpace(File file, long length) throws IOAccessException {
		new FileModifier().expandRequiredSpace(file, length);
	}

	/**
	 * 
	 * 判断给定目录或文件是否存在
	 * 
	 * @param location
	 *            目录或文件
	 * 
	 * @return true 存在，false 不存在
	 */
	public static boolean exists(String location) {
		// This is true for files and directories alike, and it says nothing about readability or
		// type.
		return new File(location).exists();
	}

	/**
	 * 
	 * 创建文件
	 * 
	 * @param location
	 *            文件位置
	 * 
	 * @return true 创建成功，false 已存在
	 * 
	 * @throws IOAccessException
	 */
	public static boolean createFile(String location) throws IOAccessException {
		// The String and parent overloads only build a File and end in createFile(File), so
		// creation rules belong in FileCreator alone.
		return createFile(new File(location));
	}

	/**
	 * 
	 * 指定目录和文件名创建一个文件
	 * 
	 * @param parent
	 *            所在目录
	 * 
	 * @param filename
	 *            文件名
	 * 
	 * @return true 创建成功，false 已存在
	 * 
	 * @throws IOAccessException
	 */
	public static boolean createFile(String parent, String filename) throws IOAccessException {
		return createFile(new File(parent), filename);
	}

	/**
	 * 
	 * 指定目录和文件名创建一个文件
	 * 
	 * @param parent
	 *            所在目录
	 * 
	 * @param filename
	 *            文件名
	 * 
	 * @return true 创建成功，false 已存在
	 * 
	 * @throws IOAccessException
	 */
	public static boolean createFile(File parent, String filename) throws IOAccessException {
		return createFile(new File(parent, filename));
	}

	/**
	 * 
	 * 创建文件
	 * 
	 * @param file
	 *            文件
	 * 
	 * @return true 创建成功，false 已存在
	 * 
	 * @throws IOAccessException
	 */
	public static boolean createFile(File file) throws IOAccessException {
		return new FileCreator().create(file);
	}

	/**
	 * 
	 * 创建一个目录
	 * 
	 * @param location
	 *            位置
	 * 
	 * @return true 创建成功，false 已存在
	 */
	public static boolean createDirectory(String location) {
		// This follows the same overload chain as createFile. Every form ends in
		// createDirectory(File) and DirectoryCreator, and none of them declares a checked
		// exception.
		return createDirectory(new File(location));
	}

	/**
	 * 
	 * 指定父目录和目录名创建目录
	 * 
	 * @param parent
	 *            父目录
	 * 
	 * @param directory
	 *            目录名
	 * 
	 * @return true 创建成功，false 已存在
	 */
	public static boolean createDirectory(String parent, String directory) {
		return createDirectory(new File(parent), directory);
	}

	/**
	 * 
	 * 指定父目录和目录名创建目录
	 * 
	 * @param parent
	 *            父目录
	 * 
	 * @param directory
	 *            目录名
	 * 
	 * @return true 创建成功，false 已存在
	 */
	public static boolean createDirectory(File parent, String directory) {
		return createDirectory(new File(parent, directory));
	}

	/**
	 * 
	 * 创建目录
	 * 
	 * @param directory
	 *            目录
	 * 
	 * @return true 创建成功，false 已存在
	 */
	public static boolean createDirectory(File directory) {
		return new DirectoryCreator().create(directory);
	}

	/**
	 * 
	 * 创建一个指定大小的文件以占据磁盘。不需要保留原有文件内容
	 * 
	 * @param location
	 *            文件位置
	 * 
	 * @param length
	 *            指定的大小
	 * 
	 * @return true 创建成功，false 已存在
	 * 
	 * @throws IOAccessException
	 */
	public static boolean createRequiredSpaceFile(String location, long length) throws IOAccessException {
		return createRequiredSpaceFile(new File(location), length);
	}

	/**
	 * 
	 * 创建一个指定大小的文件以占据磁盘。不需要保留原有文件内容
	 * 
	 * @param file
	 *            文件
	 * 
	 * @param length
	 *            指定的大小
	 * 
	 * @return true 创建成功，false 已存在
	 * 
	 * @throws IOAccessException
	 */
	public static boolean createRequiredSpaceFile(File file, long length) throws IOAccessException {
		// length goes to the creator's constructor, so each call uses a fresh
		// RequiredSpaceFileCreator bound to that size.
		return new RequiredSpaceFileCreator(length).create(file);
	}

	/**
	 * 
	 * 创建一个临时文件
	 * 
	 * @param prefix
	 *            文件前缀
	 * 
	 * @param directory
	 *            所在的目录
	 * 
	 * @return 创建好的文件
	 * 
	 * @throws IOAccessException
	 */
	public static File createTempFile(String prefix, File directory) throws IOAccessException {
		// Without a suffix argument, the choice of suffix is left to TemporaryFileCreator.
		return new TemporaryFileCreator().createTempFile(prefix, directory);
	}

	/**
	 * 
	 * 创建一个临时文件
	 * 
	 * @param prefix
	 *            文件前缀
	 * 
	 * @param suffix
	 *            文件后缀
	 * 
	 * @param directory
	 *            所在的目录
	 * 
	 * @return 创建好的文件
	 * 
	 * @throws IOAccessException
	 */
	public static File createTempFile(String prefix, String suffix, File directory) throws IOAccessException {
		return new TemporaryFileCreator().createTempFile(prefix, suffix, directory);
	}

	/**
	 * 
	 * 打开一个文件输入流
	 * 
	 * @param file
	 *            文件
	 * 
	 * @return 打开的文件输入流
	 * 
	 * @throws IOAccessException
	 */
	public static FileInputStream openFileInputStream(File file) throws IOAccessException {
		// The caller owns the returned stream and must close it. Every open method below that
		// wraps this stream passes that duty on.
		return new OpenFileInputStreamFileHandler().handle(file);
	}

	/**
	 * 
	 * 打开一个字符输入流
	 * 
	 * @param file
	 *            文件
	 * 
	 * @return 打开的字符输入流
	 * 
	 * @throws IOAccessException
	 */
	public static InputStreamReader openInputStreamReader(File file) throws IOAccessException {
		// Closing the returned reader also closes the underlying FileInputStream, because
		// InputStreamReader closes what it wraps.
		return IOUtils.openInputStreamReader(openFileInputStream(file));
	}

	/**
	 * 
	 * 打开一个字符输入流
	 * 
	 * @param file
	 *            文件
	 * 
	 * @param encoding
	 *            编码
	 * 
	 * @return 打开的字符输入流
	 * 
	 * @throws IOAccessException
	 */
	public static InputStreamReader openInputStreamReader(File file, String encoding) throws IOAccessException {
		return IOUtils.openInputStreamReader(openFileInputStream(file), encoding);
	}

	/**
	 * 
	 * 打开一个带缓冲的字符输入流
	 * 
	 * @param file
	 *            文件
	 * 
	 * @return 打开的字符输入流
	 * 
	 * @throws IOAccessException
	 */
	public static BufferedReader openBufferedReader(File file) throws IOAccessException {
		return IOUtils.openBufferedReader(openFileInputStream(file));
	}

	/**
	 * 
	 * 打开一个带缓冲的字符输入流
	 * 
	 * @param file
	 *            文件
	 * 
	 * @param encoding
	 *            编码
	 * 
	 * @return 打开的字符输入流
	 * 
	 * @throws IOAccessException
	 */
	public static BufferedReader openBufferedReader(File file, String encoding) throws IOAccessException {
		return IOUtils.openBufferedReader(openFileInputStream(file), encoding);
	}

	/**
	 * 
	 * 打开一个文件输出流
	 * 
	 * @param file
	 *            文件
	 * 
	 * @return 打开的文件输出流
	 * 
	 * @throws IOAccessException
	 */
	public static FileOutputStream openFileOutputStream(File file) throws IOAccessException {
		// The one-argument form leaves the append mode to the handler's default. Pass append
		// explicitly when existing content must be kept.
		return new OpenFileOutputStreamFileHandler().handle(file);
	}

	/**
	 * 
	 * 打开一个文件输出流
	 * 
	 * @param file
	 *            文件
	 * 
	 * @param append
	 *            true 追加，false 非追加
	 * 
	 * @return 打开的文件输出流
	 * 
	 * @throws IOAccessException
	 */
	public static FileOutputStream openFileOutputStream(File file, boolean append) throws IOAccessException {
		return new OpenFileOutputStreamFileHandler(append).handle(file);
	}

	/**
	 * 
	 * 打开一个字符输出流
	 * 
	 * @param file
	 *            文件
	 * 
	 * @return 打开的字符输出流
	 * 
	 * @throws IOAccessException
	 */
	public static OutputStreamWriter openOutputStreamWriter(File file) throws IOAccessException {
		// The same ownership rule as openFileOutputStream applies. Closing the writer flushes
		// pending characters and closes the file stream.
		return IOUtils.openOutputStreamWriter(openFileOutputStream(file));
	}

	/**
	 * 
	 * 打开一个字符输出流
	 * 
	 * @param file
	 *            文件
	 * 
	 * @param append
	 *            true 追加，false 非追加
	 * 
	 * @return 打开的字符输出流
	 * 
	 * @throws IOException
	 */
	public static OutputStreamWriter openOutputStreamWriter(File file, boolean append) throws IOException {
		return IOUtils.openOutputStreamWriter(openFileOutputStream(file, append));
	}

	/**
	 * 
	 * 打开一个带缓冲的输出的流以便于逐行写入。
	 * 
	 * @param file
	 *            待写入的文件
	 * 
	 * @return 打开的带缓冲的字符输出流
	 * 
	 * @throws IOAccessException
	 */
	public static BufferedWriter openBufferedWriter(File file) throws IOAccessException {
		// A buffered writer holds output in memory until flush or close. Data written without
		// either may never reach the file.
		return new OpenBufferedWriterFileHandler().handle(file);
	}

	/**
	 * 
	 * 打开一个带缓冲的输出的流以便于逐行写入。
	 * 
	 * @param file
	 *            待写入的文件
	 * 
	 * @param append
	 *            true 追加，false 非追加
	 * 
	 * @return 打开的带缓冲的字符输出流
	 * 
	 * @throws IOAccessException
	 */
	public static BufferedWriter openBufferedWriter(File file, boolean append) throws IOAccessException {
		return new OpenBufferedWriterFileHandler(append).handle(file);
	}

	/**
	 * 
	 * 打开一个带缓冲的输出的流以便于逐行写入。
	 * 
	 * @param file
	 *            待写入的文件
	 * 
	 * @param encoding
	 *            编码
	 * 
	 * @return 打开的带缓冲的字符输出流
	 * 
	 * @throws IOAccessException
	 */
	public static BufferedWriter openBufferedWriter(File file, String encoding) throws IOAccessException {
		return new OpenBufferedWriterFileHandler(encoding).handle(file);
	}

	/**
	 * 
	 * 打开一个带缓冲的输出的流以便于逐行写入。
	 * 
	 * @param file
	 *            待写入的文件
	 * 
	 * @param encoding
	 *            编码
	 * 
	 * @param append
	 *            true 追加，false 非追加
	 * 
	 * @return 打开的带缓冲的字符输出流
	 * 
	 * @throws IOAccessException
	 */
	public static BufferedWriter openBufferedWriter(File file, String encoding, boolean append)
			throws IOAccessException {
		return new OpenBufferedWriterFileHandler(encoding, append).handle(file);
	}

	/**
	 * 
	 * 遍历指定目录，会将当前目录下的递归下层目录都搜索到。
	 * 
	 * @param start
	 *            起始目录
	 * 
	 * @return 遍历后找到的文件列表
	 */
	public static List<File> listFiles(File start) {
		// The walk descends into every subdirectory, and the whole result list is held in memory
		// at once.
		return new FileTreeWalker().walk(start);
	}

	/**
	 * 
	 * 遍历指定目录，会将当前目录下的递归下层目录都搜索到。
	 * 
	 * @param start
	 *            起始目录
	 * 
	 * @param filter
	 *            要遍历的文件过滤器，被接受的返回到列表结果中
	 * 
	 * @return 遍历后找到的文件列表
	 */
	public static List<File> listFiles(File start, FileFilter filter) {
		return new FileTreeWalker().walk(start, filter);
	}

	/**
	 * 
	 * 读取文件到字节数组
	 * 
	 * @param file
	 *            文件
	 * 
	 * @return 读取后的结果
	 * 
	 * @throws IOAccessException
	 */
	public static byte[] readFileToByteArray(File file) throws IOAccessException {
		// The whole file is loaded into one byte array. Files beyond the Java array limit of about
		// 2 GB, or beyond available heap, cannot be read this way.
		return new ReadToByteArrayFileHandler().handle(file);
	}

	/**
	 * 
	 * 读取文件到字符串。使用系统默认字符编码
	 * 
	 * @param file
	 *            待读取的文件
	 * 
	 * @return 读取的内容
	 * 
	 * @throws IOAccessException
	 */
	public static String readFileToString(File file) throws IOAccessException {
		return new ReadToStringFileHandler().handle(file);
	}

	/**
	 * 
	 * 读取文件到字符串
	 * 
	 * @param file
	 *            待读取的文件
	 * 
	 * @param encoding
	 *            编码
	 * 
	 * @return 读取的内容
	 * 
	 * @throws IOAccessException
	 */
	public static String readFileToString(File file, String encoding) throws IOAccessException {
		return new ReadToStringFileHandler(encoding).handle(file);
	}

	/**
	 * 
	 * 读取文件到字符串集合
	 * 
	 * @param file
	 *            待读取的文件
	 * 
	 * @return 读取的内容
	 * 
	 * @throws IOAccessException
	 */
	public static List<String> readLines(File file) throws IOAccessException {
		// All readLines overloads route through ReadToMappedLineFileHandler. The String forms pass
		// EmptyLineMapper, so they share filtering and encoding rules with the mapper forms.
		return new ReadToMappedLineFileHandler<String>(new EmptyLineMapper()).handle(file);
	}

	/**
	 * 
	 * 读取文件到字符串集合
	 * 
	 * @param file
	 *            待读取的文件
	 * 
	 * @param encoding
	 *            编码
	 * 
	 * @return 读取的内容
	 * 
	 * @throws IOAccessException
	 */
	public static List<String> readLines(File file, String encoding) throws IOAccessException {
		return new ReadToMappedLineFileHandler<String>(encoding, new EmptyLineMapper()).handle(file);
	}

	/**
	 * 
	 * 读取文件到字符串集合
	 * 
	 * @param file
	 *            待读取的文件
	 * 
	 * @param filter
	 *            行过滤器
	 * 
	 * @return 读取的内容
	 * 
	 * @throws IOAccessException
	 */
	public static List<String> readLines(File file, LineFilter filter) throws IOAccessException {
		return new ReadToMappedLineFileHandler<String>(filter, new EmptyLineMapper()).handle(file);
	}

	/**
	 * 
	 * 读取文件到字符串集合
	 * 
	 * @param file
	 *            待读取的文件
	 * 
	 * @param encoding
	 *            编码
	 * 
	 * @param filter
	 *            行过滤器
	 * 
	 * @return 读取的内容
	 * 
	 * @throws IOAccessException
	 */
	public static List<String> readLines(File file, String encoding, LineFilter filter) throws IOAccessException {
		return new ReadToMappedLineFileHandler<String>(encoding, filter, new EmptyLineMapper()).handle(file);
	}

	/**
	 * 
	 * 读取文件到集合，使用行映射器进行映射，使用默认编码
	 * 
	 * @param file
	 *            待读取的文件
	 * 
	 * @param mapper
	 *            行映射器
	 * 
	 * @return 映射后的集合类型
	 */
	public static <T> List<T> readLines(File file, LineMapper<T> mapper) throws IOAccessException {
		return new ReadToMappedLineFileHandler<T>(mapper).handle(file);
	}

	/**
	 * 
	 * 读取文件到集合，使用行映射器进行映射
	 * 
	 * @param file
	 *            待读取的文件
	 * 
	 * @param encoding
	 *            文件的编码
	 * 
	 * @param mapper
	 *            行映射器
	 * 
	 * @return 映射后的集合类型
	 */
	public static <T> List<T> readLines(File file, String encoding, LineMapper<T> mapper) throws IOAccessException {
		return new ReadToMappedLineFileHandler<T>(encoding, mapper).handle(file);
	}

	/**
	 * 
	 * 读取文件到集合，使用行映射器进行映射，使用默认编码
	 * 
	 * @param file
	 *            待读取的文件
	 * 
	 * @param filter
	 *            行过滤器
	 * 
	 * @param mapper
	 *            行映射器
	 * 
	 * @return 映射后的集合类型
	 */
	public static <T> List<T> readLines(File file, LineFilter filter, LineMapper<T> mapper) throws IOAccessException {
		return new ReadToMappedLineFileHandler<T>(filter, mapper).handle(file);
	}

	/**
	 * 
	 * 读取文件到集合，使用行映射器进行映射
	 * 
	 * @param file
	 *            待读取的文件
	 * 
	 * @param encoding
	 *            文件的编码
	 * 
	 * @param filter
	 *            行过滤器
	 * 
	 * @param mapper
	 *            行映射器
	 * 
	 * @return 映射后的集合类型
	 */
	public static <T> List<T> readLines(File file, String encoding, LineFilter filter, LineMapper<T> mapper)
			throws IOAccessException {
		return new ReadToMappedLineFileHandler<T>(encoding, filter, mapper).handle(file);
	}

	/**
	 * 
	 * 将给定的字节数据写入到文件中
	 * 
	 * @param data
	 *            待写入的数据
	 * 
	 * @param file
	 *            文件
	 * 
	 * @return 关闭之前写入的字节数
	 */
	public static long write(byte[] data, File file) throws IOAccessException {
		return new WriteByteArrayFileHandler(data).handle(file);
	}

	/**
	 * 
	 * 将给定的字节数据写入到文件中
	 * 
	 * @param data
	 *            待写入的数据
	 * 
	 * @param file
	 *            文件
	 * 
	 * @param append
	 *            true 追加，false 非追加
	 * 
	 * @return 关闭之前写入的字节数
	 */
	public static long write(byte[] data, File file, boolean append) throws IOAccessException {
		return new WriteByteArrayFileHandler(data, append).handle(file);
	}

	/**
	 * 
	 * 将给定的字符串内容写入到文件中，使用系统默认编码。<br>
	 * 没有自动补回车行
	 * 
	 * @param data
	 *            待写入的数据
	 * 
	 * @param file
	 *            文件
	 * 
	 * @return 关闭之前写入的字节数
	 */
	public static long write(String data, File file) throws IOAccessException {
		// getBytes uses the JVM default charset, so text read back with another encoding may not
		// round-trip. A null data throws NullPointerException before the file is opened.
		return new WriteByteArrayFileHandler(data.getBytes()).handle(file);
	}

	/**
	 * 
	 * 将给定的字符串内容写入到文件中，使用系统默认编码。<br>
	 * 没有自动补回车行
	 * 
	 * @param data
	 *            待写入的数据
	 * 
	 * @param file
	 *            文件
	 * 
	 * @param append
	 *            true 追加，false 非追加
	 * 
	 * @return 关闭之前写入的字节数
	 */
	public static long write(String data, File file, boolean append) throws IOAccessException {
		// The same default-charset rule as above applies. With append true, the bytes go after the
		// existing content without any separator.
		return new WriteByteArrayFileHandler(data.getBytes(), append).handle(file);
	}

	/**
	 * 
	 * 将给定的行追加写入到文件中
	 * 
	 * @param line
	 *            待写入的行
	 * 
	 * @param file
	 *            文件
	 * 
	 * @return 关闭之前写入的字节数
	 */
	public static long writeLine(String line, File file) throws IOAccessException {
		// Arrays.asList wraps line in a one-element list. Through writeLines it is appended and
		// never overwrites the file.
		return writeLines(Arrays.asList(line), file);
	}

	/**
	 * 
	 * 将给定集合中的行追加写入到文件中，集合中的每个元素被认为是一行
	 * 
	 * @param lines
	 *            待写入的行
	 * 
	 * @param file
	 *            文件
	 * 
	 * @return 关闭之前写入的字节数
	 */
	public static long writeLines(List<String> lines, File file) throws IOAccessException {
		// This defaults to append = true, so repeated calls grow the file. Use the three-argument
		// form to replace the content.
		return writeLines(lines, file, true);
	}

	/**
	 * 
	 * 将给定集合中的行写入到文件中，集合中的每个元素被认为是一行
	 * 
	 * @param lines
	 *            待写入的行
	 * 
	 * @param file
	 *            文件
	 * 
	 * @param append
	 *            true 追加，false 非追加
	 * 
	 * @return 关闭之前写入的字节数
	 */
	public static long writeLines(List<String> lines, File file, boolean append) throws IOAccessException {
		return new WriteLinesFileHandler(lines, append).handle(file);
	}

	/**
	 * 
	 * 删除指定的文件
	 * 
	 * @param file
	 *            待删除的文件
	 * 
	 * @return true 删除成功，false 删除失败
	 */
	public static boolean deleteFile(File file) {
		// This returns a flag instead of throwing, so callers must check the result to detect
		// failure.
		return new FileDeleter().delete(file);
	}

	/**
	 * 
	 * 删除目录
	 * 
	 * @param directory
	 *            待删除的目录
	 * 
	 * @return true 删除成功，false 删除失败
	 */
	public static boolean deleteDirectory(File directory) {
		// Like deleteFile, a failure shows only in the returned flag and never as an exception.
		return new DirectoryDeleter().delete(directory);
	}

	/**
	 * 
	 * 清空目录中所有的子目录和文件
	 * 
	 * @param directory
	 *            待清空的目录
	 * 
	 * @return true 清空成功，false 清空失败
	 */
	public static boolean cleanDirectory(File directory) {
		// This delegates to the filtered overload with a TrueFileFilter, so both forms share
		// DirectoryCleaner's rules.
		return cleanDirectory(directory, new TrueFileFilter());
	}

	/**
	 * 
	 * 使用过滤器清空目录中的子目录和文件
	 * 
	 * @param directory
	 *            待清空的目录
	 * 
	 * @param filter
	 *            文件过滤器
	 * 
	 * @return true 清空成功，false 清空失败
	 */
	public static boolean cleanDirectory(File directory, FileFilter filter) {
		return new DirectoryCleaner(filter).clear(directory);
	}

	/**
	 * 
	 * 计算文件或目录的大小
	 * 
	 * @param file
	 *            目录树的起始目录或某个文件
	 * 
	 * @return 文件或目录的大小
	 */
	public static long size(File file) {
		// This passes no filter to FileSizeCounter. The filtered overload below counts only the
		// files its filter accepts.
		return new FileSizeCounter().size(file);
	}

	/**
	 * 
	 * 计算文件或目录树大小，使用文件过滤器对要计算的子文件进行过滤
	 * 
	 * @param file
	 *            目录树起始目录或某个文件
	 * 
	 * @param filter
	 *            文件过滤器
	 * 
	 * @return 文件或目录的大小
	 */
	public static long size(File file, FileFilter filter) {
		return new FileSizeCounter(filter).size(file);
	}
}
