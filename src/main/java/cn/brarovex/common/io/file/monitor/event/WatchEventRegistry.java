package cn.brarovex.common.io.file.monitor.event;

import cn.brarovex.common.io.file.monitor.Watchable;

/**
 * 事件注册器
 */
public interface WatchEventRegistry {

	/**
	 * 监控指定目录/文件
	 * 
	 * @param watchable
	 */
	public void register(Watchable watchable);
}
