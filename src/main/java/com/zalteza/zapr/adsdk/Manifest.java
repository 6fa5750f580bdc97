/*
 * Holds a single permission name constant for a C2D_MESSAGE permission.
 */
package com.zalteza.zapr.adsdk;

public final class Manifest
{
  public static final class permission
  {
    public static final String C2D_MESSAGE = "com.selvevel.conceptcars.permission.C2D_MESSAGE";
  }
}
