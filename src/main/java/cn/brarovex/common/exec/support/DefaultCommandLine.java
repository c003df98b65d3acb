/*
 * Wraps a command string fixed at construction; getCommand returns it unchanged, with no trimming
 * or checks.
 */
package cn.brarovex.common.exec.support;

import cn.brarovex.common.exec.CommandLine;

/**
 * 默认命令行
 * 
 */
public class DefaultCommandLine implements CommandLine {

	private String command;

	public DefaultCommandLine(String command) {
		this.command = command;
	}

	@Override
	public String getCommand() {

		return command;
	}

}
