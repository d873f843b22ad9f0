package com.gallerel.cardcloud.retrofit.bean;

/**
 * The announcements reply has the same shape as the private messages one.
 */
public class PushGMessageBean extends PushMessageBean {
}
