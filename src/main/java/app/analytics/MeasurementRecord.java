/*
 * Holds an immutable record of a named, origin-tagged measurement with counts, timestamps and
 * optional session and flag values. The constructor rejects an empty name or origin and a negative
 * timestamp, previousTimestamp, count or lastEventTime, but it does not check duration or the
 * nullable fields. The with methods never modify the record; they build a new one through the same
 * constructor, so every copy is validated again.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

public final class MeasurementRecord {
	public final String name;
	public final String origin;
	public final long timestamp;
	public final long previousTimestamp;
	public final long count;
	public final long duration;
	public final long lastEventTime;
	public final Long sessionId;
	public final Long previousSessionId;
	public final Long previousCount;
	public final Boolean enabled;

	public MeasurementRecord(String name2, String origin2, long timestamp2, long previousTimestamp2, long count2, long duration2, long lastEventTime2, Long sessionId2, Long previousSessionId2, Long previousCount2, Boolean enabled2) {
		Preconditions.checkNotEmpty(name2);
		Preconditions.checkNotEmpty(origin2);
		Preconditions.checkArgument(timestamp2 >= 0);
		Preconditions.checkArgument(previousTimestamp2 >= 0);
		Preconditions.checkArgument(count2 >= 0);
		Preconditions.checkArgument(lastEventTime2 >= 0);
		this.name = name2;
		this.origin = origin2;
		this.timestamp = timestamp2;
		this.previousTimestamp = previousTimestamp2;
		this.count = count2;
		this.duration = duration2;
		this.lastEventTime = lastEventTime2;
		this.sessionId = sessionId2;
		this.previousSessionId = previousSessionId2;
		this.previousCount = previousCount2;
		this.enabled = enabled2;
	}

	/**
	 * A FALSE enabled is stored as null, so only TRUE or null survive; for example, passing
	 * Boolean.FALSE yields enabled == null.
	 */
	public final MeasurementRecord withRecentFlags(Long previousSessionId2, Long previousCount2, Boolean enabled2) {
		if (enabled2 != null && !enabled2) {
			enabled2 = null;
		}
		return new MeasurementRecord(this.name, this.origin, this.timestamp, this.previousTimestamp, this.count, this.duration, this.lastEventTime, this.sessionId, previousSessionId2, previousCount2, enabled2);
	}

	/**
	 * Replaces lastEventTime, which must still be non-negative, and boxes the new sessionId.
	 */
	public final MeasurementRecord withTimeRange(long lastEventTime2, long sessionId2) {
		return new MeasurementRecord(this.name, this.origin, this.timestamp, this.previousTimestamp, this.count, this.duration, lastEventTime2, Long.valueOf(sessionId2), this.previousSessionId, this.previousCount, this.enabled);
	}

	/**
	 * The argument replaces duration, not count; count is carried over unchanged.
	 */
	public final MeasurementRecord withCount(long duration2) {
		return new MeasurementRecord(this.name, this.origin, this.timestamp, this.previousTimestamp, this.count, duration2, this.lastEventTime, this.sessionId, this.previousSessionId, this.previousCount, this.enabled);
	}
}
