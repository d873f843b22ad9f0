/*
 * Holds a reply whose entries, reached through getData().getData(), each carry six string fields;
 * nothing in the class assigns them, so unset ones read as null.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

public class BeanMesBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Null, not an empty list, when never filled.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String title;
            /**
             * goldbean, status and type are plain strings; any numeric or code check is done by
             * the caller on the text.
             */
            private String goldbean;
            private String subtitle;
            private String name;
            private String status;
            private String type;

            public String getTitle() {
                return title;
            }

            public String getGoldbean() {
                return goldbean;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }
        }
    }
}
