/*
 * A read-only model of a response with a code, a status, a message and a data object that wraps a
 * list of entries. The fields are never assigned in the class, so a parser such as Gson fills them
 * by matching keys to field names.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

public class WithDrawListBean {

    private String code;
    private String status;
    private String message;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * The underscore stays in the name because, with no renaming annotation, the JSON key
             * must be spelled exactly this way.
             */
            private String order_id;
            private String moneyType;
            private String pay;
            /**
             * This is a long, so an absent key leaves 0 where the text fields give null.
             */
            private long createtime;

            public String getOrder_id() {
                return order_id;
            }

            public String getMoneyType() {
                return moneyType;
            }

            public String getPay() {
                return pay;
            }

            public long getCreatetime() {
                return createtime;
            }
        }
    }
}
