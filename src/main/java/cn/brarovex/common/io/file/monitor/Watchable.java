package cn.brarovex.common.io.file.monitor;

import cn.brarovex.common.io.file.monitor.event.WatchEvent;

import java.io.File;
import java.util.List;

/**
 * 用于监控目录的接口
 */
public interface Watchable {
	
	/**
	 * 监控指定的目录
	 * @param path
	 * @param watchEvent
	 * @return
	 */
	public WatchKey watch(File path, WatchEvent...watchEvent);
	
	/**
	 * 监控指定的目录
	 * @param path
	 * @param watchEvent
	 * @return
	 */
	public WatchKey watch(File path, List<WatchEvent> watchEvent);

}
