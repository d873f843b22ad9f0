/*
 * Holds a reply listing entries, reached by getData().getData(), each with a title, pic and url
 * string.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

public class CardVideoBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Null, not empty, when never filled, and each entry's fields read null likewise, so a
         * caller checks before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String title;
            private String pic;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
