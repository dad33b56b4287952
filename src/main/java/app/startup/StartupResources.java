/*
 * Holds one integer constant, assigned once when the class loads.
 */
package app.startup;

public final class StartupResources {
	public static final int androidx_startup;

	static {
		androidx_startup = 2131951724;
	}
}
