/*
 * Declares an empty class with no fields or methods.
 */
package com.gallerel.cardcloud.retrofit.bean;

public class BookBean {
}
