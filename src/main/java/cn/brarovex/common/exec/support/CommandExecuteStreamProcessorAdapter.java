/*
 * Deals with a started process's three streams after launch: stdout is passed to IOUtils.clear,
 * while stderr and stdin are passed to IOUtils.closeQuietly, each step preceded by a debug line.
 * No output is read or returned here, so a caller needing the command's output must supply another
 * processor.
 */
package cn.brarovex.common.exec.support;

import cn.brarovex.common.exec.CommandAttributes;
import cn.brarovex.common.exec.CommandExecuteStreamProcessor;
import cn.brarovex.common.io.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.log4j.Logger;

/**
 * 命令执行流处理器
 * 
 */
public class CommandExecuteStreamProcessorAdapter implements
		CommandExecuteStreamProcessor {

	/**
	 * 命令行输出
	 */
	private Logger logger = Logger
			.getLogger(CommandExecuteStreamProcessorAdapter.class);

	/**
	 * 命令提示字符编码
	 */
	private String encoding = CommandAttributes.WINDOWS_CONSOLE_ENCODING;

	/**
	 * Keeps the default encoding from CommandAttributes.WINDOWS_CONSOLE_ENCODING.
	 */
	public CommandExecuteStreamProcessorAdapter() {
	}

	public CommandExecuteStreamProcessorAdapter(String encoding) {
		this.encoding = encoding;
	}

	@Override
	public void processInputStream(InputStream input) throws IOException {

		// Only stdout gets a null check; the other two streams go to closeQuietly as they come.
		if (null != input) {

			IOUtils.clear(input);

			if (logger.isDebugEnabled()) {
				logger.debug("Close InputStream after flush console buffer.");
			}
		}

	}

	@Override
	public void processOutputStream(OutputStream output) throws IOException {

		if (logger.isDebugEnabled()) {
			logger.debug("Close OutputStream.");
		}

		IOUtils.closeQuietly(output);

	}

	@Override
	public void processErrorStream(InputStream error) throws IOException {

		if (logger.isDebugEnabled()) {
			logger.debug("Close ErrorStream.");
		}

		IOUtils.closeQuietly(error);
	}

	/**
	 * 获取命令提示字符编码
	 */
	public String getEncoding() {
		return encoding;
	}

}
