package app.transport.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/** Holds the application context and the two clocks used when creating backends. */
public class BackendDependencies {
  /**
   * Wall and uptime clocks are kept apart. The constructor stores all three values as given,
   * without null checks.
   */
  public final Context applicationContext;
  public final Clock wallClock;
  public final Clock uptimeClock;

  public BackendDependencies(
      Context applicationContext,
      Clock wallClock,
      Clock uptimeClock) {
    this.applicationContext = applicationContext;
    this.wallClock = wallClock;
    this.uptimeClock = uptimeClock;
  }
}
