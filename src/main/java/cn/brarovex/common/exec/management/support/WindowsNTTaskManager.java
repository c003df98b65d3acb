/*
 * Implements TaskManager for Windows by delegation. Listing goes to WindowsNTTaskQuerier, which
 * runs tasklist and parses its CSV output, while starting and killing go to WindowsNTTaskExecutor.
 * Kill commands are built by filling the tskill or taskkill templates from WindowsNTTaskAttributes
 * with a pid or an image name. The status codes of kill commands are written only to the debug
 * log, because destroy returns nothing.
 */
package cn.brarovex.common.exec.management.support;

import cn.brarovex.common.exec.CommandLine;
import cn.brarovex.common.exec.management.ProcessDetails;
import cn.brarovex.common.exec.management.TaskManager;
import cn.brarovex.common.exec.support.TemplatedCommandLine;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * <p>
 * WindowsNT系统任务管理器
 * 用于启动, 停止和查看进程
 * </p>
 */
public class WindowsNTTaskManager implements TaskManager {
    private static final String KILL_TASK_BY_PID = WindowsNTTaskAttributes.KILL_TASK_BY_PID;

    private static final String KILL_TASK_BY_NAME = WindowsNTTaskAttributes.KILL_TASK_BY_NAME;

    private Logger logger = Logger.getLogger(WindowsNTTaskManager.class);

    /**
     * 任务执行器
     */
    private WindowsNTTaskExecutor executor = new WindowsNTTaskExecutor();

    /**
     * 任务查询器
     */
    private WindowsNTTaskQuerier querier = new WindowsNTTaskQuerier();

    @Override
    /**
     * {@inheritDoc}
     */
    public List<ProcessDetails> getProcessDetails() {
        return querier.getProcessDetails();
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public List<ProcessDetails> getProcessDetails(String taskName) {
        // The querier does the filtering: it runs a full tasklist and keeps only the exact name
        // matches.
        return querier.getProcessDetails(taskName);
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public int start(String command) {
        return executor.execute(command);
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public int start(CommandLine command) {
        return executor.execute(command);
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public void destroy(int taskId) {
        // The pid is turned into text before it goes into the template, so 4864 reaches the tskill
        // template as "4864".
        CommandLine command = new TemplatedCommandLine(KILL_TASK_BY_PID,
                String.valueOf(taskId));
        int code = executor.execute(command);
        if (logger.isDebugEnabled()) {
            logger.debug("系统进程返回状态 [" + code + "], 销毁进程PID [" + taskId + "]");
        }
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public void destroy(String taskName) {
        if (logger.isDebugEnabled()) {
            logger.debug("开始结束进程树 [" + taskName + "]");
        }

        CommandLine command = new TemplatedCommandLine(KILL_TASK_BY_NAME,
                taskName);
        int code = executor.execute(command);

        if (logger.isDebugEnabled()) {
            logger.debug("进程树 [" + taskName + "] 已经结束, 系统进程返回状态 [" + code + "]");
        }
    }

    /**
     * Runs destroy("cmd.exe"), which asks taskkill to end processes with that image name.
     */
    public static void main(String[] args) throws Exception {
        WindowsNTTaskManager manager = new WindowsNTTaskManager();
        manager.destroy("cmd.exe");
    }
}
