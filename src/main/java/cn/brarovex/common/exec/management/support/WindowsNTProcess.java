/*
 * Holds one process's id and name behind ProcessDetails; both are set only in the constructor and
 * there are no setters.
 */
package cn.brarovex.common.exec.management.support;

import cn.brarovex.common.exec.management.ProcessDetails;

/**
 * 
 * <p>
 * WindowsNT系统进程
 * </p>
 */
public class WindowsNTProcess implements ProcessDetails {
    /**
     * 进程PID
     */
    private int id;
    /**
     * 进程名称
     */
    private String name;

    public WindowsNTProcess(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
