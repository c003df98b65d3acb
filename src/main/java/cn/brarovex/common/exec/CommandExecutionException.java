/*
 * Unchecked exception, a kind of IllegalStateException, that carries only the cause of a failed
 * command.
 */
package cn.brarovex.common.exec;

/**
 * 
 * <p>
 * 命令执行异常
 * </p>
 */
public class CommandExecutionException extends IllegalStateException {

	private static final long serialVersionUID = -2630487815369471528L;

	public CommandExecutionException(Throwable cause) {
		super(cause);
	}

}
