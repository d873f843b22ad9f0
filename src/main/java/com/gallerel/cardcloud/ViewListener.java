/*
 * Callback through which a caller hands text content to a view for display.
 */
package com.gallerel.cardcloud;

public interface ViewListener {
    public void  showView(String content);
}
