package cn.brarovex.common.io.file.monitor.event;

import java.util.EventListener;

/**
 * 事件监听器
 */
public interface WatchEventListener extends EventListener {

	/**
	 * 当事件发生时
	 * 
	 * @param event
	 */
	public void onEvent(WatchEvent event);
}
