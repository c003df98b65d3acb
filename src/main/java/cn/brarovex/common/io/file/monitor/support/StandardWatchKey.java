/*
 * Keeps the key string, a validity flag and a list of watch events without duplicates for one
 * watched path.
 */
package cn.brarovex.common.io.file.monitor.support;

import cn.brarovex.common.io.file.monitor.WatchKey;
import cn.brarovex.common.io.file.monitor.event.WatchEvent;

import java.util.ArrayList;
import java.util.List;

public class StandardWatchKey implements WatchKey {

	private List<WatchEvent> watchEvents = new ArrayList<WatchEvent>();
	private boolean valid;
	private String key;

	public StandardWatchKey(String key) {
		this(true, key);
	}

	public StandardWatchKey(boolean valid, String key) {
		this.valid = valid;
		this.key = key;
	}

	@Override
	public boolean isValid() {
		return this.valid;
	}

	@Override
	public void cancel() {
		// Only turns the flag off; the stored events are kept, and a second call changes nothing.
		if (valid) {
			this.valid = false;
		}
	}

	@Override
	public String getKey() {
		return this.key;
	}

	@Override
	public List<WatchEvent> getWatchEvents() {
		// The internal list is returned, so changes made by the caller change this key.
		return this.watchEvents;
	}
	
	public void addWatchEvent(WatchEvent event) {
		// contains uses equals, and StandardWatchEvent does not override it, so two separate
		// events with the same target and type are both kept.
		if(!this.watchEvents.contains(event)) {
			this.watchEvents.add(event);
		}
	}
}
