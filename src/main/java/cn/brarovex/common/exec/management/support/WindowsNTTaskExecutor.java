package cn.brarovex.common.exec.management.support;

import cn.brarovex.common.exec.CommandLine;
import cn.brarovex.common.exec.support.DefaultCommandLine;
import cn.brarovex.common.exec.support.WindowsNTCommandExecutor;

/**
 * 
 * <p>
 * WindowsNT系统命令执行器
 * </p>
 */
public class WindowsNTTaskExecutor {
    /**
     * WindowsNT指令客户端
     */
    private WindowsNTCommandExecutor executor = new WindowsNTCommandExecutor();

    /**
     * 执行指令, 创建新的进程并返回
     * 
     * @param command
     *            待执行的指令名称
     * @return 进程状态码
     */
    public int execute(String command) {
        // The string is wrapped in a DefaultCommandLine and runs through the same executor as the
        // CommandLine overload.
        return execute(new DefaultCommandLine(command));
    }

    /**
     * 执行指令, 创建新的进程并返回
     * 
     * @param commandLine
     *            待执行的指令
     * @return 进程状态码
     */
    public int execute(CommandLine commandLine) {
        return executor.execute(commandLine);
    }
}
