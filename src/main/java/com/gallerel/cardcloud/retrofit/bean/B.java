/*
 * Holds a single name string with a plain getter and setter.
 */
package com.gallerel.cardcloud.retrofit.bean;

public class B {
    private String B_Name;

    public String getB_Name() {
        return B_Name;
    }

    public void setB_Name(String b_Name) {
        B_Name = b_Name;
    }
}
