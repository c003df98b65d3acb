/*
 * Builds the command text anew on each getCommand call from a MessageFormat pattern and its
 * arguments.
 */
package cn.brarovex.common.exec.support;

import cn.brarovex.common.exec.CommandLine;

import java.text.MessageFormat;

/**
 * 基于{@link MessageFormat}模版的命令行, 例如: java -{0}
 * 
 */
public class TemplatedCommandLine implements CommandLine {

	private String pattern;

	private Object[] args;

	public TemplatedCommandLine(String pattern, Object... args) {
		this.pattern = pattern;
		this.args = args;
	}

	@Override
	public String getCommand() {
		// The pattern is trimmed first; "java -{0}" with "version" gives "java -version".
		return MessageFormat.format(pattern.trim(), args);
	}

}
