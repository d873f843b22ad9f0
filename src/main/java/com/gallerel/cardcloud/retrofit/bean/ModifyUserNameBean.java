/*
 * Holds a flat reply of status, code and message strings with no nested data; any that were never
 * filled read null.
 */
package com.gallerel.cardcloud.retrofit.bean;

public class ModifyUserNameBean {

    private String status;
    private String code;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
