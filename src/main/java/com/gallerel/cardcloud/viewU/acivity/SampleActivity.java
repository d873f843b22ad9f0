/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.gallerel.cardcloud.viewU.acivity;

public class SampleActivity  {
}
