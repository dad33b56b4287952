package app.startup;

public final class StartupException extends RuntimeException {
	/**
	 * Constructs an instance with the specified error message string.
	 *
	 * @param msg the error message string.
	 */
	public StartupException(final String msg) {
		super(msg);
	}

	public StartupException() {
		super("Message was missing required fields."
			+ "  (Lite runtime could not determine which fields were missing).");
	}

	public StartupException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Wraps any failure from constructing an initializer or running its create.
	 */
	public StartupException(Throwable cause) {
		super(cause);
	}
}
