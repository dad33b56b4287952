/*
 * Holds an Event with a batch size, timestamp and flag so the work can run later as a Runnable,
 * calling back into ConditionalPropertyService.
 */
package app.analytics;

public final class EventUploadRunnable implements Runnable {
    public final ConditionalPropertyService owner;
    public final Event event;
    public final int batchSize;
    public final long timestamp;
    public final boolean flagged;

    public EventUploadRunnable(ConditionalPropertyService owner, final Event event, final int batchSize, final long timestamp, final boolean flagged) {
        this.owner = owner;
        this.event = event;
        this.batchSize = batchSize;
        this.timestamp = timestamp;
        this.flagged = flagged;
    }

    @Override
    public final void run() {
        // updateEvent is applied to the Event before handleEvent sees it, and handleEvent's fifth
        // argument is fixed at false regardless of constructor input.
        owner.updateEvent(this.event);
        ConditionalPropertyService.handleEvent(this.owner, this.event, this.batchSize, this.timestamp, false, this.flagged);
    }

}
