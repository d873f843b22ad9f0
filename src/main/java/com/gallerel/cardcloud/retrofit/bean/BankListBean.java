/*
 * Holds a bank list reply: getData().getData() gives the entries, and each entry describes one
 * bank with its name, codes, images, type, a recommend flag and two commission values, all kept as
 * strings.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

public class BankListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Null rather than empty when never filled, so callers check it before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String channelId;
            private String bankName;
            private String bankPoster;
            private String bankCode;
            private String bankDescrip;
            private String type;
            private String bankTitle;
            private String bankIcon;
            /**
             * isRecommend is a String, not a boolean, so callers compare its text instead of
             * testing it directly.
             */
            private String isRecommend;
            /**
             * commission and mulCommission are strings too; turning them into numbers, and
             * handling text that does not parse, falls to the caller.
             */
            private String commission;
            private String mulCommission;

            public String getChannelId() {
                return channelId;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankPoster() {
                return bankPoster;
            }

            public String getBankCode() {
                return bankCode;
            }

            public String getBankDescrip() {
                return bankDescrip;
            }

            public String getType() {
                return type;
            }

            public String getBankTitle() {
                return bankTitle;
            }

            public String getBankIcon() {
                return bankIcon;
            }

            public String getIsRecommend() {
                return isRecommend;
            }

            public String getCommission() {
                return commission;
            }

            public String getMulCommission() {
                return mulCommission;
            }
        }
    }
}
