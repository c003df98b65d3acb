package cn.brarovex.common.io;

import java.io.File;
import java.io.InputStream;
import java.util.Queue;

/**
 * Writes text, bytes or a stream to a file. When append is false, existing content is replaced.
 */
public interface FileWriterService {

	/**
	 * 写入文件
	 *
	 * @param content		写入的内容
	 * @param file			输出的文件
	 * @param append		是否追加的方式添加
	 */
	void write(String content, File file, boolean append);

	/**
	 * 将数据一次性全部写入
	 */
	void write(byte[] content, File file, boolean append);

	boolean isIdle();

	void shutdown();

	long getCompletedTaskCount();

	long getLength();

	void write(InputStream input, File file, boolean append);

	Queue<Runnable> getQueue();
}
