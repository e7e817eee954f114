/*
 * Receives data messages and switches on their "type" value. "message" posts a system
 * notification. Most other types pass values to a matching JavaScript function in the page held by
 * MainActivity.mainWebview. "to_edu_end" calls EduHelper directly, and "cancel_edu" first resets
 * state in the shared database. A type matching no branch does nothing. Every page call depends on
 * MainActivity having created its WebView.
 */
package com.quavonia.safetymsn;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.quavonia.safetymsn.etc.EduHelper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMsgService";
    private static final String CHANNEL_ID = "push";

    /**
     * A Handler built with no arguments uses the looper of the thread that creates it. The service
     * is created on the main thread, so posted runnables reach the WebView on the thread it must
     * be used from.
     */
    private final Handler handler = new Handler();

    @Override
    public void onMessageReceived( RemoteMessage remoteMessage ) {

        String type = remoteMessage.getData().get( "type" );

        Log.d( "push::", type );

        // Each branch reads only the data keys its own page function needs.
        if ( type.equals( "message" ) ) {
            sendNotification( remoteMessage.getData().get( "message" ) );
        } else if ( type.equals( "connect" ) ) {
            final String teacher_token = remoteMessage.getData().get( "teacher_token" );
            final String edu_teacher_name = remoteMessage.getData().get( "edu_teacher_name" );
            // This device's own messaging token is sent to the page next to the teacher's values.
            final String student_token = FirebaseInstanceId.getInstance().getToken();
            handler.post( new Runnable() {
                public void run() {
                    // Each value goes through jsString so that it becomes a JavaScript literal in
                    // the generated call.
                    MainActivity.mainWebview.loadUrl( "javascript:connect(" + EduHelper.jsString( teacher_token ) + "," + EduHelper.jsString( edu_teacher_name ) + "," + EduHelper.jsString( student_token ) + "); " );
                }
            } );
        } else if ( type.equals( "connect_complete" ) ) {
            final String student_token = remoteMessage.getData().get( "student_token" );
            final String student_info = remoteMessage.getData().get( "student_info" );

            handler.post( new Runnable() {
                public void run() {
                    MainActivity.mainWebview.loadUrl( "javascript:connect_complete(" + EduHelper.jsString( student_token ) + "," + EduHelper.jsString( student_info ) + "); " );
                }
            } );

        } else if( type.equals( "move_page" ) ) {
            final String move_url = remoteMessage.getData().get( "move_url" );
            System.out.println("move_url:"+move_url);
            handler.post( new Runnable() {
                public void run() {
                    MainActivity.mainWebview.loadUrl( "javascript:move_page(" + EduHelper.jsString( move_url ) + "); " );
                }
            } );

        } else if ( type.equals( "move_slide" ) ) {
            final String newIndex = remoteMessage.getData().get( "newIndex" );
            handler.post( new Runnable() {
                public void run() {
                    MainActivity.mainWebview.loadUrl( "javascript:move_slide(" + EduHelper.jsString( newIndex ) + "); " );
                }
            } );
        }else if( type.equals("to_edu_end") ){
            // Runs on the messaging thread itself, not through the handler.
            EduHelper.edu_end();
        }else if ( type.equals( "cancel_edu" ) ) {
            // The database reset runs on the messaging thread before the page is told, so the page
            // learns of the cancel only after local state is cleared.
            MainActivity.safetyDatabase.defaultSettingDao().edu_init();
            final String teacher_token = remoteMessage.getData().get( "teacher_token" );
            handler.post( new Runnable() {
                public void run() {
                    MainActivity.mainWebview.loadUrl( "javascript:cancel_edu_complete_student(" + EduHelper.jsString( teacher_token ) + "); " );
                }
            } );

        } else if ( type.equals( "cancel_edu_complete" ) ) {
            final String student_token = remoteMessage.getData().get( "student_token" );
            handler.post( new Runnable() {
                public void run() {
                    MainActivity.mainWebview.loadUrl( "javascript:cancel_edu_complete_teacher(" + EduHelper.jsString( student_token ) + "); " );
                }
            } );

        }
    }

    /**
     * Shows the text as a notification that reopens MainActivity when tapped, with CLEAR_TOP. On
     * API 26 and up the channel is created before notify; creating an existing channel again has
     * no effect.
     */
    private void sendNotification( String messageBody ) {
        Intent intent = new Intent( this, MainActivity.class );
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        // FLAG_IMMUTABLE is required for PendingIntents on recent API levels, and FLAG_ONE_SHOT
        // lets it be used once.
        PendingIntent pendingIntent = PendingIntent.getActivity( this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE );

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder( this, CHANNEL_ID )
                .setSmallIcon( android.R.drawable.ic_dialog_info )
                .setContentText( messageBody )
                .setAutoCancel( true )
                .setContentIntent( pendingIntent );

        NotificationManager notificationManager = ( NotificationManager ) getSystemService( Context.NOTIFICATION_SERVICE );
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            notificationManager.createNotificationChannel( new NotificationChannel( CHANNEL_ID, "알림", NotificationManager.IMPORTANCE_DEFAULT ) );
        }
        // The fixed id 0 means each new message replaces the notification shown before it.
        notificationManager.notify( 0, notificationBuilder.build() );
    }

}
