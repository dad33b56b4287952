/*
 * A Runnable that reads a configuration value on whichever thread runs it and hands the value back
 * through a shared AtomicReference. Kind 0 stores a string flag; any other kind stores a boolean
 * from flags.isEnabled. Each branch sets the value and calls notify while holding the reference's
 * monitor, which wakes a caller waiting on that same object. notify also runs when the read
 * throws, and the exception is then rethrown, leaving the reference unchanged.
 */
package app.analytics;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SyncValueTask implements Runnable {
  public final AtomicReference result;
  public final ConditionalPropertyService service;
  public final int kind;

  public SyncValueTask(ConditionalPropertyService conditionalPropertyManager, AtomicReference atomicReference, int number) {
    kind = number;
    service = conditionalPropertyManager;
    result = atomicReference;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        // A waiter has to synchronize on this same reference and check its value after waking,
        // because a failed read notifies without setting anything.
        synchronized (this.result) {
          try {
            MeasurementHost host = (MeasurementHost) service.host;
            FlagStore flags = host.flags;
            String appId = host.getAppSettings().getValue();
            FlagHolder flag = FlagKeys.stringFlag;
            Objects.requireNonNull(flags);
            // Without an app id the flag falls back to its default value.
            this.result.set(appId == null ? (String) flag.get(null) : (String) flag.get(flags.resolver.resolve(appId, flag.key)));
            this.result.notify();
            return;
          } catch (Throwable th) {
            this.result.notify();
            throw th;
          }
        }
      default:
        synchronized (this.result) {
          try {
            this.result.set(((MeasurementHost) service.host).flags.isEnabled(((MeasurementHost) service.host).getAppSettings().getValue(), FlagKeys.boolFlag));
            this.result.notify();
            return;
          } catch (Throwable th2) {
            this.result.notify();
            throw th2;
          }
        }
    }
  }
}
