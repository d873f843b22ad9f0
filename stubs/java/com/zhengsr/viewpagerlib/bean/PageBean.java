// Stand-in for viewpagerlib (com.zhengsr.viewpagerlib): the pages' data, indicator and the view
// shown on the last page.
package com.zhengsr.viewpagerlib.bean;

import android.view.View;

import com.zhengsr.viewpagerlib.indicator.TransIndicator;

import java.util.List;

public class PageBean {
    public final List<?> datas;
    public final TransIndicator indicator;
    public final View openView;

    private PageBean(Builder<?> b) {
        datas = b.datas;
        indicator = b.indicator;
        openView = b.openView;
    }

    public static class Builder<T> {
        private List<T> datas;
        private TransIndicator indicator;
        private View openView;

        public Builder<T> setDataObjects(List<T> datas) {
            this.datas = datas;
            return this;
        }

        public Builder<T> setIndicator(TransIndicator indicator) {
            this.indicator = indicator;
            return this;
        }

        public Builder<T> setOpenView(View openView) {
            this.openView = openView;
            return this;
        }

        public PageBean builder() {
            return new PageBean(this);
        }
    }
}
