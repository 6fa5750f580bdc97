/*
 * Checks what the tracker listener logs: a success message with the request's URL, and a failure
 * message with the error text and the URL. Both are read back from the messages Robolectric
 * captured under the tag "Zapr".
 */
package com.zalteza.zapr.bannersdk.net;

import static org.junit.Assert.assertEquals;

import com.zalteza.zapr.basesdk.Log;
import com.zalteza.zapr.basesdk.net.GenericHttpRequest;
import com.zalteza.zapr.basesdk.net.GenericHttpResponse;
import com.zalteza.zapr.basesdk.net.NetworkError;
import com.zalteza.zapr.basesdk.net.NetworkRequestListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TrackerNetRequestListenerTest {

    @Test
    public void logsTheUrlOnSuccessAndTheErrorWithTheUrlOnFailure() {
        Log.setLogLevel(Log.LOG_LEVEL.info);
        NetworkRequestListener listener = new TrackerNetRequestListener();

        // The two requests carry different URLs, so the assertion shows that each message takes
        // the URL of its own request.
        listener.onNetworkRequestComplete(new GenericHttpResponse(), new GenericHttpRequest("https://t.example.com/imp?id=1"));
        listener.onNetworkErrorOccurred(new NetworkError("timeout"), new GenericHttpRequest("https://t.example.com/click?id=2"));

        // skip(1) drops the first "Zapr" message, written before either listener call, so only the
        // two listener messages remain, in call order.
        assertEquals(Arrays.asList(
                "TrackerNetRequestListener: Tracker fired successfully: https://t.example.com/imp?id=1",
                "TrackerNetRequestListener: Tracker failed! Error: timeout URL: https://t.example.com/click?id=2"),
                ShadowLog.getLogsForTag("Zapr").stream().map(item -> item.msg).skip(1).collect(Collectors.toList()));
    }
}
