/*
 * Receives Firebase Cloud Messaging events. A new token is stored locally and then sent to the
 * server. A message's category slug and article slug are saved to Preferences, and the message is
 * shown as a notification whose tap sends a broadcast. onCreate builds the notification manager,
 * the channel and the token store that the later callbacks use, so those callbacks rely on the
 * service lifecycle running it first. Slugs reach Preferences both from handleIntent, which reads
 * the raw intent extras, and from onMessageReceived. FlowFragment.check reads them later to open
 * the article.
 */
package com.example.salamnewsupdate.firebase;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.RetrofitCallback;
import com.example.salamnewsupdate.api.data.other.DataStatus;
import com.example.salamnewsupdate.utilits.Preferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebasePushMessage extends FirebaseMessagingService {

    private NotificationManagerCompat notificationManagerCompat;
    private Notification notification;
    private static final String TAG = "FirebasePushMessage";
    private FirebaseAuthPreferences account;

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept in a field because getFirebaseMessage posts through it on every message.
        notificationManagerCompat=NotificationManagerCompat.from(this);
        // The channel that getFirebaseMessage posts to; Android 8+ drops notifications without it.
        notificationManagerCompat.createNotificationChannel(new NotificationChannelCompat.Builder("salamNews", NotificationManagerCompat.IMPORTANCE_HIGH).setName(getString(R.string.app_name)).build());
        account = FirebaseAuthPreferences.newInstance(this);
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // super is called first, so the normal dispatch of the intent happens before its extras
        // are copied into Preferences.
        Bundle bundle = intent.getExtras();
        // Only a message carries slugs; a token refresh or another intent keeps the stored ones.
        if (bundle == null || !bundle.containsKey("slug")) {
            return;
        }
        Log.e(TAG, "handleIntent: "+bundle.getString("ctgSlug") );
        Log.e(TAG, "handleIntent: "+bundle.getString("slug") );
        Preferences.newInstance(getApplicationContext()).setNotificationCtgSlug(bundle.getString("ctgSlug"));
        Preferences.newInstance(getApplicationContext()).setNotificationSlug(bundle.getString("slug"));
    }

    @Override
    protected Intent getStartCommandIntent(Intent intent) {
        return super.getStartCommandIntent(intent);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is saved before the upload, because the upload reads it back from a fresh
        // FirebaseAuthPreferences. Since commit has already finished, that read returns this same
        // token.
        account.saveFirebaseToken(token);
        Log.e(TAG, "onNewToken: "+token );
        // The server's answer is not used: both callbacks are empty, so neither a success nor a
        // failure changes any state here.
        ApiClient.create(ApiInterface.class).fcm(FirebaseAuthPreferences.newInstance(this).getFirebaseToken()).enqueue(new RetrofitCallback<DataStatus>() {
            @Override
            public void onResponse(DataStatus value) {

            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // A data-only message has no notification part; it is still shown, without title and body.
        RemoteMessage.Notification part = message.getNotification();
        // Map.get returns null for a missing key, so either slug may reach getFirebaseMessage as
        // null.
        getFirebaseMessage(part == null ? null : part.getTitle(), part == null ? null : part.getBody(), message.getData().get("ctgSlug"), message.getData().get("slug"));
    }

    private void getFirebaseMessage(String title, String body, String ctgSlug, String slug) {
        // The slugs are stored before the notification is built, so they are already in
        // Preferences by the time the user can tap it.
        Preferences.newInstance(getApplicationContext()).setNotificationCtgSlug(ctgSlug);
        Preferences.newInstance(getApplicationContext()).setNotificationSlug(slug);
        // The notification fires this implicit broadcast with action PUSH_EVENT; it does not start
        // an activity directly.
        Intent pushIntent=new Intent("PUSH_EVENT");
        pushIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        pushIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        pushIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // With request code 0 and FLAG_UPDATE_CURRENT, every notification shares one
        // PendingIntent. FLAG_IMMUTABLE is there because Android 12 and later require each
        // PendingIntent to declare whether it is mutable.
        PendingIntent contentIntent=PendingIntent.getBroadcast(getApplicationContext(),0,pushIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The channel id must match the one created in onCreate. The vibration array alternates
        // off and on times in milliseconds: wait 1500, vibrate 1000, wait 1500, vibrate 1000.
        notification=new NotificationCompat.Builder(getApplicationContext(), "salamNews")
                .setSmallIcon(R.drawable.ic_salam_logo_without_text)
                .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_salam_logo_without_text))
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setVibrate(new long[]{1500,1000,1500,1000})
                .setColor(getResources().getColor(R.color.colorPrimary))
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build();
        // The id is always 1, so each new push replaces the previous notification instead of
        // adding another one.
        notificationManagerCompat.notify(1,notification);

    }

}
