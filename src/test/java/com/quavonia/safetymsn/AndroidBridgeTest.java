/*
 * Tests the page bridge by calling its methods directly, as the page's script would. Each test
 * then waits with await for the javascript: URL the app loads into the WebView, or checks the
 * intents the activity started. idle runs posted main-thread work before an intent or toast is
 * read.
 */
package com.quavonia.safetymsn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AndroidBridgeTest extends AppTestBase {

    @Test
    public void requestDataAnswersAndOpenUrlStartsAView() throws Exception {
        bridge.requestData();
        // The reply names the request it answers, so the page can tell which call it is getting
        // data for.
        assertEquals("javascript:getAndroidData('requestData')", await("javascript:getAndroidData"));

        bridge.open_url("https://example.org/notice?id=3");
        idle();
        // open_url starts a plain ACTION_VIEW with the given link, query string included.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.org/notice?id=3"), view.getData());
    }

    @Test
    public void tokenGoesToBothPageCalls() throws Exception {
        // The same instance token is expected in both setToken and set_page_init2.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertFalse(token.isEmpty());
        bridge.getToken();
        assertEquals("javascript:setToken('" + token + "')", await("javascript:setToken"));
        bridge.page_init2();
        assertEquals("javascript:set_page_init2('" + token + "')", await("javascript:set_page_init2"));
    }

    @Test
    public void addressAndNameComeFromTheAdapterWithQuotesEscaped() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setAddress("00:11:22:AA:BB:CC");
        // The name holds an apostrophe and a backslash. The expected call escapes each with a
        // backslash, so "Kim's \ phone" becomes 'Kim\'s \\ phone' and the JS string literal stays
        // whole.
        adapter.setName("Kim's \\ phone");
        bridge.myAddress();
        assertEquals("javascript:setAddress('00:11:22:AA:BB:CC')", await("javascript:setAddress"));
        bridge.myName();
        assertEquals("javascript:setName('Kim\\'s \\\\ phone')", await("javascript:setName"));
    }

    @Test
    public void uuidAsksPhoneStateFirstThenAnswers() throws Exception {
        bridge.myUUID();
        idle();
        // Without READ_PHONE_STATE, the first call only asks for that permission and sends no
        // setUUID.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(called("javascript:setUUID"));

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDeviceId("356938035643809");
        shadowOf(telephony).setSimSerialNumber("8982300000000000001");
        bridge.myUUID();
        String first = await("javascript:setUUID");
        // The reply must be a lowercase UUID in the 8-4-4-4-12 hex layout.
        assertTrue(first, first.matches("javascript:setUUID\\('[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}'\\)"));

        // A different device id must give a different UUID, so the value depends on the device id.
        shadowOf(telephony).setDeviceId("356938035643810");
        bridge.myUUID();
        assertFalse(first.equals(await("javascript:setUUID")));
    }

    @Test
    public void copyPutsTextOnTheClipboardAndShareOpensAChooser() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        bridge.copy_str("교육 코드 123");
        idle();
        assertEquals("교육 코드 123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("복사되었습니다.", ShadowToast.getTextOfLatestToast());
        // copy_url replaces the clip that copy_str put there, rather than adding to it.
        bridge.copy_url("https://example.org/edu/5");
        idle();
        assertEquals("https://example.org/edu/5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        bridge.share_link("https://example.org/edu/5");
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // share_link wraps an ACTION_SEND carrying the link as EXTRA_TEXT inside a chooser.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://example.org/edu/5", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
