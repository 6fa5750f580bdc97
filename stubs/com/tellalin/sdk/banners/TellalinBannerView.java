/*
 * Stand-in for the Tellalin ad SDK: not Tellalin's code. The view a banner is shown in.
 */
package com.tellalin.sdk.banners;

import android.content.Context;
import android.view.View;

public class TellalinBannerView extends View {
    public TellalinBannerView(Context context) {
        super(context);
    }
}
