/*
 * Posts a notification for a receipt file that, when tapped, opens the file in a viewer through a
 * FileProvider content URI. The NotificationManager is looked up on first use and kept in a static
 * field for later calls. On Android O and newer it first makes sure the "Receipt" channel exists;
 * older versions build the same kind of notification without a channel. Each call uses
 * notification id 1002, so a new receipt replaces the one already shown.
 */
package app.location;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.pelnonor.R;

import java.io.File;


public final class ReceiptNotifier {
    public static final ReceiptNotifier instance = new ReceiptNotifier();
    public static NotificationManager notificationManager;

    public static final void showReceiptNotification(Context context, String title, String message, File file) {
        // The cached manager comes from the first context passed in; if the lookup yields null,
        // nothing is posted.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService("notification");
        }
        NotificationCompat.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager2 = notificationManager;
            // The channel is created only when missing, and an existing one keeps its settings.
            if ((notificationManager2 == null ? null : notificationManager2.getNotificationChannel("Receipt")) == null) {
                NotificationChannel notificationChannel = new NotificationChannel("Receipt", "payment receipt", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("payment receipt");
                NotificationManager notificationManager3 = notificationManager;
                if (notificationManager3 != null) {
                    notificationManager3.createNotificationChannel(notificationChannel);
                }
            }
            NotificationCompat.Builder channelBuilder = new NotificationCompat.Builder(context, "Receipt");
            Intent intent = new Intent("android.intent.action.VIEW");
            // The read grant on the content URI lets the viewer open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the app's package name plus ".provider"; getUriForFile throws
            // IllegalArgumentException if the file lies outside the paths that provider shares.
            Uri fileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            intent.setDataAndType(fileUri, "application/*");
            // Request code 0 means every receipt shares one PendingIntent.
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            channelBuilder.setContentTitle(title);
            channelBuilder.setSmallIcon(R.drawable.hp_logo);
            channelBuilder.setContentText(message);
            // DEFAULT_ALL turns on the default sound, vibration and lights.
            channelBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
            // Tapping the notification opens the file and also dismisses it.
            channelBuilder.setAutoCancel(true);
            // From O on, the channel's high importance decides how the notification shows; this
            // priority matters on older versions.
            channelBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            channelBuilder.setContentIntent(activity);
            // No lines are added to the inbox style, so its expanded view shows the message as the
            // title and "More Details" as the summary.
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.setBigContentTitle(message);
            inboxStyle.setSummaryText("More Details");
            // setStyle links the builder and the style in both directions; setting the same style
            // again is skipped.
            channelBuilder.setStyle(inboxStyle);
            builder = channelBuilder;
        } else {
            // Before O there are no channels, so no channel id is given.
            builder = new NotificationCompat.Builder(context, (String) null);
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // This branch uses a fixed provider authority rather than one built from the package
            // name.
            Uri fileUri2 = FileProvider.getUriForFile(context, "com.pelnonor.provider", file);
            intent2.setDataAndType(fileUri2, "application/*");
            // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent that already
            // exists.
            PendingIntent activity2 = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentTitle(title);
            builder.setSmallIcon(R.drawable.hp_logo);
            builder.setContentText(message);
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
            builder.setAutoCancel(true);
            builder.setContentIntent(activity2);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setContentIntent(activity2);
            NotificationCompat.InboxStyle inboxStyle2 = new NotificationCompat.InboxStyle();
            inboxStyle2.setBigContentTitle(message);
            inboxStyle2.setSummaryText("More Details");
            builder.setStyle(inboxStyle2);
        }
        Notification notification = builder.build();
        NotificationManager notificationManager4 = notificationManager;
        if (notificationManager4 != null) {
            notificationManager4.notify(1002, notification);
        }
    }

}
