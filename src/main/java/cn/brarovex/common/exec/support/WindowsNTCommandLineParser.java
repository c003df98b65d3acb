/*
 * Splits a command string on unquoted whitespace into program and arguments, keeping double-quoted
 * runs inside one argument and dropping the quote characters.
 */
package cn.brarovex.common.exec.support;

import cn.brarovex.common.exec.CommandLine;
import cn.brarovex.common.exec.CommandLineParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 命令行解析器, 按空白拆分出程序和参数, 双引号括起的部分为一个参数, 例如: java -version
 * 
 */
public class WindowsNTCommandLineParser implements CommandLineParser {

	private static final char QUOTE = '"';

	@Override
	public List<String> parse(CommandLine commandLine) {
		List<String> commands = new ArrayList<String>();
		StringBuilder argument = new StringBuilder();
		// quoted marks an argument that is open even when still empty, e.g. ""
		boolean quoting = false;
		boolean quoted = false;
		for (char c : commandLine.getCommand().toCharArray()) {
			// Marking quoted lets an empty pair "" still give an empty argument; a quote inside a
			// word joins text, so a"b c" gives ab c.
			if (c == QUOTE) {
				quoting = !quoting;
				quoted = true;
			} else if (!quoting && Character.isWhitespace(c)) {
				if (quoted || argument.length() > 0) {
					commands.add(argument.toString());
				}
				argument.setLength(0);
				quoted = false;
			} else {
				argument.append(c);
			}
		}
		// The loop adds an argument only on whitespace, so the last one is flushed here; an
		// unclosed quote runs to the end.
		if (quoted || argument.length() > 0) {
			commands.add(argument.toString());
		}
		return commands;
	}

}
