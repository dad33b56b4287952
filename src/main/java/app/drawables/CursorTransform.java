package app.drawables;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.zenrovex.indiasdk.WebViewActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import encoders.LogRequestEncoder;
import errors.StoreTimeoutException;
import eventstore.EventStoreSupport;
import logging.SqlStatementLog;
import tasks.OnSuccessListener;
import versions.LibraryVersionComponent;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Like DispatchTransform, the int kind picks the branch in each interface method. No constant is
 * declared for kind 1.
 */
public final class CursorTransform implements OnSuccessListener, EventStoreSupport.EventStoreObserver, LibraryVersionComponent.VersionExtractor, CrashlyticsReportJsonTransform.ObjectParser {
    public final int kind;
    public static final CursorTransform FIRST = new CursorTransform(0);
    public static final CursorTransform THIRD = new CursorTransform(2);
    public static final CursorTransform FOURTH = new CursorTransform(3);
    public static final CursorTransform FIFTH = new CursorTransform(4);
    public static final CursorTransform SIXTH = new CursorTransform(5);
    public static final CursorTransform SEVENTH = new CursorTransform(6);
    public static final CursorTransform EIGHTH = new CursorTransform(7);
    public static final CursorTransform NINTH = new CursorTransform(8);

    public CursorTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 2: {
                final Throwable t = (Throwable)input;
                final SqlStatementLog logger = EventStoreSupport.EventStoreLogger;
                // This branch always throws. It rewraps the database-open timeout cause.
                throw new StoreTimeoutException("Timed out while trying to open db.", t);
            }
            case 3: {
                final Cursor cursor = (Cursor)input;
                final SqlStatementLog logger2 = EventStoreSupport.EventStoreLogger;
                final ArrayList list = new ArrayList();
                while (cursor.moveToNext()) {
                    final TransportContext.Builder builder = TransportContext.builder();
                    // Column indexes follow the DispatchTransform kind 2 query: 1 is backend_name,
                    // 2 is priority and 3 is extras. Column 0, the _id, is not read.
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    final String string = cursor.getString(3);
                    byte[] decode;
                    // A NULL extras column stays null rather than being decoded. A non-null value
                    // must be valid Base64, or decode throws IllegalArgumentException.
                    if (string == null) {
                        decode = null;
                    }
                    else {
                        decode = Base64.decode(string, 0);
                    }
                    ((com.google.android.datatransport.runtime.b_2.b_3)builder).b = decode;
                    list.add(builder.build());
                }
                return list;
            }
            default: {
                // The result is a Boolean that is true when the cursor moved onto a row. Note that
                // this consumes that row.
                return ((Cursor)input).moveToNext();
            }
        }
    }

    @Override
    public final Object parse(final JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 6: {
                return CrashlyticsReportJsonTransform.b(jsonReader);
            }
            case 7: {
                final LogRequestEncoder encoder = CrashlyticsReportJsonTransform.a;
                final com.google.firebase.crashlytics.internal.model.f_2.b_2 builder = new com.google.firebase.crashlytics.internal.model.f_2.b_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String name = jsonReader.nextName();
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            jsonReader.skipValue();
                            continue;
                        }
                        // The contents value is Base64 decoded with flag 2 (NO_WRAP). Malformed
                        // input throws IllegalArgumentException.
                        builder.b(Base64.decode(jsonReader.nextString(), 2));
                        continue;
                    }
                    builder.c(jsonReader.nextString());
                }
                jsonReader.endObject();
                return builder.a();
            }
            default: {
                return CrashlyticsReportJsonTransform.a(jsonReader);
            }
        }
    }

    @Override
    public final String extract(final Object o) {
        final Context context = (Context)o;
        // The checks run in this order and the first match wins, so a device reporting several
        // features gets the earliest label. Anything else returns an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        // The embedded feature is only queried on API 26 and above.
        if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public final void onSuccess(final Object o) {
        // Only touches the static field; nothing else to do here.
        final int value = WebViewActivity.I1;
    }
}
