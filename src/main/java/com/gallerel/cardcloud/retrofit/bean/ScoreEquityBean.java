/*
 * Holds a reply with a top-level status and a list of entries, reached by getData().getData(),
 * each with name, content, kefuUrl and days strings.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

public class ScoreEquityBean {

    private String status;
    private DataBeanX data;

    public String getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Null, not empty, when never filled.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String name;
            private String content;
            private String kefuUrl;
            /**
             * days is a string, so any arithmetic on it needs parsing by the caller.
             */
            private String days;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getKefuUrl() {
                return kefuUrl;
            }

            public String getDays() {
                return days;
            }
        }
    }
}
