package cn.brarovex.common.io.file.monitor;

import java.io.File;
import java.util.EventListener;

/**
 * When driven by FileMonitorTask, these callbacks run on the Timer thread of its FileMonitor.
 */
public interface FileListener extends EventListener {

	/**
	 * 文件或者目录创建后调用
	 * @param file 创建的文件
	 */
	public void onCreated(File file);
	
	/**
	 * 文件或者目录修改时调用
	 * @param file 修改的文件
	 */
	public void onChanged(File file);
	
	/**
	 * 文件或者目录删除后调用
	 * @param file 被删除的文件
	 */
	public void onDeleted(File file);
}
