package cn.brarovex.common.io.file.monitor;

import cn.brarovex.common.io.file.monitor.event.WatchEvent;

import java.util.List;

/**
 * 一个标识符，监控目录时，返回这个对象
 */
public interface WatchKey {

	/**
	 * @return 判断这个对象是否有效
	 */
	public boolean isValid();
	
	/**
	 * @return 一个唯一的KEY，通常是监控的目录
	 */
	public String getKey();
	
	/**
	 * @return 返回这个KEY下的所有事件
	 */
	public List<WatchEvent> getWatchEvents();
	
	/**
	 * 取消这个KEY
	 */
	public void cancel();
}
