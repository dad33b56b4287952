/*
 * Holds one immutable record of a named value for an app, with its timing, trigger, event and
 * context fields, and flattens it into an Android Parcel. Two constructors fill the same final
 * fields: one passes appId through Checks.checkNotEmpty and turns an empty origin into null, the
 * other copies every argument as given. writeToParcel writes each field under a numeric field id
 * between a header placeholder and a closing header call. The static CREATOR rebuilds instances on
 * the reading side.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.verify.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

import common.Checks;

public final class AppMetadata extends AbstractSafeParcelable
{
    /**
     * Android finds this static CREATOR field by name when unparcelling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<AppMetadata> CREATOR = new zzq();
    public final long creationTimestamp;
    public final boolean active;

    public final String appId;
    public final String origin;
    public final String name;
    public final String value;
    public final long timeToLive;


    public final boolean expired;
    public final long timedOutTimestamp;
    public final long triggeredTimestamp;

    public final boolean timeToLiveSet;
    public final boolean triggerEventSet;


    public final long lastEventTimestamp;
    public final List<String> eventTags;

    public final long triggerTimeout;
    public final String triggerEventName;
    public final String timedOutEventName;
    public final int triggerEventCount;
    public final String clearEventName;
    /**
     * Boxed so that null can mean not set; writeToParcel leaves field 21 out of the parcel
     * entirely when this is null.
     */
    public final Boolean hasValueFlag;

    public final String contextName;
    public final String contextValue;

    /**
     * The argument order differs from the second constructor: creationTimestamp comes fourth here
     * and tenth there, so callers passing several longs in a row must match the intended
     * signature. appId goes through Checks.checkNotEmpty before anything is stored.
     */
    public AppMetadata(final String appId, final String origin, final String name, final long creationTimestamp, final String value, final long timeToLive, final long triggerTimeout, final String triggerEventName, final boolean active, final boolean expired, final String timedOutEventName, final long timedOutTimestamp, final long triggeredTimestamp, final int triggerEventCount, final boolean timeToLiveSet, final boolean triggerEventSet, final String clearEventName, final Boolean hasValueFlag, final long lastEventTimestamp, final List<String> eventTags, final String contextName, final String contextValue) {
        super();
        Checks.checkNotEmpty(appId);
        this.appId = appId;
        // TextUtils.isEmpty treats both null and "" as empty, so an empty origin is stored as null
        // and readers need only a null check.
        this.origin = (TextUtils.isEmpty(origin) ? null : origin);
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
        this.timeToLive = timeToLive;
        this.triggerTimeout = triggerTimeout;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.expired = expired;
        this.timedOutEventName = timedOutEventName;
        this.timedOutTimestamp = timedOutTimestamp;
        this.triggeredTimestamp = triggeredTimestamp;
        this.triggerEventCount = triggerEventCount;
        this.timeToLiveSet = timeToLiveSet;
        this.triggerEventSet = triggerEventSet;
        this.clearEventName = clearEventName;
        this.hasValueFlag = hasValueFlag;
        this.lastEventTimestamp = lastEventTimestamp;
        this.eventTags = eventTags;
        this.contextName = contextName;
        this.contextValue = contextValue;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Inline field headers encode (size << 16) | fieldId.
        final int writeHeaderPlaceholder = ParcelWriter.writeHeaderPlaceholder(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.appId, false);
        ParcelWriter.writeString(parcel, 3, this.origin, false);
        ParcelWriter.writeString(parcel, 4, this.name, false);
        ParcelWriter.writeString(parcel, 5, this.value, false);
        final long timeToLive = this.timeToLive;
        // Inline longs use header 524294 = (8 << 16) | 6, an 8-byte payload for field 6;
        // triggerTimeout below uses 524295 = (8 << 16) | 7.
        parcel.writeInt(524294);
        parcel.writeLong(timeToLive);
        final long triggerTimeout = this.triggerTimeout;
        parcel.writeInt(524295);
        parcel.writeLong(triggerTimeout);
        ParcelWriter.writeString(parcel, 8, this.triggerEventName, false);
        final boolean active = this.active;
        // Booleans get a 4-byte payload written as 1 or 0, e.g. 262153 = (4 << 16) | 9 for field
        // 9.
        parcel.writeInt(262153);
        parcel.writeInt(active ? 1 : 0);
        final boolean expired = this.expired;
        parcel.writeInt(262154);
        parcel.writeInt(expired ? 1 : 0);
        final long creationTimestamp = this.creationTimestamp;
        parcel.writeInt(524299);
        parcel.writeLong(creationTimestamp);
        ParcelWriter.writeString(parcel, 12, this.timedOutEventName, false);
        final long timedOutTimestamp = this.timedOutTimestamp;
        parcel.writeInt(524301);
        parcel.writeLong(timedOutTimestamp);
        final long triggeredTimestamp = this.triggeredTimestamp;
        parcel.writeInt(524302);
        parcel.writeLong(triggeredTimestamp);
        final int triggerEventCount = this.triggerEventCount;
        // Field 15 carries the count as a plain int under 262159 = (4 << 16) | 15.
        parcel.writeInt(262159);
        parcel.writeInt(triggerEventCount);
        final boolean timeToLiveSet = this.timeToLiveSet;
        parcel.writeInt(262160);
        parcel.writeInt(timeToLiveSet ? 1 : 0);
        final boolean triggerEventSet = this.triggerEventSet;
        // 262162 = (4 << 16) | 18, so field 17 is never written here, and field 20 is skipped as
        // well.
        parcel.writeInt(262162);
        parcel.writeInt(triggerEventSet ? 1 : 0);
        ParcelWriter.writeString(parcel, 19, this.clearEventName, false);
        final Boolean hasValueFlag = this.hasValueFlag;
        // Only a non-null hasValueFlag is written, under 262165 = (4 << 16) | 21, so null travels
        // as an absent field rather than as false.
        if (hasValueFlag != null) {
            parcel.writeInt(262165);
            parcel.writeInt(hasValueFlag ? 1 : 0);
        }
        final long lastEventTimestamp = this.lastEventTimestamp;
        parcel.writeInt(524310);
        parcel.writeLong(lastEventTimestamp);
        ParcelWriter.writeStringList(parcel, 23, this.eventTags, false);
        ParcelWriter.writeString(parcel, 24, this.contextName, false);
        ParcelWriter.writeString(parcel, 25, this.contextValue, false);
        // Completes the header opened by writeHeaderPlaceholder, using the value that call
        // returned.
        ParcelWriter.finishSizeHeader(parcel, writeHeaderPlaceholder);
    }

    /**
     * Copies every argument unchecked: unlike the first constructor, appId may be empty and an
     * empty origin is kept as "" rather than null.
     */
    public AppMetadata(final String appId, final String origin, final String name, final String value, final long timeToLive, final long triggerTimeout, final String triggerEventName, final boolean active, final boolean expired, final long creationTimestamp, final String timedOutEventName, final long timedOutTimestamp, final long triggeredTimestamp, final int triggerEventCount, final boolean timeToLiveSet, final boolean triggerEventSet, final String clearEventName, final Boolean hasValueFlag, final long lastEventTimestamp, final List<String> eventTags, final String contextName, final String contextValue) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
        this.timeToLive = timeToLive;
        this.triggerTimeout = triggerTimeout;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.expired = expired;
        this.timedOutEventName = timedOutEventName;
        this.timedOutTimestamp = timedOutTimestamp;
        this.triggeredTimestamp = triggeredTimestamp;
        this.triggerEventCount = triggerEventCount;
        this.timeToLiveSet = timeToLiveSet;
        this.triggerEventSet = triggerEventSet;
        this.clearEventName = clearEventName;
        this.hasValueFlag = hasValueFlag;
        this.lastEventTimestamp = lastEventTimestamp;
        this.eventTags = eventTags;
        this.contextName = contextName;
        this.contextValue = contextValue;
    }
}
