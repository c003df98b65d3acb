package cn.brarovex.common.io.file.monitor.event;

import java.io.File;

/**
 * Describes one watched target and the kind of change to report.
 */
public interface WatchEvent {

	/**
	 * @return 是否忽略重复事件
	 */
	public boolean isRepeated();

	/**
	 * @return 监控的目标
	 */
	public File getTarget();

	/**
	 * @return 返回事件类型
	 */
	public WatchEventType getType();

}
