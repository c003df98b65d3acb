/*
 * Drives a FileMonitor against a real file and also checks the standalone Watcher and the printing
 * listener. The listener feeds a blocking queue, so the test thread waits with a timeout for each
 * event instead of sleeping. Events must arrive in the order created, changed, deleted.
 */
package cn.brarovex.common.io.file.monitor;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.io.file.monitor.event.WatchEvent;
import cn.brarovex.common.io.file.monitor.event.WatchEventType;
import cn.brarovex.common.io.file.monitor.event.support.StandardWatchEvent;
import cn.brarovex.common.io.file.monitor.support.FileListenerAdapter;
import cn.brarovex.common.io.file.monitor.support.FileWatchEventListener;
import cn.brarovex.common.io.file.monitor.support.Watcher;
import cn.brarovex.common.io.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileMonitorTest {

	@TempDir
	File dir;

	@Test
	void reportsCreateChangeAndDeleteUntilRemoved() throws Exception {
		// Carries events from the monitor's thread to the test thread.
		final BlockingQueue<String> events = new LinkedBlockingQueue<String>();
		FileListener listener = new FileListenerAdapter() {
			@Override
			public void onCreated(File file) {
				super.onCreated(file);
				events.add("created " + file.getName());
			}

			@Override
			public void onChanged(File file) {
				super.onChanged(file);
				events.add("changed " + file.getName());
			}

			@Override
			public void onDeleted(File file) {
				super.onDeleted(file);
				events.add("deleted " + file.getName());
			}
		};
		File watched = new File(dir, "watched.txt");
		// Snapshots the live threads so any thread the monitor starts can be told apart from them.
		Set<Thread> threads = Thread.getAllStackTraces().keySet();
		FileMonitor monitor = new FileMonitor(true);
		// Every thread that appears after construction must be a daemon.
		assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(t -> !t.isDaemon() && !threads.contains(t)),
				"a daemon monitor starts no thread that keeps the JVM alive");
		try {
			// The watched file does not exist yet, so its appearance is the first event.
			monitor.addFileListener(listener, watched, 0, 20);
			File written = new File(dir, "written.txt");
			FileUtils.write("a", written);
			// The file is written under another name and then renamed, so the monitor sees it
			// appear already holding its content.
			assertTrue(written.renameTo(watched));
			assertEquals("created watched.txt", events.poll(5, TimeUnit.SECONDS));
			// Moving the timestamp back a minute still counts as a change, so any difference is
			// detected, not only a later time.
			assertTrue(watched.setLastModified(watched.lastModified() - 60000));
			assertEquals("changed watched.txt", events.poll(5, TimeUnit.SECONDS));
			assertTrue(watched.delete());
			assertEquals("deleted watched.txt", events.poll(5, TimeUnit.SECONDS));

			monitor.removeFileListener(watched);
			FileUtils.write("b", watched);
			// After removal, recreating the file must produce no event within 300 ms.
			assertNull(events.poll(300, TimeUnit.MILLISECONDS));
		} finally {
			monitor.shutdown();
		}
		// Once shut down, the monitor refuses new listeners.
		assertThrows(IllegalStateException.class, () -> monitor.addFileListener(listener, watched, 0, 20));
	}

	@Test
	void watcherKeepsEachEventOnceInOrder() {
		WatchEvent created = new StandardWatchEvent(dir, WatchEventType.CREATED);
		WatchEvent deleted = new StandardWatchEvent(true, dir, WatchEventType.DELETED);
		// The repeated created event is dropped and the first-seen order kept, as the next asserts
		// show.
		WatchKey key = new Watcher().watch(dir, created, deleted, created);
		// The key is the watched path as a string.
		assertEquals(dir.toString(), key.getKey());
		assertEquals(Arrays.asList(created, deleted), key.getWatchEvents());
		assertTrue(key.isValid());
		key.cancel();
		assertFalse(key.isValid());
	}

	@Test
	void eventListenerPrintsTheChange() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard output. It is restored in finally so that later tests keep the
		// console.
		System.setOut(new PrintStream(printed, true));
		try {
			new FileWatchEventListener().onEvent(new StandardWatchEvent(dir, WatchEventType.MODIFIED));
			new FileWatchEventListener().onEvent(new StandardWatchEvent());
		} finally {
			System.setOut(out);
		}
		// Only the event that carries a file and a type prints a line. The default-constructed
		// event prints nothing.
		assertEquals("File [" + dir + "] modified" + System.lineSeparator(), printed.toString());
	}
}
