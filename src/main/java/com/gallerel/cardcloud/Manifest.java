/*
 * Holds the app's custom JPush message permission name as a constant string.
 */
package com.gallerel.cardcloud;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.gallerel.cardcloud.permission.JPUSH_MESSAGE";
  }
}
