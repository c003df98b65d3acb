package cn.brarovex.common.io.file.monitor.event;

/**
 * 监控事件类型
 */
public enum WatchEventType {

	/**
	 * 创建
	 */
	CREATED,
	/**
	 * 删除
	 */
	DELETED, 
	/**
	 * 修改
	 */
	MODIFIED;

}
