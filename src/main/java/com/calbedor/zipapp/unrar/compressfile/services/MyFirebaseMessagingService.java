/*
 * Handles Firebase Cloud Messaging callbacks. A data payload is scanned for two subscription keys,
 * which are kept in instance fields, and then a one-time MyWorker job is enqueued. A notification
 * payload becomes a system notification whose tap target depends on those fields and on whether
 * the user is subscribed. The two fields are the only state shared between onMessageReceived and
 * showNotification. Because the data branch runs first, a message carrying both payloads routes
 * its notification with its own keys, and a refreshed token is passed to sendRegistrationToServer.
 */
package com.calbedor.zipapp.unrar.compressfile.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.ui.SplashActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubNotification1Activity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubNotification2Activity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubNotification3Activity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashComparedActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashComparedHalloweenActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashComparedNewYearActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashComparedXmasActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashDefaultActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Last value of the subscription_page data key. It stays empty until a data message sets it
     * and is not reset between messages handled by the same instance, so a notification-only
     * message reuses an earlier value.
     */
    public String subscriptionPage = "";
    /**
     * Last value of the subscription_style data key, read only by the switch statements in
     * showNotification; an empty or unmatched value falls to each switch's default activity.
     */
    public String subscriptionStyle = "";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());

            // Use a map to extract data keys
            try {
                // Only the two subscription keys are read and any other key is ignored; a message
                // lacking them leaves the previous field values in place.
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (key.equals("subscription_page"))
                        subscriptionPage = value;
                    else if (key.equals("subscription_style"))
                        subscriptionStyle = value;
                }
            } catch (Exception e) {
                // A failure while reading the map is only logged, so the worker below is still
                // scheduled.
                e.printStackTrace();
            }

            // Schedule the worker to run in the background
            scheduleWorker();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // Title and body are taken straight from the notification payload and shown as they
            // are.
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Called when the FCM registration token is updated.
     */
    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token");

        // Only the fact that the token changed is logged, not the token itself.
        sendRegistrationToServer(token);
    }

    /**
     * Hook for handing the token to a server; currently does nothing.
     *
     * @param token The new token.
     */
    public final void sendRegistrationToServer(String token) {
    }

    /**
     * Enqueues a one-time run of {@link MyWorker}.
     */
    public final void scheduleWorker() {
        // The request carries no constraints or input data, so the worker receives nothing from
        // the message.
        OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(MyWorker.class).build();

        // getResult returns a future that is not waited on, so this only submits the job and does
        // not block the calling thread.
        WorkManager.getInstance().enqueue(myWorkRequest).getResult();
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    public final void showNotification(String title, String messageBody) {
        // Default tap target, kept when the user is subscribed or no subscription_page value has
        // been received.
        Intent intent = new Intent(this, SplashActivity.class);
        // Example: not subscribed, page "subscription_notification" and style "sub_notification_2"
        // opens SubNotification2Activity. Any other non-empty page with style
        // "sub_splash_compared_xmas" opens SubSplashComparedXmasActivity, and an unknown style in
        // that branch opens SubSplashDefaultActivity.
        if (!PageMultiDexApplication.isSubscribed() && !subscriptionPage.equals("")) {
            // Recorded in application-wide state whenever a subscription screen is chosen; it is
            // left untouched when the splash screen is the target.
            PageMultiDexApplication.splashPage = "notification_page";
            if (subscriptionPage.equals("subscription_notification")) {
                switch (subscriptionStyle) {
                    case "sub_notification_1":
                        intent = new Intent(this, SubNotification1Activity.class);
                        break;
                    case "sub_notification_2":
                        intent = new Intent(this, SubNotification2Activity.class);
                        break;
                    default:
                        intent = new Intent(this, SubNotification3Activity.class);
                        break;
                }
            } else {
                switch (subscriptionStyle) {
                    case "sub_splash_compared":
                        intent = new Intent(this, SubSplashComparedActivity.class);
                        break;
                    case "sub_splash_compared_halloween":
                        intent = new Intent(this, SubSplashComparedHalloweenActivity.class);
                        break;
                    case "sub_splash_compared_xmas":
                        intent = new Intent(this, SubSplashComparedXmasActivity.class);
                        break;
                    case "sub_splash_compared_newyear":
                        intent = new Intent(this, SubSplashComparedNewYearActivity.class);
                        break;
                    default:
                        intent = new Intent(this, SubSplashDefaultActivity.class);
                        break;
                }
            }
        }
        // With CLEAR_TOP, an instance of the target already in the task is brought forward with
        // the activities above it finished, rather than a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later, and ONE_SHOT lets
        // this intent fire only once. The fixed request code 0 matches the fixed notification id
        // below.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // The same channel id is given to the builder and to the channel created below, so on
        // Android 8 and later the notification is posted in that channel.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset the user's settings for
            // it, so this can run before every notification.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Fixed id 0 means a later notification replaces an earlier one still in the tray instead
        // of adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
