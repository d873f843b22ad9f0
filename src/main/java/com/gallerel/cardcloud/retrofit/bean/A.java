/*
 * Holds a name string and a list of B items with plain getters and setters; the list is stored and
 * returned by reference.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.ArrayList;

public class A {
    private String A_Name;

    private ArrayList<B> a_list;

    public String getA_Name() {
        return A_Name;
    }

    public void setA_Name(String a_Name) {
        A_Name = a_Name;
    }

    public ArrayList<B> getA_list() {
        return a_list;
    }

    public void setA_list(ArrayList<B> a_list) {
        this.a_list = a_list;
    }
}
