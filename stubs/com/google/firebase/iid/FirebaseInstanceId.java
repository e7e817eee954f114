/*
 * Stand-in for Firebase's instance id, written for this project: the real one asks Google's push
 * servers through Google Play services for the device's token, and neither is reachable here.
 * This one makes a random token once and gives the same one for the rest of the app's run.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * This token is never null and is fixed for the run, unlike the real getToken, which gives
     * null until a token has been fetched.
     */
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
