/*
 * Starts a CommandLine as an operating system Process with the given environment variables and
 * working directory.
 */
package cn.brarovex.common.exec;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * 
 * <p>
 * 指令启动器
 * </p>
 */
public interface CommandLauncher {
	Process execute(CommandLine command, Map<String, String> environment,
			File workingDir) throws IOException;
}
