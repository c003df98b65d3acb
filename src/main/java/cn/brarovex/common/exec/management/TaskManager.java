package cn.brarovex.common.exec.management;

import cn.brarovex.common.exec.CommandLine;

import java.util.List;

/**
 * 
 * <p>
 * 进程管理器, 用于启动, 停止和查看进程
 * </p>
 */
public interface TaskManager {
	/**
	 * 查看当前操作系统的任务详细信息
	 * @return 当前操作系统的进程列表
	 */
	List<ProcessDetails> getProcessDetails();
	
	/**
	 * 根据进程名称查看进程
	 * @param taskName 进程名称
	 * @return 进程详细信息
	 */
	List<ProcessDetails> getProcessDetails(String taskName);
	
	/**
	 * 根据指令执行任务
	 * @param command 待执行任务的指令
	 * @return 操作系统命令返回给客户端的状态值, 即: ${?} / %ERRORLEVEL% / $LASTERRORLEVEL
	 */
	int start(String command);
	
	/**
	 * 根据指令执行任务
	 * @param command 待执行任务的指令
	 * @return 操作系统命令返回给客户端的状态值, 即: ${?} / %ERRORLEVEL% / $LASTERRORLEVEL
	 */
	int start(CommandLine command);
	
	/**
	 * 根据进程ID销毁任务
	 * @param taskId 任务PID
	 */
	void destroy(int taskId);
	
	/**
	 * 根据进程名称销毁任务
	 * @param taskName 任务名称
	 */
	void destroy(String taskName);
}
