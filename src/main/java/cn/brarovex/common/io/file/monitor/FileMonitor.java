/*
 * Watches files and directories by running one FileMonitorTask per monitored path on a single
 * shared Timer thread. The tasks map keeps at most one task per path, so adding a path again
 * replaces the earlier task. Removing a path cancels its task and purges cancelled tasks from the
 * timer queue. After shutdown the timer is cancelled for good, and later adds fail.
 */
package cn.brarovex.common.io.file.monitor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.apache.log4j.Logger;

/**
 * 文件监控器
 */
public class FileMonitor {

	private Logger logger = Logger.getLogger(FileMonitor.class);
	/**
	 * Every task runs on this one thread, so a slow listener delays the checks for all other
	 * paths.
	 */
	private Timer timer;
	/**
	 * 存储一个监控任务
	 */
	private Map<File, FileMonitorTask> tasks = new HashMap<File, FileMonitorTask>();

	/**
	 * 默认构造器
	 */
	public FileMonitor() {
		this(false);
	}

	/**
	 * 构造器
	 * 
	 * @param daemon
	 *            定时器线程是否以守护线程运行
	 */
	public FileMonitor(boolean daemon) {
		this.timer = new Timer(daemon);
	}

	/**
	 * 监控指定文件或者目录
	 * 
	 * @param listener
	 *            事件监听器
	 * @param monitored
	 *            被监控的文件，目录
	 */
	public void addFileListener(FileListener listener, File monitored,
			long delay, long period) {
		FileMonitorTask task = new FileMonitorTask(listener, monitored);

		// The old task is removed before the new one is put, because removeFileListener would
		// otherwise find and cancel the new one.
		if (tasks.containsKey(monitored)) {
			this.removeFileListener(monitored);
		}

		tasks.put(monitored, task);
		// Runs first after delay milliseconds, then every period milliseconds counted from the end
		// of each run; a negative delay or a period of zero or less throws
		// IllegalArgumentException.
		timer.schedule(task, delay, period);
	}

	/**
	 * 删除某个监控
	 * 
	 * @param monitored
	 */
	public void removeFileListener(File monitored) {
		if (tasks.containsKey(monitored)) {
			FileMonitorTask task = tasks.remove(monitored);

			// cancel returns true only if this stops at least one future run, and only then is the
			// queue purged.
			if (task.cancel()) {
				int purge = timer.purge();

				if (this.logger.isInfoEnabled()) {
					this.logger.info(new StringBuilder(
							"Remove all cancelled tasks :").append(purge)
							.toString());
				}
			}
		}
	}

	/**
	 * 关闭,终止所有任务
	 */
	public void shutdown() {
		// Stops the timer thread and drops all scheduled tasks; the tasks map itself keeps its
		// entries.
		this.timer.cancel();
	}
}
