package com.tellalin.sdk;

import android.content.Context;

/**
 * Holds the Tellalin settings of this process: the app id and security key, the third-party user
 * id and the application context.
 */
public class AdManager
{
	private static AdManager instance;

	private String appId;
	private String securityKey;
	private String thirdPartyUserId;
	private Context applicationContext;

	public static synchronized AdManager getInstance()
	{
		if (instance == null)
			instance = new AdManager();
		return instance;
	}

	public void setTellalinConfig(String appId, String securityKey)
	{
		this.appId = appId;
		this.securityKey = securityKey;
	}

	public String getAppId()
	{
		return appId;
	}

	public String getSecurityKey()
	{
		return securityKey;
	}

	public String getThirdPartyUserId()
	{
		return thirdPartyUserId;
	}

	public void setThirdPartyUserId(String thirdPartyUserId)
	{
		this.thirdPartyUserId = thirdPartyUserId;
	}

	public Context getApplicationContext()
	{
		return applicationContext;
	}

	public void setApplicationContext(Context applicationContext)
	{
		this.applicationContext = applicationContext;
	}
}
