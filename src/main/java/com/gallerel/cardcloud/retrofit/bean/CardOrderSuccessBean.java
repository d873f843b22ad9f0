package com.gallerel.cardcloud.retrofit.bean;

/**
 * The successful orders reply has the same shape as the orders one.
 */
public class CardOrderSuccessBean extends CardOrderBean {
}
