/*
 * Logs the start of each command and its exit status at debug level through log4j, and does
 * nothing else, so using it as the listener never changes how a command runs.
 */
package cn.brarovex.common.exec.support;

import cn.brarovex.common.exec.CommandExecuteListener;
import cn.brarovex.common.exec.CommandLine;

import org.apache.log4j.Logger;

/**
 * 命令执行器监听器, 记录程序运行状态
 * 
 */
public class CommandExecuteListenerAdapter implements CommandExecuteListener {

	/**
	 * 命令行输出
	 */
	private Logger logger = Logger
			.getLogger(CommandExecuteListenerAdapter.class);

	@Override
	public void onProcessStart(CommandLine commandLine) {

		// The guard skips building the message string entirely when debug output is off.
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder("开始执行命令 [")
					.append(commandLine.getCommand()).append("]").toString());
		}

	}

	@Override
	public void onProcessCompleted(int exitValue) {

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder("命令结束, 返回状态 [")
					.append(exitValue).append("]").toString());
		}

	}

	@Override
	public void onProcessFailed(int exitValue) {

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder("命令失败, 返回状态 [")
					.append(exitValue).append("]").toString());
		}
	}

}
