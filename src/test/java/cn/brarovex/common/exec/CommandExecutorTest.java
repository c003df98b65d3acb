/*
 * Runs real sh commands through WindowsNTCommandExecutor and records each listener callback in
 * events, so tests can check the exit code and the order of notices together. The instance
 * initializer attaches the listener again for each test, because JUnit builds a new instance per
 * method. Tests cover a templated command, output, environment and directory reaching the child, a
 * missing program, and quote parsing.
 */
package cn.brarovex.common.exec;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.exec.support.CommandExecuteStreamProcessorAdapter;
import cn.brarovex.common.exec.support.DefaultCommandLine;
import cn.brarovex.common.exec.support.TemplatedCommandLine;
import cn.brarovex.common.exec.support.WindowsNTCommandExecutor;
import cn.brarovex.common.exec.support.WindowsNTCommandLineParser;
import cn.brarovex.common.io.util.FileUtils;
import cn.brarovex.common.io.util.IOUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandExecutorTest {

	private final List<String> events = new ArrayList<String>();

	private final WindowsNTCommandExecutor executor = new WindowsNTCommandExecutor();

	{
		executor.setCommandExecuteListener(new CommandExecuteListener() {
			public void onProcessStart(CommandLine command) {
				events.add("start " + command.getCommand());
			}

			public void onProcessCompleted(int exitValue) {
				events.add("completed " + exitValue);
			}

			public void onProcessFailed(int exitValue) {
				events.add("failed " + exitValue);
			}
		});
	}

	@Test
	void runsACommandAndReturnsItsExitCode() {
		// TemplatedCommandLine puts 3 in place of {0}; execute returns the exit code instead of
		// throwing.
		assertEquals(3, executor.execute(new TemplatedCommandLine("sh -c \"exit {0}\"", "3")));
		// A nonzero exit is still reported as completed, not failed.
		assertEquals(Arrays.asList("start sh -c \"exit 3\"", "completed 3"), events);
	}

	@Test
	void outputEnvironmentAndDirectoryReachTheChild(@TempDir File dir) {
		final StringBuilder output = new StringBuilder();
		executor.setCommandExecuteStreamProcessor(new CommandExecuteStreamProcessorAdapter() {
			@Override
			public void processInputStream(InputStream input) {
				output.append(IOUtils.toString(input, "UTF-8"));
			}
		});
		executor.getEnvironment().put("GREETING", "hello there");
		executor.setDirectory(dir);

		// The child sees the added variable and runs in dir, so greeting.txt lands there. Both
		// stdout and stderr reach processInputStream, out before err as asserted.
		assertEquals(0, executor.execute(new DefaultCommandLine("sh -c \"echo $GREETING > greeting.txt; echo out; echo err >&2\"")));
		assertEquals("hello there\n", FileUtils.readFileToString(new File(dir, "greeting.txt"), "UTF-8"));
		assertEquals("out\nerr\n", output.toString());
	}

	@Test
	void missingProgramGivesCommandExecutionException() {
		// A program that cannot start throws CommandExecutionException; the start event is
		// recorded, but no completed or failed event follows.
		assertThrows(CommandExecutionException.class, () -> executor.execute(new DefaultCommandLine("no-such-program-here -x")));
		assertEquals(Arrays.asList("start no-such-program-here -x"), events);
	}

	@Test
	void parserKeepsAQuotedPartAsOneArgument() {
		WindowsNTCommandLineParser parser = new WindowsNTCommandLineParser();
		assertEquals(Arrays.asList("tasklist", "-SVC", "-NH", "-FO", "CSV"), parser.parse(new DefaultCommandLine("tasklist -SVC -NH -FO CSV")));
		// Leading and repeated whitespace are skipped, the quotes keep the inner double space, ""
		// gives an empty argument, and a tab separates like a space.
		assertEquals(Arrays.asList("echo", "a  b", "", "c"), parser.parse(new DefaultCommandLine("  echo \"a  b\" \"\"\tc ")));
	}
}
