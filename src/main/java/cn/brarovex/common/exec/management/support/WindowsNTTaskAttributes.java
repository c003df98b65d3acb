package cn.brarovex.common.exec.management.support;

/**
 * 
 * <p>
 * Windows操作系统任务管理指令
 * </p>
 */
public class WindowsNTTaskAttributes {
    /**
     * 查询系统进程的指令, /SVC 列出服务, /NH 无列标题, /FO CSV 使用逗号风格格式化
     */
    public static final String TASK_LIST_COMMAND = "tasklist -SVC -NH -FO CSV";
    /**
     * 根据PID结束进程.
     */
    public static final String KILL_TASK_BY_PID = "tskill {0}";
    /**
     * 根据进程名称结束服务.
     */
    public static final String KILL_TASK_BY_NAME = "taskkill /im {0}";
}
