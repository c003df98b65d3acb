package cn.brarovex.common.exec;

/**
 * 
 * <p>
 * 进程执行监听器. 
 * 用于监听进程的启动, 成功结束和失败结束
 * </p>
 */
public interface CommandExecuteListener {
	/**
	 * 进程启动
	 * 
	 * @param command
	 *            启动进程后调用的指令
	 */
	void onProcessStart(CommandLine command);

	/**
	 * 进程成功结束
	 * 
	 * @param exitValue
	 *            进程退出时返回给操作系统的值
	 */
	void onProcessCompleted(int exitValue);

	/**
	 * 进程运行失败
	 * 
	 * @param exitValue
	 *            如果进程执行中触发异常, 为{@link CommandAttributes#INVALID_EXITVALUE}
	 *            如果进程完成运行, 为进程返回给操作系统的返回值
	 * 
	 */
	void onProcessFailed(int exitValue);
}
