/*
 * Prints one line to standard output for each created, deleted or modified event, naming the
 * target file.
 */
package cn.brarovex.common.io.file.monitor.support;

import cn.brarovex.common.io.file.monitor.event.WatchEvent;
import cn.brarovex.common.io.file.monitor.event.WatchEventListener;
import cn.brarovex.common.io.file.monitor.event.WatchEventType;

import java.io.File;

public class FileWatchEventListener implements WatchEventListener {

	@Override
	public void onEvent(WatchEvent event) {
		WatchEventType type = event.getType();
		File target = event.getTarget();

		// The three checks are independent; a null type matches none and prints nothing.
		if (type == WatchEventType.CREATED) {
			System.out.println(new StringBuilder("File [").append(target)
					.append("] created").toString());
		}

		if (type == WatchEventType.DELETED) {
			System.out.println(new StringBuilder("File [").append(target)
					.append("] deleted").toString());
		}

		if (type == WatchEventType.MODIFIED) {
			System.out.println(new StringBuilder("File [").append(target)
					.append("] modified").toString());
		}
	}

}
