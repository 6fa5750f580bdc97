/*
 * Performs HTTP requests with HttpURLConnection and returns the response body as a trimmed string.
 * sendRequest picks the path: GET goes through sendGetRequest, and every other method goes through
 * sendPostRequest, which writes the parameters as a form-encoded body. Both request methods take
 * their connect and read timeouts from TellalinStorage and refuse to start without a network
 * connection. They accept only the 2xx codes listed in isSuccessCode. Every failure is turned into
 * a TellalinException that carries an ErrorCode string.
 */
package com.tellalin.sdk.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.URLUtil;

import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.enums.ErrorCode;
import com.tellalin.sdk.exceptions.TellalinException;
import com.tellalin.sdk.net.RequestMethodType;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class HttpUtils
{
	/**
	 * A 301 or 302 reply makes this method call itself with the first Location value, so each
	 * redirect hop is a separate request with its own timeouts and cleanup.
	 */
	public static String sendGetRequest(String url, Context context) throws TellalinException
	{
		HttpURLConnection connection = null;
		InputStream is = null;
		String response = "";

		// This check runs before the try, so an invalid URL skips the logging in the catch clauses
		// below.
		if (!StringUtils.isValid(url))
			throw new TellalinException("Invalid request URL ! " + url);

		try
		{
			if (!AndroidUtils.isNetworkConnected(context))
				throw new TellalinException(ErrorCode.ERROR_NO_CONNECTION.toString());

			connection = (HttpURLConnection) new URL(url).openConnection();

			// One stored value serves as both the read and the connect timeout, in the
			// milliseconds these setters expect.
			connection.setReadTimeout(TellalinStorage.getStore(context).getTimeout());
			connection.setConnectTimeout(TellalinStorage.getStore(context).getTimeout());
			connection.setRequestMethod(RequestMethodType.GET.getValue());
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			connection.setInstanceFollowRedirects(true);

			connection.setDoInput(true);

			connection.connect();

			int statusCode = connection.getResponseCode();

			// Only 301 and 302 take this branch; other 3xx codes reach the server-error branch
			// below.
			if (isRedirectCode(statusCode))
			{
				Map<String, List<String>> headers = connection.getHeaderFields();

				List<String> valueList = headers.get("Location");

				Logger.i("Test Redirect header : " + valueList);

				return sendGetRequest(valueList.get(0),context);
			}
			else
			{
				if (isSuccessCode(statusCode))
				{
					is = connection.getInputStream();

					response = readStream(is);
				}
				else
				{
					Logger.e("Response Code : " + statusCode);
					throw new TellalinException(ErrorCode.ERROR_SERVER.toString());
				}
			}
		}
		catch (MalformedURLException e)
		{
			// MalformedURLException and EOFException both extend IOException, so their clauses
			// must stay above the IOException clause to keep their own error codes.
			Logger.printStackTrace(e);
			throw new TellalinException(ErrorCode.ERROR_INVALID_URL.toString());
		}
		catch (EOFException e)
		{
			Logger.printStackTrace("EOF Exception !", e);
			throw new TellalinException(ErrorCode.ERROR_CONNECTION.toString());
		}
		catch (IOException e)
		{
			Logger.printStackTrace("IOException !", e);
			throw new TellalinException(ErrorCode.ERROR_CONNECTION.toString());
		}
		catch (Exception e)
		{
			Logger.printStackTrace("HTTP Request Failed !", e);

			// TellalinException thrown inside the try (no connection, server error) lands here and is
			// rethrown unchanged so its error code is kept.
			if (e instanceof TellalinException)
				throw e;
			else
				throw new TellalinException(ErrorCode.ERROR_UNKNOWN.toString());
		}
		finally
		{
			// This runs on success and on every throw, closing the body stream before releasing
			// the connection.
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (IOException e)
				{
					Logger.printStackTrace(e);
				}
			}

			if (connection != null)
				connection.disconnect();
		}

		return response;
	}

	public static boolean isRedirectCode(int code)
	{
		return code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP;
	}

	public static String sendRequest(String url, String params, RequestMethodType requestMethod, Context context) throws TellalinException
	{
		if (requestMethod == RequestMethodType.GET)
			return sendGetRequest(url + params, context);
		else
			return sendPostRequest(url, params, requestMethod, context);
	}

	/**
	 * paramName is appended raw and only the value is encoded, after trimming; for example "&q="
	 * with " a b " appends "&q=a+b". An invalid value becomes an empty string. If encoding throws,
	 * paramName has already been appended.
	 */
	public static void appendEncodedParam(StringBuilder stringBuilder, String paramName, String value)
	{
		try
		{
			value = ValueUtils.isValid(value) ? value : "";
			stringBuilder.append(paramName).append(URLEncoder.encode(value.trim(), "UTF-8"));
		}
		catch (Throwable e)
		{
			Logger.printStackTrace("Could not add " + paramName + " to request with value " + value, e);
		}
	}

	/**
	 * Accepts 200 through 206 inclusive and nothing else.
	 */
	public static boolean isSuccessCode(int code)
	{
		return code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED || code == HttpURLConnection.HTTP_ACCEPTED
				|| code == HttpURLConnection.HTTP_NOT_AUTHORITATIVE || code == HttpURLConnection.HTTP_NO_CONTENT
				|| code == HttpURLConnection.HTTP_RESET || code == HttpURLConnection.HTTP_PARTIAL;
	}

	/**
	 * Only the scheme is checked, so any non-empty http or https string passes.
	 */
	public static boolean isValidUrl(final String url)
	{
		return url != null && url.length() != 0 && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
	}

	/**
	 * Sends the request with whatever method requestMethod names and does not follow redirects, so
	 * a 3xx reply raises ERROR_SERVER.
	 */
	public static String sendPostRequest(String url, String postData, RequestMethodType requestMethod, Context context) throws TellalinException
	{
		HttpURLConnection connection = null;
		InputStream is = null;
		String response = "";

		if (!StringUtils.isValid(url))
			throw new TellalinException("Invalid request URL ! " + url);

		try
		{
			if (!AndroidUtils.isNetworkConnected(context))
				throw new TellalinException(ErrorCode.ERROR_NO_CONNECTION.toString());

			connection = (HttpURLConnection) new URL(url).openConnection();

			// The fixed length is the byte count of the body written below, in the same charset.
			connection.setFixedLengthStreamingMode(postData.getBytes().length);
			connection.setReadTimeout(TellalinStorage.getStore(context).getTimeout());
			connection.setConnectTimeout(TellalinStorage.getStore(context).getTimeout());
			connection.setRequestMethod(requestMethod.getValue());
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// The close header is set only on API levels above HONEYCOMB_MR2.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2)
				connection.setRequestProperty("Connection", "close");

			connection.setDoInput(true);
			connection.setDoOutput(true);

			// The whole body is written and the stream closed before getResponseCode, which then
			// waits for the server's reply.
			OutputStream os = new BufferedOutputStream(connection.getOutputStream());

			os.write(postData.getBytes());
			os.flush();
			os.close();

			int statusCode = connection.getResponseCode();

			if (isSuccessCode(statusCode))
			{
				is = connection.getInputStream();

				response = readStream(is);
			}
			else
			{
				Logger.e("Response Code : " + statusCode);
				throw new TellalinException(ErrorCode.ERROR_SERVER.toString());
			}

		}
		catch (MalformedURLException e)
		{
			Logger.printStackTrace(e);
			throw new TellalinException(ErrorCode.ERROR_INVALID_URL.toString());
		}
		catch (EOFException e)
		{
			Logger.printStackTrace("EOF Exception !", e);
			throw new TellalinException(ErrorCode.ERROR_CONNECTION.toString());
		}
		catch (IOException e)
		{
			Logger.printStackTrace(e);
			throw new TellalinException(ErrorCode.ERROR_CONNECTION.toString());
		}
		catch (Exception e)
		{
			Logger.printStackTrace("HTTP Request Failed !", e);

			if (e instanceof TellalinException)
				throw e;
			else
				throw new TellalinException(ErrorCode.ERROR_UNKNOWN.toString());
		}
		finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (IOException e)
				{
					Logger.printStackTrace(e);
				}
			}

			if (connection != null)
				connection.disconnect();
		}
		return response;
	}

	/**
	 * Reads line by line and rejoins the lines with "\n", then trims, so "a\r\nb\n" becomes
	 * "a\nb". The stream is decoded with the platform default charset.
	 */
	private static String readStream(InputStream is) throws IOException
	{
		StringBuilder result = new StringBuilder();
		InputStreamReader isr = new InputStreamReader(is);
		BufferedReader in = new BufferedReader(isr);
		String inputLine;
		while ((inputLine = in.readLine()) != null)
		{
			result.append(inputLine).append("\n");
		}

		in.close();

		return result.toString().trim();
	}
}
