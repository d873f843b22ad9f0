/*
 * Holds a reply with a top-level status and one result object, reached by getData().getData(),
 * carrying seven strings: type, moneyType, daotime, taxpay, daopay, pay and cardend.
 */
package com.gallerel.cardcloud.retrofit.bean;

public class TixanOrderBean {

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
         * A single object, not a list; it is null unless filled from outside, so check it before
         * reading.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String type;
            private String moneyType;
            private String daotime;
            /**
             * taxpay, daopay and pay are strings, so any sum or difference among them needs
             * parsing by the caller.
             */
            private String taxpay;
            private String daopay;
            private String pay;
            private String cardend;

            public String getType() {
                return type;
            }

            public String getMoneyType() {
                return moneyType;
            }

            public String getDaotime() {
                return daotime;
            }

            public String getTaxpay() {
                return taxpay;
            }

            public String getDaopay() {
                return daopay;
            }

            public String getPay() {
                return pay;
            }

            public String getCardend() {
                return cardend;
            }
        }
    }
}
