package com.zalteza.zapr.bannersdk.net;

import com.zalteza.zapr.basesdk.Log;
import com.zalteza.zapr.basesdk.net.GenericHttpRequest;
import com.zalteza.zapr.basesdk.net.GenericHttpResponse;
import com.zalteza.zapr.basesdk.net.NetworkError;
import com.zalteza.zapr.basesdk.net.NetworkRequestListener;

/**
 * Listener which logs the outcome of tracker requests
 */
public class TrackerNetRequestListener implements NetworkRequestListener {
  private static final String TAG = TrackerNetRequestListener.class.getSimpleName();

  /**
   * This method is called upon successful completion of a Http request.
   */
  @Override
  public void onNetworkRequestComplete(GenericHttpResponse response,
      GenericHttpRequest originalHttpRequest) {
    // Only the URL is logged; the response body is ignored.
    Log.i(TAG, "Tracker fired successfully: " + originalHttpRequest.getCompleteRequestUrl());
  }

  /**
   * This method is called when an error occurs while requesting
   */
  @Override
  public void onNetworkErrorOccurred(NetworkError error, GenericHttpRequest originalHttpRequest) {
    // Both the error details and the URL are logged so a failed tracker can be traced to its
    // request.
    Log.e(TAG, "Tracker failed! Error: " + error.getErrorDetails() + " URL: "
        + originalHttpRequest.getCompleteRequestUrl());
  }

}
