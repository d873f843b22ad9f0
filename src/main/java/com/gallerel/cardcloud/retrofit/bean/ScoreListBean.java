/*
 * Holds a reply listing entries, reached by getData().getData(), whose three int fields, type,
 * lunboFlag and flag, sit beside bank and content strings. Only the inner DataBean implements
 * Serializable, so one entry can be written with Java serialization while the outer levels cannot.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.io.Serializable;
import java.util.List;

public class ScoreListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {

            /**
             * The int fields read 0 when never filled, so a 0 here may mean unset as well as a
             * real zero value.
             */
            private int type;
            private int lunboFlag;
            private String lunbo;
            private int flag;
            private String bankLogo;
            private String bankName;
            private String bankId;
            private String content;

            public int getType() {
                return type;
            }

            public int getLunboFlag() {
                return lunboFlag;
            }

            public String getLunbo() {
                return lunbo;
            }

            public int getFlag() {
                return flag;
            }

            public String getBankLogo() {
                return bankLogo;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankId() {
                return bankId;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
