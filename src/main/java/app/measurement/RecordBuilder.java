/*
 * Builds an r_2 record by wrapping one instance and forwarding each setter, adder and clearer to a
 * static r_2 method that changes it, while getters read that same instance. Every mutator first
 * checks the inherited isBuilt flag. If the flag is set, the mutator calls copyOnWriteInternal and
 * clears the flag, so only the first change after a build pays for a copy. Mutators return this,
 * so calls can be chained.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.v_2;

import app.util.BundleUtils;

import java.util.Collections;
import java.util.List;

/**
 * Members cast the inherited instance field to r_2 before each read or change.
 */
public final class RecordBuilder extends GeneratedMessageLite<r_2, RecordBuilder> {
  /**
   * Starts from the r_2 instance returned by r_2.A1().
   */
  public RecordBuilder() {
    super(r_2.A1());
  }

  public final RecordBuilder clearSection() {
    // This copy-on-write guard is repeated in every mutator. The copy runs before the change and
    // the flag is reset, so a chain of changes after one build copies only once.
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2 record = (r_2) instance;
    int flags = r_2.zza;
    throw null;
  }

  /**
   * Getters read straight from the current instance and skip the guard because they change
   * nothing.
   */
  public final int getCount() {
    return ((r_2) instance).i1();
  }

  /**
   * Wraps the list from r_2.G in an unmodifiable view, so callers cannot add or remove entries
   * through it. Such an attempt throws UnsupportedOperationException.
   */
  public final List<m_2> getEntries() {
    return Collections.unmodifiableList(((r_2) instance).G());
  }

  /**
   * Index bounds are left to r_2.y1; this method does no check of its own.
   */
  public final m_2 getEntryAt(int index) {
    return ((r_2) instance).y1(index);
  }

  public final String getAuthor() {
    return ((r_2) instance).D1();
  }

  /**
   * Both timestamps come back as raw longs from r_2.r1 and r_2.v1, with no conversion here.
   */
  public final long getCreatedAt() {
    return ((r_2) instance).r1();
  }

  public final long getUpdatedAt() {
    return ((r_2) instance).v1();
  }

  public final String getTitle() {
    return ((r_2) instance).y();
  }

  public final String getDetail() {
    return ((r_2) instance).z();
  }

  public final int getSize() {
    return ((r_2) instance).m1();
  }

  /**
   * Clearers take no value and hand the instance to a single static r_2 method, here r_2.j0.
   */
  public final RecordBuilder clearEvents() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.j0((r_2) instance);
    return this;
  }

  /**
   * String setters pass the value through unchanged, so any null handling is up to the r_2 method,
   * r_2.M here.
   */
  public final RecordBuilder setPath(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.M((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setLabel(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.g0((r_2) instance, value);
    return this;
  }

  /**
   * Sets a boolean field through r_2.U; setActive does the same through a separate method, r_2.d0.
   */
  public final RecordBuilder setEnabled(boolean value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.U((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setTag(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.s0((r_2) instance, value);
    return this;
  }

  /**
   * This and five other int setters each forward to their own r_2 method. The others are setDepth,
   * setIndex, setPriority, setType and setLevel.
   */
  public final RecordBuilder setCount(int value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.w0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setDepth(int value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.z0((r_2) instance, value);
    return this;
  }

  /**
   * Uses the same read-only wrapping as getEntries, over the v_2 list from r_2.H.
   */
  public final List<v_2> getItems() {
    return Collections.unmodifiableList(((r_2) instance).H());
  }

  public final v_2 getItemAt(int index) {
    return ((r_2) instance).B1(index);
  }

  public final RecordBuilder clearOptions() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.H0((r_2) instance);
    return this;
  }

  /**
   * Long setters pass the full 64-bit value, so no narrowing happens in the builder.
   */
  public final RecordBuilder setTimestamp(long value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.P((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setDuration(long value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.C0((r_2) instance, value);
    return this;
  }

  /**
   * Start and end times are set independently; nothing here requires the end to be at or after the
   * start.
   */
  public final RecordBuilder setEndTime(long value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.I((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setStartTime(long value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.P0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setDescription(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.c0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setName(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.a0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setOffset(long value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.F0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setDelay(long value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.D0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setInterval(long value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.B0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setIndex(int value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.K((r_2) instance, value);
    return this;
  }

  /**
   * Forwards the whole Iterable to r_2.e0 without iterating it in this method.
   */
  public final RecordBuilder addAllItems(Iterable<? extends k_2> values) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.e0((r_2) instance, values);
    return this;
  }

  public final RecordBuilder setWeight(long value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.A0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setSize(long value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.Q((r_2) instance, value);
    return this;
  }

  public final RecordBuilder clearLabels() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.i0((r_2) instance);
    return this;
  }

  /**
   * Adds many entries in one call to r_2.u0. addEntry, by contrast, adds one entry built from a
   * builder.
   */
  public final RecordBuilder addAllEntries(Iterable<? extends m_2> values) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.u0((r_2) instance, values);
    return this;
  }

  public final RecordBuilder clearItems() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.Q0((r_2) instance);
    return this;
  }

  /**
   * Replaces the item at index through r_2.x0; this method does not check the index.
   */
  public final RecordBuilder setItemAt(int index, v_2 value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.x0((r_2) instance, index, value);
    return this;
  }

  /**
   * Adds a ready v_2 item. addItemFromBuilder reaches the same r_2.y0 call after building one.
   */
  public final RecordBuilder addItem(v_2 value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.y0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder clearParams() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.X((r_2) instance);
    return this;
  }

  public final RecordBuilder setKey(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.I0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setCategory(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.S((r_2) instance, value);
    return this;
  }

  public final RecordBuilder clearScope() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.f0((r_2) instance);
    return this;
  }

  /**
   * The EntryBuilder is built during this call and the resulting m_2 is stored at index. Later
   * changes to that builder are therefore not part of the stored entry.
   */
  public final RecordBuilder setEventAt(int index, EntryBuilder builder) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.L((r_2) instance, index, (m_2) builder.build());
    return this;
  }

  /**
   * Builds one entry after the copy-on-write guard has run and appends it through r_2.O.
   */
  public final RecordBuilder addEntry(EntryBuilder builder) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.O((r_2) instance, (m_2) builder.build());
    return this;
  }

  public final RecordBuilder setPriority(int value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.L0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setOrigin(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.K0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setRegion(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.N0((r_2) instance, value);
    return this;
  }

  /**
   * Takes Integer values, the only add-all method here that accepts plain numbers rather than
   * messages.
   */
  public final RecordBuilder addAllIndexes(Iterable<? extends Integer> values) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.N((r_2) instance, values);
    return this;
  }

  /**
   * Casts the built result to v_2, so a build result of another type fails with ClassCastException
   * before anything is added.
   */
  public final RecordBuilder addItemFromBuilder(ItemBuilder builder) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.y0((r_2) instance, (v_2) builder.build());
    return this;
  }

  public final RecordBuilder setHost(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.W((r_2) instance, value);
    return this;
  }

  public final RecordBuilder clearKeys() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.J((r_2) instance);
    return this;
  }

  public final RecordBuilder setType(int value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.h0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setLevel(int value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.Z((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setUnit(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.M0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setOwner(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.O0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder clearDetails() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.v0((r_2) instance);
    return this;
  }

  public final RecordBuilder clearEntries() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.b0((r_2) instance);
    return this;
  }

  public final RecordBuilder clearTags() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.V((r_2) instance);
    return this;
  }

  /**
   * Uses r_2.G0, a different call from the r_2.b0 used by clearEntries.
   */
  public final RecordBuilder clearAllEntries() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.G0((r_2) instance);
    return this;
  }

  public final RecordBuilder setSource(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.t0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder clearFlag() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.E0((r_2) instance);
    return this;
  }

  public final RecordBuilder clearSource() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.T((r_2) instance);
    return this;
  }

  public final RecordBuilder setUrl(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.J0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setActive(boolean value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.d0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setLimit(long value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.k0((r_2) instance, value);
    return this;
  }

  public final RecordBuilder setMillis(long value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    r_2.Y((r_2) instance, value);
    return this;
  }

  /**
   * Starts from r_2.A1() like the no-argument constructor.
   */
  public RecordBuilder(BundleUtils bundleUtils) {
    super(r_2.A1());
  }
}
