/*
 * Holds a reply with a top-level status and a list of entries, reached by getData().getData(),
 * each with bankname, categoryname, inTradeNo, price and note strings and a long createtime.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

public class ScoreOrderBean {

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
         * Null, not empty, when never filled; check it before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String bankname;
            private String categoryname;
            private String inTradeNo;
            /**
             * A long that reads 0 when never filled; price beside it is a string that needs
             * parsing for arithmetic.
             */
            private long createtime;
            private String price;
            private String note;

            public String getBankname() {
                return bankname;
            }

            public String getCategoryname() {
                return categoryname;
            }

            public String getInTradeNo() {
                return inTradeNo;
            }

            public long getCreatetime() {
                return createtime;
            }

            public String getPrice() {
                return price;
            }

            public String getNote() {
                return note;
            }
        }
    }
}
