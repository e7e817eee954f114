/*
 * Drives MainActivity through start-up, the back key, Bluetooth set-up and scanning, location, and
 * pausing and resuming during study. Tests feed it system results, broadcasts and permission
 * answers, then check the page calls it loads or the database rows it leaves. eventually and await
 * poll because some of this work finishes off the test's thread.
 */
package com.quavonia.safetymsn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quavonia.safetymsn.db.entity.DefaultSettingEntity;
import com.quavonia.safetymsn.db.entity.EduListTempEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startLoadsTheSiteWithTheBridgeAndTheSettingsRow() {
        // Start-up must load the configured site URL with the bridge registered and JavaScript on,
        // and leave the settings row with first_load "y".
        assertEquals(activity.getString(R.string.webview_url), shadowOf(webView).getLastLoadedUrl());
        assertNotNull(bridge);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        DefaultSettingEntity setting = db().defaultSettingDao().get();
        assertNotNull(setting);
        assertEquals("y", setting.first_load);
    }

    @Test
    public void backKeyGoesBackThenAsksThenEnds() {
        // While the WebView has history, Back goes back one page. Without history, the first press
        // only shows a toast and the second ends the process.
        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        shadowOf(webView).setCanGoBack(false);
        ShadowProcess.clearKilledProcesses();
        activity.onBackPressed();
        assertEquals("한번 더 뒤로가기를 누르면 종료됩니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        activity.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /**
     * Walks the chain that bluetoothOn starts. If the adapter is off, an enable request comes
     * first with code 900 and must be answered RESULT_OK. Then a discoverable request follows with
     * code 1000, then a permission request with code 456.
     */
    private void bluetoothSetUp(BluetoothAdapter adapter) throws Exception {
        ShadowActivity shadowActivity = shadowOf(activity);
        bridge.bluetoothOn();
        idle();
        if (!adapter.isEnabled()) {
            ShadowActivity.IntentForResult enable = shadowActivity.getNextStartedActivityForResult();
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
            assertEquals(900, enable.requestCode);
            shadowOf(adapter).setEnabled(true);
            shadowActivity.receiveResult(enable.intent, Activity.RESULT_OK, null);
        }
        ShadowActivity.IntentForResult discoverable = shadowActivity.getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, discoverable.intent.getAction());
        assertEquals(1000, discoverable.requestCode);
        // For a discoverable request, the result code carries the granted duration in seconds,
        // here 3600, rather than RESULT_OK.
        shadowActivity.receiveResult(discoverable.intent, 3600, null);
        assertEquals(456, shadowActivity.getLastRequestedPermission().requestCode);
    }

    @Test
    public void bluetoothSetUpRunsFromEnableRequestToResult() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(false);
        bluetoothSetUp(adapter);

        String[] permissions = { Manifest.permission.ACCESS_COARSE_LOCATION };
        // A denied location permission ends the chain with no setBluetoothResult.
        activity.onRequestPermissionsResult(456, permissions, new int[] { PackageManager.PERMISSION_DENIED });
        idle();
        assertFalse(called("javascript:setBluetoothResult"));

        // Once granted, the adapter is renamed with a BLECHECK prefix, and the page gets the
        // instance token and the new name.
        activity.onRequestPermissionsResult(456, permissions, new int[] { PackageManager.PERMISSION_GRANTED });
        String result = await("javascript:setBluetoothResult");
        assertTrue(adapter.getName().startsWith("BLECHECK"));
        assertEquals("javascript:setBluetoothResult('" + FirebaseInstanceId.getInstance().getToken() + "','" + adapter.getName() + "')", result);

        // Scan-mode broadcasts reach the page as the name of the BluetoothAdapter constant.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE));
        assertEquals("javascript:setBleMode('SCAN_MODE_CONNECTABLE_DISCOVERABLE')", await("javascript:setBleMode"));
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.SCAN_MODE_NONE));
        assertEquals("javascript:setBleMode('SCAN_MODE_NONE')", await("javascript:setBleMode"));
    }

    private BluetoothDevice device(BluetoothAdapter adapter, String address, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        return device;
    }

    @Test
    public void scanReportsOnlyCheckDevicesAndKeepsDiscovering() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        bluetoothSetUp(adapter);

        // startScan must leave the adapter discovering before any device broadcast is sent.
        bridge.startScan();
        idle();
        assertTrue(adapter.isDiscovering());
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device(adapter, "00:11:22:33:44:55", "Headset")));
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device(adapter, "00:11:22:33:44:66", "BLECHECK-1")));
        // The Headset is sent first, yet the first addDevice is for BLECHECK-1, with an empty
        // second argument. The check that follows shows the Headset produced no call at all.
        assertEquals("[\"BLECHECK-1\",\"\"]", args(await("javascript:addDevice")).toString());
        assertFalse(called("javascript:addDevice"));
        // a name with a quote and a percent sign reaches the page as it is
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device(adapter, "00:11:22:33:44:77", "BLECHECK-Kim's 100%")));
        // The apostrophe must survive escaping so that the page's parse of the arguments gives
        // back the exact name.
        assertEquals("BLECHECK-Kim's 100%", args(await("javascript:addDevice")).get(0).getAsString());

        // While a scan is wanted, a finished discovery is started again. After stopScan, the same
        // broadcast leaves discovery off.
        adapter.cancelDiscovery();
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        idle();
        assertTrue(adapter.isDiscovering());

        bridge.stopScan();
        idle();
        assertFalse(adapter.isDiscovering());
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        idle();
        assertFalse(adapter.isDiscovering());
    }

    @Test
    public void locationAsksPermissionThenSendsTheGpsFix() throws Exception {
        // GPS is on and network is off, with a known GPS fix at 37.5, 127.0.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.5);
        fix.setLongitude(127.0);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        bridge.find_location_app();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The first call only asks for ACCESS_FINE_LOCATION with request code 0 and sends no
        // position.
        assertEquals(0, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        assertFalse(called("javascript:geosuccess_app"));
        // a refusal is not asked again
        activity.onRequestPermissionsResult(0, request.requestedPermissions, new int[] { PackageManager.PERMISSION_DENIED });
        idle();
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        assertFalse(called("javascript:geosuccess_app"));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(0, request.requestedPermissions, new int[] { PackageManager.PERMISSION_GRANTED });
        // With the permission granted, the GPS fix goes to the page as geosuccess_app(lat,lng)
        // followed by a semicolon and a space.
        assertEquals("javascript:geosuccess_app(37.5,127.0); ", await("javascript:geosuccess_app"));

        // With GPS off, a dialog appears instead of a position. Its positive button opens the
        // location settings for a result under ACTION_LOCATION_SOURCE_SETTINGS_CODE.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        bridge.find_location_app();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(called("javascript:geosuccess_app"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(MainActivity.ACTION_LOCATION_SOURCE_SETTINGS_CODE, settings.requestCode);
    }

    @Test
    public void leavingCollectsTheStudiedPageAndReturningTimesItAgain() throws Exception {
        bridge.start_edu_new();
        await("javascript:edu_start_new()");
        studyPage("Page 1", "7");
        // Opening a study page leaves one open row for that page.
        assertNotNull(db().eduOneTempDao().selectEduOneTempLatest());

        controller.pause();
        // Pausing moves the open page into edu_list_temp with an end_date and removes the open
        // row. The work finishes off the test thread, so the test polls.
        eventually(() -> db().eduListTempDao().eduListTempCount() == 1 && db().eduOneTempDao().selectEduOneTempLatest() == null);
        List<EduListTempEntity> collected = db().eduListTempDao().get_all();
        assertEquals("Page 1", collected.get(0).page_name);
        assertNotNull(collected.get(0).end_date);

        controller.resume();
        // Resuming opens a new row for the same pk_value, 7, with no end_date, so timing restarts.
        eventually(() -> db().eduOneTempDao().selectEduOneTempLatest() != null);
        assertEquals("7", db().eduOneTempDao().selectEduOneTempLatest().pk_value);
        assertNull(db().eduOneTempDao().selectEduOneTempLatest().end_date);
    }
}
