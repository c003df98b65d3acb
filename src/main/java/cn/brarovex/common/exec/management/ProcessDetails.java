package cn.brarovex.common.exec.management;

/**
 * 
 * <p>
 * 操作系统进程详细信息
 * </p>
 */
public interface ProcessDetails {
    /**
     * @return 返回进程PID
     */
    int getId();

    /**
     * @return 返回进程名称
     */
    String getName();
}
