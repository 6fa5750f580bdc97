/*
 * Holds the same single C2D_MESSAGE permission name constant, in the banner package.
 */
package com.zalteza.zapr.bannersdk;

public final class Manifest
{
  public static final class permission
  {
    public static final String C2D_MESSAGE = "com.selvevel.conceptcars.permission.C2D_MESSAGE";
  }
}
