/*
 * Holds the target file, the event type and the repeated flag of one monitoring event, set by the
 * constructors only.
 */
package cn.brarovex.common.io.file.monitor.event.support;

import cn.brarovex.common.io.file.monitor.event.WatchEvent;
import cn.brarovex.common.io.file.monitor.event.WatchEventType;

import java.io.File;

/**
 * 标准监控事件
 */
public class StandardWatchEvent implements WatchEvent {

	/**
	 * 忽略重复事件
	 */
	private boolean repeated;
	/**
	 * 监控目标
	 */
	private File target;
	/**
	 * 事件类型
	 */
	private WatchEventType type;

	/**
	 * Leaves the target and type null and repeated false.
	 */
	public StandardWatchEvent() {
	}

	/**
	 * The repeated flag stays false with this constructor.
	 */
	public StandardWatchEvent(File target, WatchEventType type) {
		this.target = target;
		this.type = type;
	}

	public StandardWatchEvent(boolean repeated, File target, WatchEventType type) {
		this.repeated = repeated;
		this.target = target;
		this.type = type;
	}

	@Override
	public boolean isRepeated() {
		return this.repeated;
	}

	@Override
	public File getTarget() {
		return this.target;
	}

	@Override
	public WatchEventType getType() {
		return this.type;
	}
}
