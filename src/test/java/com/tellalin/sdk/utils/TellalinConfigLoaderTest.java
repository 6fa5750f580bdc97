/*
 * Runs TellalinConfigLoader on the app's manifest metadata and config resource. A load replaces
 * the ids already in AdManager, switches logging on and saves the user id set earlier to
 * SharedPreferences. Without manifest metadata nothing is loaded. checkPermission stays silent for
 * a granted permission and shows a toast and a log line for a missing one. AdManager is a
 * process-wide singleton, so each test sets or clears the values it depends on.
 */
package com.tellalin.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.tellalin.TellalinAds;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.debugging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** TellalinConfigLoader on the app's own manifest and res/xml/tellalin_config.xml. */
@RunWith(RobolectricTestRunner.class)
public class TellalinConfigLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loadsTheConfigFromTheManifestTurnsLoggingOnAndSavesTheUserId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Earlier values are set first, so the assertions below show that the loader overwrote
        // them.
        TellalinAds.setTellalinConfig("earlier-app", "earlier-key", activity);
        TellalinAds.setThirdPartyUserId("player-7");
        // Logging starts off, so the empty tag after loading and the Logger.e entry that follows
        // show that the load switched logging on without writing anything itself.
        Logger.setShouldLog(app, false);

        assertTrue(TellalinConfigLoader.loadTellalinConfig(app));

        assertEquals("YOUR_TELLALIN_APP_ID", AdManager.getInstance().getAppId());
        assertEquals("YOUR_TELLALIN_SECURITY_KEY", AdManager.getInstance().getSecurityKey());
        // Read straight from the TellalinStorage preferences file and key, which shows the load
        // saved the user id set before it.
        assertEquals("player-7", app.getSharedPreferences("TellalinStorage", Context.MODE_PRIVATE).getString("thirdPartyUserId", null));
        assertTrue(ShadowLog.getLogsForTag("TellalinSDK").isEmpty());
        Logger.e("after loading");
        assertEquals("after loading", ShadowLog.getLogsForTag("TellalinSDK").get(0).msg);
    }

    @Test
    public void withoutTheManifestEntryTheConfigIsNotLoaded() {
        // Cleared first because another test may have loaded values into the singleton, so the
        // null check holds in any test order.
        AdManager.getInstance().setTellalinConfig(null, null);
        // With the application's metaData set to null, the loader finds no manifest entry.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = null;

        assertFalse(TellalinConfigLoader.loadTellalinConfig(app));
        assertNull(AdManager.getInstance().getAppId());
    }

    @Test
    public void aGrantedPermissionPassesQuietlyAndAMissingOneShowsAMessage() {
        // Logging is switched on so the missing-permission log line can be read back.
        Logger.setShouldLog(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);

        assertTrue(TellalinConfigLoader.checkPermission(app, Manifest.permission.INTERNET));
        // A granted permission shows no toast at all.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(TellalinConfigLoader.checkPermission(app, Manifest.permission.CAMERA));

        // The toast carries the short text, while the log line adds the advice to declare the
        // permission in the manifest.
        assertEquals("Undefined permission: android.permission.CAMERA", ShadowToast.getTextOfLatestToast());
        assertEquals("Undefined permission: android.permission.CAMERA, Please make sure you have added this permission in manifest",
                ShadowLog.getLogsForTag("TellalinSDK").get(0).msg);
    }
}
