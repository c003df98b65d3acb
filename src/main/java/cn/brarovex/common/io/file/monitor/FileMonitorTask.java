/*
 * Polls one path on each timer run, compares its existence and modification time with the values
 * kept from the last run, and reports the difference to a FileListener. A change in existence is
 * reported as created or deleted and takes precedence over a modification in the same run. The
 * kept values are updated after each report, so each change is reported only once.
 */
package cn.brarovex.common.io.file.monitor;

import java.io.File;
import java.util.TimerTask;

/**
 * 用于监控特定文件的任务
 */
public class FileMonitorTask extends TimerTask {

	private FileListener listener;
	private File monitored;
	private long lastModified;
	private boolean exists;

	public FileMonitorTask(FileListener listener, File monitored) {
		this.listener = listener;
		this.monitored = monitored;
		// The baseline comes from construction time, so a change made before the first run is
		// still reported by that run.
		this.lastModified = monitored.lastModified();
		this.exists = monitored.exists();
	}

	@Override
	public void run() {
		long lastModified = monitored.lastModified();
		boolean exists = monitored.exists();
		boolean changed = false;

		/*
		 * 判断文件是否已经创建或已经删除
		 */
		if (this.exists != exists) {
			if (exists) {
				listener.onCreated(monitored);
			} else {
				listener.onDeleted(monitored);
			}

			// Taking the new time here stops the next run from also reporting a change;
			// File.lastModified gives 0 when the path is missing.
			this.lastModified = lastModified;
			this.exists = exists;
			changed = true;
		}

		/*
		 * 如果上次修改时间和这次的修改时间不一致，说明文件被修改过
		 */
		if (!changed && this.lastModified != lastModified) {
			// For example, with a kept time of 1000 and a new time of 2000 on an existing file,
			// onChanged fires once and 2000 becomes the baseline.
			listener.onChanged(monitored);

			this.lastModified = lastModified;
		}
	}

	/**
	 * @return 返回事件监听器
	 */
	public FileListener getFileListener() {
		return listener;
	}

	/**
	 * @return 返回监控的文件
	 */
	public File getMonitored() {
		return monitored;
	}
}
