/*
 * Root of this package's access exceptions; extending IllegalStateException makes every subclass
 * unchecked, so callers need no throws clause or catch.
 */
package cn.brarovex.common.io;

public class IOAccessException extends IllegalStateException {
	
	private static final long serialVersionUID = 8991578582167654088L;

	public IOAccessException() {
		super();
	}

	public IOAccessException(String message) {
		super(message);
	}

	public IOAccessException(Throwable cause) {
		super(cause);
	}

	public IOAccessException(String message, Throwable cause) {
		super(message, cause);
	}

}
