/*
 * Holds a reply whose only value, order_id, sits two levels down and is reached by
 * getData().getData().getOrder_id().
 */
package com.gallerel.cardcloud.retrofit.bean;

public class TiXianEndBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * One object, not a list; it is null if never filled.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String order_id;

            public String getOrder_id() {
                return order_id;
            }
        }
    }
}
