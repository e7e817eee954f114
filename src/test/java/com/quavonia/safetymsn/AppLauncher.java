package com.quavonia.safetymsn;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in its host here, as the launcher would (README: start command); not one of the
 * tests. Prints the app's log lines and the URL that its WebView loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        // Sends the app's log lines to standard output.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity started; WebView loaded " + shadowOf(MainActivity.mainWebview).getLastLoadedUrl()
                + " with bridge HybridApp = " + shadowOf(MainActivity.mainWebview).getJavascriptInterface("HybridApp"));
        // Lets the activity run its teardown before the run ends.
        activity.finish();
    }
}
