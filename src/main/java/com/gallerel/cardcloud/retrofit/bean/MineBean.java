/*
 * A plain mutable holder: image starts at 0 and title at null, and both change only through the
 * setters.
 */
package com.gallerel.cardcloud.retrofit.bean;

/**
 * 我的页面宫格的一项：图标资源 id 与标题
 */
public class MineBean {

    private int image;
    private String title;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
