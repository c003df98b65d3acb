package cn.brarovex.common.exec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 
 * <p>
 * 进程流处理器
 * </p>
 */
public interface CommandExecuteStreamProcessor {
	/**
	 * 进程输入流处理器
	 * 
	 * @param input
	 *            待处理的进程输入流
	 * @throws IOException
	 *             如果处理输入流出现IO异常
	 */
	void processInputStream(InputStream input) throws IOException;

	/**
	 * 进程输出流处理器
	 * 
	 * @param output
	 *            待处理的进程输出流
	 * @throws IOException
	 *             如果处理输出流出现IO异常
	 */
	void processOutputStream(OutputStream output) throws IOException;

	/**
	 * 进程错误流处理器
	 * 
	 * @param errorStream
	 *            待处理的进程错误流
	 * @throws IOException
	 *             如果处理错误流出现IO异常
	 */
	void processErrorStream(InputStream errorStream) throws IOException;
}
