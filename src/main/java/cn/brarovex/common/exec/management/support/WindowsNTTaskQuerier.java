/*
 * Lists Windows processes by running tasklist with CSV output through a WindowsNTCommandExecutor
 * that carries a ProcessDetailsStreamProcessor. Each query first executes the command and only
 * then reads back the list the processor holds, so the read must follow the execute. A lookup by
 * name runs a full listing and then keeps the matching entries.
 */
package cn.brarovex.common.exec.management.support;

import cn.brarovex.common.exec.CommandLine;
import cn.brarovex.common.exec.management.ProcessDetails;
import cn.brarovex.common.exec.support.DefaultCommandLine;
import cn.brarovex.common.exec.support.WindowsNTCommandExecutor;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * <p>
 * WindowsNT系统进程管理器
 * </p>
 */
public class WindowsNTTaskQuerier {
    private static final String TASK_LIST_COMMAND = WindowsNTTaskAttributes.TASK_LIST_COMMAND;

    /**
     * 日志服务
     */
    private Logger logger = Logger.getLogger(WindowsNTTaskQuerier.class);
    /**
     * 指令执行器
     */
    private WindowsNTCommandExecutor executor = new WindowsNTCommandExecutor();
    /**
     * 进程流解析器
     */
    private ProcessDetailsStreamProcessor processor = new ProcessDetailsStreamProcessor();

    public WindowsNTTaskQuerier() {
        // The processor is attached once, and every tasklist run gives it a new list of
        // processes.
        executor.setCommandExecuteStreamProcessor(processor);
    }

    /**
     * 获取系统进程上下文
     * 
     * @return 当前所有的执行进程
     */
    public List<ProcessDetails> getProcessDetails() {
        CommandLine tasklist = new DefaultCommandLine(TASK_LIST_COMMAND);
        // The returned status code is not used; the result comes from the processor, not from this
        // call's return value.
        executor.execute(tasklist);

        return processor.getProcessDetails();
    }

    /**
     * 获取指定进程详细信息
     * 
     * @param taskName
     *            进程名称
     * @return 返回所有同名的进程列表
     */
    public List<ProcessDetails> getProcessDetails(String taskName) {
        if (logger.isDebugEnabled()) {
            logger.debug("开始获取进程 [" + taskName + "]");
        }

        List<ProcessDetails> matched = new ArrayList<ProcessDetails>();
        for (ProcessDetails details : getProcessDetails()) {
            // String.equals is exact and case-sensitive, so "cmd.exe" does not match "CMD.EXE";
            // each call runs tasklist again rather than reusing an earlier listing.
            if (details.getName().equals(taskName)) {
                matched.add(details);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("获取到的进程 [" + taskName + "]:[" + matched.size() + "]");
        }
        return matched;
    }
}
