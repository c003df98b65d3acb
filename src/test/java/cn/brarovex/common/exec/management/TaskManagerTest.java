/*
 * Tests WindowsNTTaskManager on processes started here: a copy of /bin/sleep under a unique name
 * is found by name and by id, then ended by id and by name. A second test checks that start
 * returns the child's exit code for a plain string and for a templated command line.
 */
package cn.brarovex.common.exec.management;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.exec.support.TemplatedCommandLine;
import cn.brarovex.common.exec.management.support.WindowsNTTaskManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs through the stand-ins stubs/tasklist, stubs/tskill and stubs/taskkill, which the pom puts
 * first on PATH. Only the processes started here are ended.
 */
class TaskManagerTest {

	private final WindowsNTTaskManager manager = new WindowsNTTaskManager();

	@TempDir
	File dir;

	/**
	 * Copying sleep under a chosen name makes the process name known for lookup; 60 seconds leaves
	 * time for the checks.
	 */
	private Process startSleeper(String name) throws Exception {
		File program = new File(dir, name);
		Files.copy(Paths.get("/bin/sleep"), program.toPath());
		program.setExecutable(true);
		return new ProcessBuilder(program.getPath(), "60").start();
	}

	@Test
	void findsAndEndsAProcessByIdAndByName() throws Exception {
		// The nanoTime suffix makes a clash with another running process unlikely, so exactly one
		// match is expected.
		String name = "slp" + (System.nanoTime() % 1000000000L);
		Process sleeper = startSleeper(name);
		try {
			List<ProcessDetails> found = manager.getProcessDetails(name);
			assertEquals(1, found.size());
			int pid = (int) sleeper.pid();
			assertEquals(pid, found.get(0).getId());
			List<ProcessDetails> all = manager.getProcessDetails();
			assertTrue(all.stream().anyMatch(p -> p.getId() == pid && p.getName().equals(name)));

			manager.destroy(pid);
			assertTrue(sleeper.waitFor(10, TimeUnit.SECONDS));
			assertTrue(manager.getProcessDetails(name).isEmpty());
			// all was fetched before destroy, so it still lists the ended pid.
			assertTrue(all.stream().anyMatch(p -> p.getId() == pid), "an earlier result keeps its snapshot");

			sleeper = startSleeper(name + "b");
			manager.destroy(name + "b");
			assertTrue(sleeper.waitFor(10, TimeUnit.SECONDS));
		} finally {
			// Kills the current sleeper if an assertion failed first, so no process outlives the
			// test.
			sleeper.destroyForcibly();
		}
	}

	@Test
	void startReturnsTheExitCode() {
		assertEquals(4, manager.start("sh -c \"exit 4\""));
		// test -d exits 0 because the temporary folder exists.
		assertEquals(0, manager.start(new TemplatedCommandLine("test -d {0}", dir.getPath())));
	}
}
