/*
 * Empty marker interface; RxPresenter attaches only views that implement it.
 */
package com.gallerel.cardcloud.base;

public interface BaseView {
}
