/*
 * Holds a reply whose entries, reached by getData().getData(), each pair a tag string with a phone
 * string.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

public class InviteMembersBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Null, not empty, when never filled, so callers check it before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String tag;
            private String phone;

            public String getTag() {
                return tag;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
