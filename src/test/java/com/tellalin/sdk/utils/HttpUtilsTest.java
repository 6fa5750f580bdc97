package com.tellalin.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tellalin.sdk.exceptions.TellalinException;
import com.tellalin.sdk.net.RequestMethodType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** HttpUtils against a server on 127.0.0.1 that each test starts. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; base is built from the real port after start,
        // before any request can reach a handler that reads it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/moved", exchange -> {
            // Points at /ads with a query, so a client that follows the redirect gets back "ads
            // for from=moved".
            exchange.getResponseHeaders().add("Location", base + "/ads?from=moved");
            reply(exchange, 302, "");
        });
        // Echoes the raw query; a request without one gets "ads for null" from string
        // concatenation.
        server.createContext("/ads", exchange -> reply(exchange, 200, "ads for " + exchange.getRequestURI().getQuery()));
        server.createContext("/echo", exchange -> reply(exchange, 200,
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        server.createContext("/broken", exchange -> reply(exchange, 500, "down"));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once without waiting for open exchanges.
        server.stop(0);
    }

    private void reply(HttpExchange exchange, int status, String body) throws IOException {
        // Recorded before the response is sent, so every hop is listed, including the redirect
        // itself.
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // HttpServer reads -1 as no body; 0 would mean a chunked body of unknown length.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Returns the TellalinException message. If nothing is thrown, fail ends the test, so the null
     * return is never reached.
     */
    private static String errorOf(ThrowingRequest request) {
        try {
            request.run();
        } catch (TellalinException e) {
            return e.getMessage();
        }
        fail("no TellalinException");
        return null;
    }

    /**
     * Lets lambdas that throw the checked TellalinException be passed to errorOf.
     */
    private interface ThrowingRequest {
        void run() throws TellalinException;
    }

    @Test
    public void getFollowsARedirectToTheResponse() throws TellalinException {
        assertEquals("ads for from=moved", HttpUtils.sendGetRequest(base + "/moved", context));
        // Entry 0 is the client's own GET to /moved; the /ads request that follows the redirect
        // comes second.
        assertEquals("GET /moved", requests.get(0));
    }

    @Test
    public void postSendsTheWholeBodyIncludingNonAsciiText() throws TellalinException {
        // Several of these characters take more than one byte in UTF-8, so the echo only matches
        // if the whole encoded body is sent.
        String body = "player=Zoë&city=München&greeting=こんにちは";

        assertEquals(body, HttpUtils.sendPostRequest(base + "/echo", body, RequestMethodType.POST, context));
    }

    @Test
    public void sendRequestAppendsParamsToAGetAndPostsThemOtherwise() throws TellalinException {
        // For GET the params, which already start with ?, are added to the URL; for POST the same
        // kind of string becomes the body and the URI stays /echo.
        assertEquals("ads for screen=Garage", HttpUtils.sendRequest(base + "/ads", "?screen=Garage", RequestMethodType.GET, context));
        assertEquals("screen=Pit", HttpUtils.sendRequest(base + "/echo", "screen=Pit", RequestMethodType.POST, context));
        assertEquals("GET /ads?screen=Garage", requests.get(0));
        assertEquals("POST /echo", requests.get(1));
    }

    @Test
    public void failuresBecomeTellalinExceptionsWithTheirErrorCode() {
        assertEquals("ERROR_SERVER", errorOf(() -> HttpUtils.sendGetRequest(base + "/broken", context)));
        assertEquals("ERROR_SERVER", errorOf(() -> HttpUtils.sendPostRequest(base + "/broken", "a=1", RequestMethodType.POST, context)));
        assertEquals("ERROR_INVALID_URL", errorOf(() -> HttpUtils.sendGetRequest("not a url", context)));
        // A blank URL gets its own message instead of ERROR_INVALID_URL, compared exactly,
        // trailing spaces included.
        assertEquals("Invalid request URL !  ", errorOf(() -> HttpUtils.sendGetRequest(" ", context)));
        // With the server stopped, the next request cannot connect, which gives ERROR_CONNECTION.
        server.stop(0);
        assertEquals("ERROR_CONNECTION", errorOf(() -> HttpUtils.sendGetRequest(base + "/ads", context)));
    }

    @Test
    public void urlChecksAcceptOnlyHttpAndHttps() {
        assertTrue(HttpUtils.isValidUrl("https://ads.example.com/a"));
        assertTrue(HttpUtils.isValidUrl("http://ads.example.com"));
        assertFalse(HttpUtils.isValidUrl("ftp://ads.example.com"));
        assertFalse(HttpUtils.isValidUrl(""));
        assertFalse(HttpUtils.isValidUrl(null));
    }

    @Test
    public void appendEncodedParamEncodesTheTrimmedValueAndSendsAnInvalidOneEmpty() {
        StringBuilder query = new StringBuilder("?a=1");

        // The value is trimmed and then form-encoded: " Zoë & co " becomes Zo%C3%AB+%26+co, with ë
        // as two UTF-8 bytes, the space as + and & as %26. A blank or null value adds the prefix
        // with nothing after it.
        HttpUtils.appendEncodedParam(query, "&name=", " Zoë & co ");
        HttpUtils.appendEncodedParam(query, "&city=", "   ");
        HttpUtils.appendEncodedParam(query, "&id=", null);

        assertEquals("?a=1&name=Zo%C3%AB+%26+co&city=&id=", query.toString());
    }
}
