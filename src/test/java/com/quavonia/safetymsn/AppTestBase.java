package com.quavonia.safetymsn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quavonia.safetymsn.db.database.SafetyDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Starts MainActivity as the launcher does, on a new database file, and records every URL that the
 * app hands to a WebView, so a test can wait for the page call it expects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestBase.RecordingWebView.class)
public abstract class AppTestBase {

    /**
     * Static and written from the main thread and from workers, so every access holds this list's
     * lock.
     */
    static final List<String> urls = new ArrayList<>();

    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        @Implementation
        @Override
        protected void loadUrl(String url) {
            synchronized (urls) {
                urls.add(url);
            }
            // Recording comes before super, so getLastLoadedUrl still works for tests that read
            // it.
            super.loadUrl(url);
        }
    }

    Application app;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    WebView webView;
    AndroidBridge bridge;

    @Before
    public void startApp() throws Exception {
        // Clearing the singleton makes each test open its own database, where onCreate inserts the
        // settings row again.
        Field instance = SafetyDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // urls is static, so calls left over from the previous test are dropped.
        synchronized (urls) {
            urls.clear();
        }
        app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        webView = MainActivity.mainWebview;
        bridge = (AndroidBridge) shadowOf(webView).getJavascriptInterface("HybridApp");
        // lets the study-timing thread that onResume starts finish before a test changes settings
        Thread.sleep(100);
    }

    static void idle() {
        // Runs everything posted to the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the first page call that starts with prefix, and takes it off the record. */
    static String await(String prefix) throws InterruptedException {
        // Gives up after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            synchronized (urls) {
                for (String url : urls) {
                    if (url.startsWith(prefix)) {
                        // Removing the match lets a second await on the same prefix wait for a new
                        // call. Returning at once means the loop never continues over the changed
                        // list.
                        urls.remove(url);
                        return url;
                    }
                }
                if (System.currentTimeMillis() > end) {
                    // fail throws, which ends the loop with the recorded URLs in the message.
                    fail("no " + prefix + " among " + urls);
                }
            }
            // Sleeps outside the lock so worker threads can record in the meantime.
            Thread.sleep(10);
        }
    }

    /**
     * Only looks; unlike await, it takes nothing off the record.
     */
    static boolean called(String prefix) {
        synchronized (urls) {
            for (String url : urls) {
                if (url.startsWith(prefix)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Waits until the condition, read from the database, holds. */
    static void eventually(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!Boolean.TRUE.equals(condition.call())) {
            if (System.currentTimeMillis() > end) {
                fail("condition never held");
            }
            idle();
            Thread.sleep(10);
        }
    }

    /** The arguments of a javascript: call, as the page's script would read them. */
    static JsonArray args(String url) {
        // Turns %25 back into %, so a name with a percent sign reads as sent. Example:
        // javascript:addDevice('BLECHECK-1','') gives ["BLECHECK-1",""]; the single quotes are
        // read leniently.
        String inner = url.substring(url.indexOf('(') + 1, url.lastIndexOf(')')).replace("%25", "%");
        return JsonParser.parseString("[" + inner + "]").getAsJsonArray();
    }

    /** The JSON text passed as argument i, parsed. */
    static JsonElement json(String url, int i) {
        return JsonParser.parseString(args(url).get(i).getAsString());
    }

    /** Opens a study page (edu_page "true", no set study time) and waits for page_init_res. */
    void studyPage(String name, String pk) throws Exception {
        // "-1" means no set study time; pk becomes the page's pk_value.
        bridge.page_init("true", name, "Content " + name, "edu_tb", "idx", pk, "-1", "C1", "Course", "normal");
        await("javascript:page_init_res");
    }

    static SafetyDatabase db() {
        return MainActivity.safetyDatabase;
    }
}
