package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

public class CardOrderSuccessBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String iconUrl;
            private String bankName;
            private long updateTime;
            private String userPhone;
            private String userName;
            private String tradeNo;
            private String truename;
            private String levelnum;

            public String getIconUrl() {
                return iconUrl;
            }

            public String getBankName() {
                return bankName;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public String getUserName() {
                return userName;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public String getTruename() {
                return truename;
            }

            public String getLevelnum() {
                return levelnum;
            }
        }
    }
}
