package cn.brarovex.common.exec;

/**
 * 
 * <p>
 * 任务执行接口, 实现类需要自行确定执行的任务(进程, 连接, 线程)的输出方式, 和执行结果的返回值处理 
 * </p>
 */
public interface CommandExecutor {
	/**
	 * 执行指定的系统命令
	 * 
	 * @param command
	 *            将要执行的系统命令
	 * @return 命令执行后的状态码
	 * @throws CommandExecutionException 任务执行失败
	 */
	int execute(CommandLine command)
            throws CommandExecutionException;
}
