/*
 * A Runnable that records an event on the owning service, trims expired entries against the stored
 * timestamp, and then dispatches the event with the stored priority, elapsed time and force flag.
 * The three calls run in that order on whichever thread executes the task.
 */
package app.analytics;

public final class DeferredEventTask implements Runnable {
  public final ConditionalPropertyService owner;
  public final Event event;
  public final long timestamp;
  public final int priority;
  public final long elapsedTime;
  public final boolean forceFlag;

  public DeferredEventTask(ConditionalPropertyService conditionalPropertyManager, Event event, long timestampMillis, int precision, long timestampSeconds, boolean forceFlag) {
    this.owner = conditionalPropertyManager;
    this.event = event;
    this.timestamp = timestampMillis;
    this.priority = precision;
    this.elapsedTime = timestampSeconds;
    this.forceFlag = forceFlag;
  }

  @Override
  public final void run() {
    this.owner.recordEvent(event);
    this.owner.trimExpired(timestamp, false);
    ConditionalPropertyService.dispatchEvent(owner, event, priority, elapsedTime, true, forceFlag);
  }
}
