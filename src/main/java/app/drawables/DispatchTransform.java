package app.drawables;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import com.zenrovex.indiasdk.WebViewActivity;
import com.pelnonor.viewers.home.HomeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import callbacks.AsyncCallbackSource;
import callbacks.AsyncResult;
import config.Defaults;
import encoders.LogRequestEncoder;
import errors.StoreTimeoutException;
import eventstore.EventStoreSupport;
import logging.SqlStatementLog;
import reports.ReportSerialization;
import tasks.OnFailureListener;
import versions.LibraryVersionComponent;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One class serves as many callback interfaces, and the int kind picks the branch in each method.
 * Each interface method only handles some kinds, and every other kind falls to that method's
 * default branch.
 */
public final class DispatchTransform implements OnFailureListener, TabLayoutMediator.TabConfigurationStrategy, EventStoreSupport.EventStoreObserver, LibraryVersionComponent.VersionExtractor, AsyncCallbackSource.AsyncCallback, CrashlyticsReportJsonTransform.ObjectParser {
    public final int kind;
    public static final DispatchTransform FIRST = new DispatchTransform(0);
    public static final DispatchTransform SECOND = new DispatchTransform(1);
    public static final DispatchTransform THIRD = new DispatchTransform(2);
    public static final DispatchTransform FOURTH = new DispatchTransform(3);
    public static final DispatchTransform FIFTH = new DispatchTransform(4);
    public static final DispatchTransform SIXTH = new DispatchTransform(5);
    public static final DispatchTransform SEVENTH = new DispatchTransform(6);
    public static final DispatchTransform EIGHTH = new DispatchTransform(7);
    public static final DispatchTransform NINTH = new DispatchTransform(8);
    public static final DispatchTransform TENTH = new DispatchTransform(9);
    public static final DispatchTransform ELEVENTH = new DispatchTransform(10);
    public static final DispatchTransform TWELFTH = new DispatchTransform(11);

    public DispatchTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Kinds 2, 3 and 4 are handled here. Every other kind, including 0 and 1, takes the
        // report-serialization default.
        switch (this.kind) {
            case 2: {
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)input;
                final SqlStatementLog logger = EventStoreSupport.EventStoreLogger;
                // The join keeps only transport contexts that have at least one event, and
                // DISTINCT lists each once. The column order must match the indexes that
                // CursorTransform kind 3 reads.
                return (List) EventStoreSupport.withCursor(sqLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CursorTransform.FOURTH);
            }
            case 3: {
                final Throwable t = (Throwable)input;
                final SqlStatementLog logger2 = EventStoreSupport.EventStoreLogger;
                // This branch never returns. It rewraps the lock-timeout cause as a
                // StoreTimeoutException.
                throw new StoreTimeoutException("Timed out while trying to acquire the lock.", t);
            }
            case 4: {
                final Cursor cursor = (Cursor)input;
                final SqlStatementLog logger3 = EventStoreSupport.EventStoreLogger;
                final List list = new ArrayList();
                // Two passes are needed because the total size is only known after every row is
                // read. For example, blobs of 3 and 5 bytes give an 8-byte array in row order. An
                // empty cursor gives a zero-length array.
                int n = 0;
                while (cursor.moveToNext()) {
                    final byte[] blob = cursor.getBlob(0);
                    list.add(blob);
                    n += blob.length;
                }
                final byte[] array = new byte[n];
                int i = 0;
                int n2 = 0;
                while (i < list.size()) {
                    final byte[] array2 = (byte[]) list.get(i);
                    System.arraycopy(array2, 0, array, n2, array2.length);
                    n2 += array2.length;
                    ++i;
                }
                return array;
            }
            default: {
                final CrashlyticsReport crashlyticsReport = (CrashlyticsReport)input;
                // Serializes the report to JSON, then encodes it as UTF-8 bytes.
                return ReportSerialization.JSON_TRANSFORM.reportToJson(crashlyticsReport).getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    @Override
    public final Object parse(final JsonReader jsonReader) throws IOException {
        // Kind 10 (ELEVENTH) falls to the default branch, so each frame is parsed by
        // CrashlyticsReportJsonTransform.a.
        switch (this.kind) {
            case 9: {
                final LogRequestEncoder encoder = CrashlyticsReportJsonTransform.a;
                final com.google.firebase.crashlytics.internal.model.q_2.b_2 builder = new com.google.firebase.crashlytics.internal.model.q_2.b_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String name = jsonReader.nextName();
                    switch (name) {
                        case "frames":
                            builder.c = CrashlyticsReportJsonTransform.parseArray(jsonReader, ELEVENTH);
                            continue;
                        case "name": {
                            final String threadName = jsonReader.nextString();
                            Objects.requireNonNull(threadName, "Null name");
                            builder.a = threadName;
                            continue;
                        }
                        case "importance":
                            builder.b = jsonReader.nextInt();
                            continue;
                        default:
                            // Unknown keys are skipped so the reader stays positioned for
                            // endObject. Any key that is absent leaves its builder field unset.
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                return builder.a();
            }
            case 8: {
                return CrashlyticsReportJsonTransform.b(jsonReader);
            }
            default: {
                return CrashlyticsReportJsonTransform.a(jsonReader);
            }
        }
    }

    @Override
    public final String extract(final Object o) {
        switch (this.kind) {
            default: {
                // Returns an empty string when the package manager reports no installer for this
                // package.
                final String installerPackageName = ((Context)o).getPackageManager().getInstallerPackageName(((Context)o).getPackageName());
                if (installerPackageName != null) {
                    return FirebaseCommonRegistrar.safeValue(installerPackageName);
                }
                return "";
            }
            case 5: {
                final ApplicationInfo applicationInfo = ((Context)o).getApplicationInfo();
                if (applicationInfo != null) {
                    // This is the targetSdkVersion as a decimal string, for example "33". A null
                    // ApplicationInfo gives an empty string.
                    return String.valueOf(applicationInfo.targetSdkVersion);
                }
                return "";
            }
        }
    }

    @Override
    public final void onResult(final AsyncResult asyncResult) {
        // Only touches the static field; nothing else to do here.
        final int value = Defaults.INITIAL_VALUE;
    }

    @Override
    public final void onFailure(final Exception ex) {
        // Only touches the static field; nothing else to do here.
        final int value = WebViewActivity.I1;
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int n) {
        // Only touches the static field; nothing else to do here.
        final int initial_BANNER_INDEX = HomeFragment.INITIAL_BANNER_INDEX;
    }
}
