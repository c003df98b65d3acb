package cn.brarovex.common.exec.support;

import cn.brarovex.common.exec.CommandAttributes;
import cn.brarovex.common.exec.CommandExecuteListener;
import cn.brarovex.common.exec.CommandExecuteStreamProcessor;
import cn.brarovex.common.exec.CommandExecutionException;
import cn.brarovex.common.exec.CommandExecutor;
import cn.brarovex.common.exec.CommandLauncher;
import cn.brarovex.common.exec.CommandLine;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The process field is replaced by every execute call, so getProcess returns the process of the
 * most recent call.
 */
public class WindowsNTCommandExecutor implements CommandExecutor {

	/**
	 * 命令行输出
	 */
	private Logger logger = Logger.getLogger(WindowsNTCommandExecutor.class);

	/**
	 * 命令执行监听器
	 */
	private CommandExecuteListener commandExecuteListener = new CommandExecuteListenerAdapter();

	/**
	 * 命令执行流处理器
	 */
	private CommandExecuteStreamProcessor commandExecuteStreamProcessor = new CommandExecuteStreamProcessorAdapter();

	/**
	 * 命令行加载器
	 */
	private CommandLauncher commandLauncher = new WindowsNTCommandLauncher();

	/**
	 * 执行附带的环境
	 */
	private Map<String, String> environment = new HashMap<String, String>();

	/**
	 * 执行目录
	 */
	private File directory;

	/**
	 * 执行对象
	 */
	private Process process;

	/**
	 * 执行命令并返回执行状态
	 */
	@Override
	public int execute(CommandLine commandLine)
			throws CommandExecutionException {

		// The value stays INVALID_EXITVALUE if waitFor is interrupted, because it is only
		// reassigned when waitFor returns.
		int exitValue = CommandAttributes.INVALID_EXITVALUE;

		// 通知执行命令开始
		commandExecuteListener.onProcessStart(commandLine);

		try {

			// An IOException from starting the process or from handling its streams is wrapped in
			// CommandExecutionException.
			process = commandLauncher.execute(commandLine, environment,
					directory);

			// The streams are handled before waitFor, because a child whose output pipe is never
			// drained can block and leave waitFor waiting.
			commandExecuteStreamProcessor.processInputStream(process
					.getInputStream());
			commandExecuteStreamProcessor.processErrorStream(process
					.getErrorStream());
			commandExecuteStreamProcessor.processOutputStream(process
					.getOutputStream());
		} catch (IOException ex) {
			// A child whose streams failed is ended, which also closes its streams.
			if (process != null) {
				process.destroy();
			}
			throw new CommandExecutionException(ex);
		}

		// 重置线程中断状态, 并进行日志记录
		boolean interrupted = Thread.interrupted();

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder("执行目录 [").append(directory)
					.append("], ").append("执行附带运行环境参数 [")
					.append(environment).append("], ").append("线程中断状态 [")
					.append(interrupted).append("], ").append("等待当前进程执行结束")
					.toString());
		}

		try {

			// The interrupt flag was cleared just above, so an interrupt raised before this call
			// does not make waitFor throw at once.
			exitValue = process.waitFor();

			// 通知命令实行完毕并返回状态
			commandExecuteListener.onProcessCompleted(exitValue);
		} catch (InterruptedException ex) {

			// 通知命令操作失败
			commandExecuteListener.onProcessFailed(exitValue);

			// On interruption, both the listener and the caller get INVALID_EXITVALUE instead of
			// an exception, and the thread's interrupt flag is set again.
			Thread.currentThread().interrupt();
			return exitValue;
		} finally {

			// An interrupt that arrived during or after waitFor is logged and left set for the
			// caller.
			interrupted = Thread.currentThread().isInterrupted();

			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuilder("线程中断状态 [")
						.append(interrupted).append("], ")
						.append("命令执行结束，销毁进程 [").append(process).append("]")
						.toString());
			}
		}

		return exitValue;
	}

	public void setCommandExecuteListener(
			CommandExecuteListener commandExecuteListener) {
		this.commandExecuteListener = commandExecuteListener;
	}

	public void setCommandExecuteStreamProcessor(
			CommandExecuteStreamProcessor commandExecuteStreamProcessor) {
		this.commandExecuteStreamProcessor = commandExecuteStreamProcessor;
	}

	public void setCommandLauncher(CommandLauncher commandLauncher) {
		this.commandLauncher = commandLauncher;
	}

	/**
	 * A null directory makes ProcessBuilder start the command in this JVM's working directory.
	 */
	public void setDirectory(File directory) {
		this.directory = directory;
	}

	/**
	 * The live map is returned, so callers add variables by changing it. An empty map leaves the
	 * inherited environment as it is.
	 */
	public Map<String, String> getEnvironment() {
		return environment;
	}

	public Process getProcess() {
		return process;
	}

	public static void main(String[] args) throws IOException,
			InterruptedException {

		// This runs "java -version" with the default listener and processor; the exit value is
		// discarded.
		CommandLine commandLine = new TemplatedCommandLine("java -{0}",
				"version");

		WindowsNTCommandExecutor executor = new WindowsNTCommandExecutor();

		executor.execute(commandLine);
	}

}
