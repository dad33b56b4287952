/*
 * Switches on an id fixed at construction to decide what the three wrapped providers mean and
 * which object get builds. A new object is built on every call.
 */
package app.transport.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;
import persistence.EventStoreOpenHelper;
import javax.inject.Provider;

/**
 * Provider that builds {@link BackendDependencies} for id 0 and an {@link EventStoreOpenHelper}
 * for any other id, from the values of three other providers.
 */
public final class DependencyFactory implements Provider {
  public final int id;
  public final Provider contextProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;

  public DependencyFactory(
      Provider contextProvider, Provider secondProvider, Provider thirdProvider, int id) {
    this.id = id;
    this.contextProvider = contextProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    // Only 0 is singled out; every other id, including negative ones, falls through to the
    // EventStoreOpenHelper branch.
    switch (id) {
      case 0:
        {
          // For id 0, the second and third providers must yield Clock values, read as the wall
          // clock and then the uptime clock.
          Context context = (Context) contextProvider.get();
          Clock wallClock = (Clock) secondProvider.get();
          Clock uptimeClock = (Clock) thirdProvider.get();
          return new BackendDependencies(context, wallClock, uptimeClock);
        }
      default:
        {
          Context context = (Context) contextProvider.get();
          String name = (String) secondProvider.get();
          // Unboxing cast: a null from the provider throws NullPointerException, and a non-Integer
          // value throws ClassCastException.
          int version = (Integer) thirdProvider.get();
          return new EventStoreOpenHelper(context, name, version);
        }
    }
  }
}
