package cn.brarovex.common.exec;

/**
 * 
 * <p>
 * 命令行接口
 * </p>
 */
public interface CommandLine {
	/**
	 * 获取确切意义上的命令行, 将命令传递给命令行客户端
	 * @return 完整的命令
	 */
	String getCommand();
}
