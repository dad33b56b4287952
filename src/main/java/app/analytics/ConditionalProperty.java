/*
 * Holds one conditional user property and writes it into an Android Parcel. The property is a
 * named, origin-tagged value with creation and trigger timestamps, an active flag, a trigger event
 * name and three event-parameter payloads. Both constructors fill every field, either from
 * arguments or from another instance. writeToParcel emits the fields as numbered entries between a
 * header placeholder and a closing size call, and CREATOR is the factory the platform uses to
 * rebuild instances from a parcel.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzac;

import app.verify.ParcelWriter;

public final class ConditionalProperty extends AbstractSafeParcelable {
  /**
   * Whatever this creator reads has to match the field ids and sizes that writeToParcel uses, so a
   * change on one side needs the same change on the other.
   */
  public static final Parcelable.Creator<ConditionalProperty> CREATOR = new zzac();
  /**
   * Only expiredEvent, timeToLive and triggerEvent are final; the other fields can be reassigned
   * after construction.
   */
  public boolean active;
  public final EventParams expiredEvent;
  public String name;
  public String origin;
  public EventParams timedOutEvent;
  public final long timeToLive;
  public String triggerEventName;
  public final EventParams triggerEvent;
  public long creationTimestamp;
  public long triggerTimestamp;
  public UserAttribute value;

  public ConditionalProperty(String name, String origin, UserAttribute value, long creationTimestamp, boolean active, String triggerEventName, EventParams triggerEvent, long triggerTimestamp, EventParams timedOutEvent, long timeToLive, EventParams expiredEvent) {
    this.name = name;
    this.origin = origin;
    this.value = value;
    this.creationTimestamp = creationTimestamp;
    this.active = active;
    this.triggerEventName = triggerEventName;
    this.triggerEvent = triggerEvent;
    this.triggerTimestamp = triggerTimestamp;
    this.timedOutEvent = timedOutEvent;
    this.timeToLive = timeToLive;
    this.expiredEvent = expiredEvent;
  }

  /**
   * A shallow copy: value and the three EventParams references are shared with the source
   * instance, so mutating one of those objects affects both properties.
   */
  public ConditionalProperty(ConditionalProperty property) {
    this.name = property.name;
    this.origin = property.origin;
    this.value = property.value;
    this.creationTimestamp = property.creationTimestamp;
    this.active = property.active;
    this.triggerEventName = property.triggerEventName;
    this.triggerEvent = property.triggerEvent;
    this.triggerTimestamp = property.triggerTimestamp;
    this.timedOutEvent = property.timedOutEvent;
    this.timeToLive = property.timeToLive;
    this.expiredEvent = property.expiredEvent;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned position marks where this object's entry began and is handed to
    // finishSizeHeader at the end, so every field write must stay between these two calls.
    int start = ParcelWriter.writeHeaderPlaceholder(dest, 20293);
    // Field ids run from 2 to 12 in the order of the write calls; ids identify the fields, so
    // existing ids must not be renumbered.
    ParcelWriter.writeString(dest, 2, this.name, false);
    ParcelWriter.writeString(dest, 3, this.origin, false);
    ParcelWriter.writeParcelable(dest, 4, this.value, flags, false);
    // Inline field headers: size in the high 16 bits, field id in the low 16 bits.
    long creationTime = this.creationTimestamp;
    // Under the layout described above, 524293 splits into size 8 and field id 5 for the long; the
    // next header, 262150, gives size 4 and id 6, so the boolean goes out as an int 1 or 0.
    dest.writeInt(524293);
    dest.writeLong(creationTime);
    boolean isActive = this.active;
    dest.writeInt(262150);
    dest.writeInt(isActive ? 1 : 0);
    ParcelWriter.writeString(dest, 7, this.triggerEventName, false);
    ParcelWriter.writeParcelable(dest, 8, this.triggerEvent, flags, false);
    long triggerTime = this.triggerTimestamp;
    // 524297 and, further down, 524299 carry size 8 with ids 9 and 11, which keeps the long fields
    // in id order between the parcelable entries.
    dest.writeInt(524297);
    dest.writeLong(triggerTime);
    ParcelWriter.writeParcelable(dest, 10, this.timedOutEvent, flags, false);
    long ttl = this.timeToLive;
    dest.writeInt(524299);
    dest.writeLong(ttl);
    ParcelWriter.writeParcelable(dest, 12, this.expiredEvent, flags, false);
    ParcelWriter.finishSizeHeader(dest, start);
  }
}
