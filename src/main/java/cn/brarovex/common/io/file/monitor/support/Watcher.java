/*
 * Builds a StandardWatchKey for a path and stores the given events in it, without checking or
 * reading the file system.
 */
package cn.brarovex.common.io.file.monitor.support;

import cn.brarovex.common.io.file.monitor.WatchKey;
import cn.brarovex.common.io.file.monitor.Watchable;
import cn.brarovex.common.io.file.monitor.event.WatchEvent;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class Watcher implements Watchable {

	@Override
	public WatchKey watch(File path, WatchEvent... watchEvent) {
		// Arrays.asList wraps the array, so calling with a null array throws NullPointerException
		// in the loop.
		return this.watch(path, Arrays.asList(watchEvent));
	}

	@Override
	public WatchKey watch(File path, List<WatchEvent> watchEvent) {
		// The key string is path.toString(), and a new key is made on each call, even for the same
		// path.
		StandardWatchKey key = new StandardWatchKey(path.toString());
		
		for (WatchEvent event : watchEvent) {
			key.addWatchEvent(event);
		}
		
		return key;
	}

}
