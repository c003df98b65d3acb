/*
 * Starts a process for a CommandLine: the parser splits the command text into arguments, then one
 * shared ProcessBuilder field gets the arguments, the error-redirect flag, any extra environment
 * and the directory before start, so environment entries added once remain for later calls.
 */
package cn.brarovex.common.exec.support;

import cn.brarovex.common.exec.CommandLauncher;
import cn.brarovex.common.exec.CommandLine;
import cn.brarovex.common.exec.CommandLineParser;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class WindowsNTCommandLauncher implements CommandLauncher {

	/**
	 * 命令行解析器
	 */
	private CommandLineParser parser = new WindowsNTCommandLineParser();

	/**
	 * 进程构造器
	 */
	private ProcessBuilder builder = new ProcessBuilder();

	/**
	 * 是否重定向错误信息
	 */
	private boolean redirectErrorStream = true;

	@Override
	public Process execute(CommandLine commandLine,
			Map<String, String> environment, File directory) throws IOException {

		List<String> commands = parser.parse(commandLine);

		builder.command(commands);

		// By default stderr is merged into stdout, leaving the process's error stream with nothing
		// to read.
		builder.redirectErrorStream(redirectErrorStream);

		if (false == environment.isEmpty()) {
			builder.environment().putAll(environment);
		}

		builder.directory(directory);

		return builder.start();
	}

	public void setRedirectErrorStream(boolean redirectErrorStream) {
		this.redirectErrorStream = redirectErrorStream;
	}
}
