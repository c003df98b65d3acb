package cn.brarovex.common.io.file.monitor;

import java.io.Closeable;

/**
 * 监控服务类
 */
public interface WatchService extends Closeable {

	/**
	 * 查看监控中的事件类
	 * @return
	 */
	public WatchKey poll();
	
	/**
	 * 监控中的事件类
	 * @return
	 * @throws InterruptedException
	 */
	public WatchKey take() throws InterruptedException;
}
