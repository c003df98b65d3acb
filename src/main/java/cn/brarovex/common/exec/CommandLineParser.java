package cn.brarovex.common.exec;

import java.util.List;

/**
 * 
 * <p>
 * 命令行解析器
 * </p>
 */
public interface CommandLineParser {
	/**
	 * 命令行解析方法
	 * @param command 待解析的命令行
	 * @return 解析后的命令链表
	 */
	List<String> parse(CommandLine command);
}
