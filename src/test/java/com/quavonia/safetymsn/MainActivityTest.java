package com.quavonia.safetymsn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quavonia.safetymsn.db.entity.DefaultSettingEntity;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startLoadsTheSiteWithTheBridgeAndTheSettingsRow() {
        assertEquals(activity.getString(R.string.webview_url), shadowOf(webView).getLastLoadedUrl());
        assertNotNull(bridge);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        DefaultSettingEntity setting = db().defaultSettingDao().get();
        assertNotNull(setting);
        assertEquals("y", setting.first_load);
    }
}
