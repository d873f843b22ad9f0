/*
 * Declares a public class with no fields or methods.
 */
package com.gallerel.cardcloud.utils.datasecurity;

public class SHAUtils {
}
