/*
 * Reads the SDK settings from an XML resource whose id is stored in the app manifest meta-data,
 * and hands them to AdManager. The XML is walked event by event. Each start tag arms a marker
 * variable, and the next text event replaces that marker with the tag's content. A debug flag, if
 * present, switches logging. The method reports success only when both an application id and a
 * security key were found. A separate helper checks a permission and tells the user when it is
 * missing.
 */
package com.tellalin.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.debugging.Logger;

public class TellalinConfigLoader
{

	/**
	 * Returns true only when setTellalinConfig was called. A missing or invalid value, or any
	 * throwable, gives false.
	 */
	public static boolean loadTellalinConfig(Context context)
	{
		XmlResourceParser xmlResParser;
		try
		{
			int configFile = 0;
			ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

			Bundle bundle = app.metaData;
			// The manifest meta-data "TellalinConfig" must hold an XML resource id; without it the
			// bundle or id lookup fails and the catch returns false.
			configFile = bundle.getInt("TellalinConfig");
			Logger.d("Tellalin Config resource :" + configFile);

			Resources res = context.getResources();
			xmlResParser = res.getXml(configFile);
			int state = xmlResParser.getEventType();
			// Each variable first holds its tag name as a marker and then the tag's text. For
			// example, <applicationID>abc</applicationID> leaves appId equal to "abc".
			String appId = "", securityKey = "", isDebugEnabledTag = "";
			while (state != XmlResourceParser.END_DOCUMENT)
			{
				if (state == XmlResourceParser.START_DOCUMENT)
				{
					Logger.d("Start document");
				}
				else if (state == XmlResourceParser.START_TAG)
				{
					Logger.d("Start tag " + xmlResParser.getName());
					// Names are compared without regard to case, so "ApplicationId" arms the same
					// marker.
					if (xmlResParser.getName().equalsIgnoreCase("applicationID"))
						appId = "applicationID";
					if (xmlResParser.getName().equalsIgnoreCase("securityKey"))
						securityKey = "securityKey";
					if (xmlResParser.getName().equalsIgnoreCase("isDebugEnabled"))
						isDebugEnabledTag = "isDebugEnabled";

				}
				else if (state == XmlResourceParser.END_TAG)
				{
					Logger.d("End tag " + xmlResParser.getName());
				}
				else if (state == XmlResourceParser.TEXT)
				{
					// the text right after the securityKey tag is the key itself and is not logged
					Logger.d("Text " + (securityKey.equalsIgnoreCase("securityKey") ? "****" : xmlResParser.getText()));
					// A variable is overwritten only while it still equals its marker, so only the
					// first text event after its tag is kept.
					if (appId.equalsIgnoreCase("applicationID"))
						appId = xmlResParser.getText();
					if (securityKey.equalsIgnoreCase("securityKey"))
						securityKey = xmlResParser.getText();
					if (isDebugEnabledTag.equalsIgnoreCase("isDebugEnabled"))
						isDebugEnabledTag = xmlResParser.getText();
				}
				state = xmlResParser.next();

			}
			xmlResParser.close();
			// The key is masked as "****" when it is valid. Otherwise the invalid value itself is
			// printed.
			Logger.d("appID = " + appId + " securityKey = " + (StringUtils.isValid(securityKey) ? "****" : securityKey) + " isDebugEnabled = " + isDebugEnabledTag);

			if (StringUtils.isValid(isDebugEnabledTag))
				Logger.setShouldLog(context, "true".equalsIgnoreCase(isDebugEnabledTag));


			// This saves the third-party user id held by AdManager, and it runs whether or not the
			// config below turns out valid.
			if (ValueUtils.isValid(AdManager.getInstance().getThirdPartyUserId()))
				TellalinStorage.getStore(AdManager.getInstance().getApplicationContext()).saveThirdPartyUserId(AdManager.getInstance().getThirdPartyUserId());

			if (StringUtils.isValid(appId) && StringUtils.isValid(securityKey))
			{
				AdManager.getInstance().setTellalinConfig(appId, securityKey);
				return true;
			}

		}
		catch (Throwable e)
		{
			Logger.printStackTrace("Could not get app detail from manifest", e);
		}
		return false;
	}

	/**
	 * Returns the AndroidUtils result unchanged. A missing permission is both logged and shown to
	 * the user through MessageUtils.
	 */
	public static boolean checkPermission(Context context, String permission)
	{
		boolean hasPermission = AndroidUtils.hasPermission(context, permission);
		if (!hasPermission)
		{
			Logger.e("Undefined permission: " + permission + ", Please make sure you have added this permission in manifest");
			MessageUtils.showMessage(context, "Undefined permission: " + permission);
		}
		return hasPermission;
	}
}
