/*
 * Shared constants: three coordinate-type name strings and a five-value float array.
 */
package com.gallerel.cardcloud.service;

public class Utils
{
  public static final String CoorType_BD09LL = "bd09ll";
  public static final String CoorType_BD09MC = "bd09";
  public static final String CoorType_GCJ02 = "gcj02";
  public static float[] EARTH_WEIGHT = { 0.1F, 0.2F, 0.4F, 0.6F, 0.8F };
}
