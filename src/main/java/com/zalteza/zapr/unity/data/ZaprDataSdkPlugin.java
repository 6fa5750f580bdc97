package com.zalteza.zapr.unity.data;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.zalteza.zaprSdkBase.Zapr;
import com.zalteza.zaprSdkBase.utils.Logger;

/**
 * Unity-facing bridge that stores settings and applies them to the Zapr SDK only when start runs,
 * so setters must be called before start.
 */
public class ZaprDataSdkPlugin {

    private Activity mContext;
    private boolean mDebugEnabled = false;
    private boolean mPermissionRequestEnabled = false;
    private boolean mPrivacyDialogEnabled = false;
    private String mPrivacyDialogLink = null;

    /**
     * Set whether to enable logging or not
     *
     * @param isDebuggable True if needs to enable logging
     */
    public void enableDebug(boolean isDebuggable) {
        mDebugEnabled = isDebuggable;
    }

    /**
     * Enable (or disable) requesting for critical permission at runtime. Set this flag to false
     * and use Android runtime permissions APIs {@link ActivityCompat#requestPermissions(Activity,
     * String[], int)} to request for specific permissions as per Android Runtime
     * Permissions changes in Android Marshmallow (API level 23). Default value: false
     *
     * @param isPermissionRequestEnabled True if should request for permission at runtime
     */
    public void enableRuntimePermissionRequest(boolean isPermissionRequestEnabled) {
        mPermissionRequestEnabled = isPermissionRequestEnabled;
    }

    /**
     * Use to set privacy policy dialog link. If privacy policy dialog is enabled, then Zapr SDK
     * automatically shows the privacy policy dialog while starting the sdk
     *
     * @param privacyLink Link to the privacy policy
     */
    public void setPrivacyPolicyDialogLink(String privacyLink) {
        // Only a non-empty http or https link is kept, and it also turns the dialog on. Any other
        // value leaves the earlier link and flag as they were, so this method cannot turn the
        // dialog off.
        if (!TextUtils.isEmpty(privacyLink) && URLUtil.isNetworkUrl(privacyLink)) {
            mPrivacyDialogLink = privacyLink;
            mPrivacyDialogEnabled = true;
        }
    }

    /**
     * Starts Zapr SDK. Call this method at appropriate place, ideally in onCreate() method of
     * main activity
     *
     * @param context activity context to display opt out dialogs, such as Privacy Dialog, if
     *                applicable
     */
    public void start(Context context) {
        // The context must be an Activity, because runOnUiThread is an Activity method.
        mContext = (Activity) context;

        if (context != null) {
            // Logger.debug is static, so this setting applies to every Zapr use in the process,
            // not just this plugin.
            Logger.debug = mDebugEnabled;
            // The SDK is configured and started from the UI thread rather than the caller's
            // thread.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The permission flag and policy link are set before Zapr.start so that start
                    // sees them.
                    Zapr.setRequestForPermissionsEnabled(mPermissionRequestEnabled);

                    // The link is checked again here, although the setter already accepted only
                    // network URLs.
                    if (mPrivacyDialogEnabled && !TextUtils.isEmpty(mPrivacyDialogLink)
                            && URLUtil.isNetworkUrl(mPrivacyDialogLink)) {
                        Zapr.enablePolicyDialogWithPolicyLink(mPrivacyDialogLink);
                    }

                    Zapr.start(mContext);
                }
            });
        }
    }

    /**
     * Call this method to opt out of using Zapr SDK.
     *
     * @param context Activity context
     */
    public void optOut(Context context) {
        // This replaces the Activity stored by start. A null context skips the opt-out entirely.
        mContext = (Activity) context;
        if (context != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Zapr.optOut(mContext);
                }
            });
        }
    }

    /**
     * Call this method to opt in using Zapr SDK.
     *
     * @param context Activity context
     */
    public void optIn(Context context) {
        // This replaces the Activity stored by start. A null context skips the opt-in entirely.
        mContext = (Activity) context;
        if (context != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Zapr.optIn(mContext);
                }
            });
        }
    }
}
