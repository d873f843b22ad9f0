/*
 * Holds a reply read only for its message string, which is null when never filled.
 */
package com.gallerel.cardcloud.retrofit.bean;

public class SaveScoreOrderBean {

    private String message;

    public String getMessage() {
        return message;
    }
}
