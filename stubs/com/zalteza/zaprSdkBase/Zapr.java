/*
 * Stand-in for the Zapr data SDK: not Zapr's code. It collects nothing: it holds its settings and
 * logs each call, with them, under the tag "Zapr".
 */
package com.zalteza.zaprSdkBase;

import android.content.Context;
import android.util.Log;

import com.zalteza.zaprSdkBase.utils.Logger;

public class Zapr {
    private static final String TAG = "Zapr";

    private static boolean requestForPermissionsEnabled;
    private static String policyLink;
    private static boolean optedOut;

    public static void setRequestForPermissionsEnabled(boolean enabled) {
        Log.i(TAG, "Zapr.setRequestForPermissionsEnabled " + enabled);
        requestForPermissionsEnabled = enabled;
    }

    public static void enablePolicyDialogWithPolicyLink(String link) {
        Log.i(TAG, "Zapr.enablePolicyDialogWithPolicyLink " + link);
        policyLink = link;
    }

    public static void start(Context context) {
        Log.i(TAG, "Zapr.start debug " + Logger.debug + ", permission request " + requestForPermissionsEnabled
                + ", policy link " + policyLink + ", opted out " + optedOut);
    }

    public static void optOut(Context context) {
        optedOut = true;
        Log.i(TAG, "Zapr.optOut opted out " + optedOut);
    }

    public static void optIn(Context context) {
        optedOut = false;
        Log.i(TAG, "Zapr.optIn opted out " + optedOut);
    }
}
