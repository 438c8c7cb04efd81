/*
 * Checks under Robolectric that packaged resources match what the manifest and views rely on: the
 * app's label, icon, banner, theme and version meta-data, two strings, the translucent theme's
 * window flags and the ad view's styleable attributes. The tests share one Application instance
 * and need no call order.
 */
package com.ZALDATRA.LostCrown;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.PackageManager;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appIdentity() throws Exception {
        PackageManager pm = app.getPackageManager();
        // GET_META_DATA is needed so that info.metaData is filled in for the version check below.
        var info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(app.getString(R.string.app_name), info.loadLabel(pm));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void texts() {
        assertEquals("s3", app.getString(R.string.s3));
        assertTrue(app.getString(R.string.common_google_play_services_unknown_issue).contains("Google Play services"));
    }

    @Test
    public void translucentTheme() {
        var a = new ContextThemeWrapper(app, R.style.UnityThemeSelector_Translucent).obtainStyledAttributes(
                new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
        // Indexes 0 and 1 follow the order of the attribute array above; an attribute the theme
        // lacks falls back to false and fails the test.
        assertTrue(a.getBoolean(0, false) && a.getBoolean(1, false));
    }

    @Test
    public void adViewAttributes() {
        var attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build();
        var a = app.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // The attribute set never sets adSizes, so reading it gives null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
    }
}
