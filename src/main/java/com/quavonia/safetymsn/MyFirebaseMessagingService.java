package com.quavonia.safetymsn;

import android.os.Handler;
import android.util.Log;

import com.quavonia.safetymsn.etc.EduHelper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMsgService";

    private final Handler handler = new Handler();

    @Override
    public void onMessageReceived( RemoteMessage remoteMessage ) {

        String type = remoteMessage.getData().get( "type" );

        Log.d( "push::", type );

        if ( type.equals( "message" ) ) {
            sendNotification( remoteMessage.getData().get( "message" ) );
        } else if ( type.equals( "connect" ) ) {
            final String teacher_token = remoteMessage.getData().get( "teacher_token" );
            final String edu_teacher_name = remoteMessage.getData().get( "edu_teacher_name" );
            final String student_token = FirebaseInstanceId.getInstance().getToken();
            handler.post( new Runnable() {
                public void run() {
                    MainActivity.mainWebview.loadUrl( "javascript:connect('" + teacher_token + "','" + edu_teacher_name + "','" + student_token + "'); " );
                }
            } );
        } else if ( type.equals( "connect_complete" ) ) {
            final String student_token = remoteMessage.getData().get( "student_token" );
            final String student_info = remoteMessage.getData().get( "student_info" );

            handler.post( new Runnable() {
                public void run() {
                    MainActivity.mainWebview.loadUrl( "javascript:connect_complete('" + student_token + "','" + student_info + "'); " );
                }
            } );

        } else if( type.equals( "move_page" ) ) {
            final String move_url = remoteMessage.getData().get( "move_url" );
            System.out.println("move_url:"+move_url);
            handler.post( new Runnable() {
                public void run() {
                    MainActivity.mainWebview.loadUrl( "javascript:move_page('" + move_url + "'); " );
                }
            } );

        } else if ( type.equals( "move_slide" ) ) {
            final String newIndex = remoteMessage.getData().get( "newIndex" );
            handler.post( new Runnable() {
                public void run() {
                    MainActivity.mainWebview.loadUrl( "javascript:move_slide('" + newIndex + "'); " );
                }
            } );
        }else if( type.equals("to_edu_end") ){
            EduHelper.edu_end();
        }else if ( type.equals( "cancel_edu" ) ) {
            MainActivity.safetyDatabase.defaultSettingDao().edu_init();
            final String teacher_token = remoteMessage.getData().get( "teacher_token" );
            handler.post( new Runnable() {
                public void run() {
                    MainActivity.mainWebview.loadUrl( "javascript:cancel_edu_complete_student('" + teacher_token + "'); " );
                }
            } );

        } else if ( type.equals( "cancel_edu_complete" ) ) {
            final String student_token = remoteMessage.getData().get( "student_token" );
            handler.post( new Runnable() {
                public void run() {
                    MainActivity.mainWebview.loadUrl( "javascript:cancel_edu_complete_teacher('" + student_token + "'); " );
                }
            } );

        }
    }

    private void sendNotification( String messageBody ) {

    }

}
