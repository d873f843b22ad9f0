/*
 * Holds a reply listing entries, reached by getData().getData(), each with an activityId, several
 * texts, cost and limits, and a signType int. Only the inner DataBean implements Serializable, so
 * a single entry can be written with Java serialization but the whole reply cannot.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.io.Serializable;
import java.util.List;

public class ScoreDetailBean {

    private DataBeanX data;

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

        public static class DataBean implements Serializable {

            private String activityId;
            private String name;
            private String adv;
            private String unit;
            private String limits;
            /**
             * cost and limits are strings; parsing them is the caller's job.
             */
            private String cost;
            private String tuijian;
            /**
             * The only non-string field: an int that reads 0 when never filled, so 0 cannot tell a
             * missing value from a real zero.
             */
            private int signType;
            private String content;
            private String kefuUrl;
            private String thumbs;
            private String isThumb;

            public String getActivityId() {
                return activityId;
            }

            public String getName() {
                return name;
            }

            public String getAdv() {
                return adv;
            }

            public String getUnit() {
                return unit;
            }

            public String getLimits() {
                return limits;
            }

            public String getCost() {
                return cost;
            }

            public String getTuijian() {
                return tuijian;
            }

            public int getSignType() {
                return signType;
            }

            public String getContent() {
                return content;
            }

            public String getKefuUrl() {
                return kefuUrl;
            }

            public String getThumbs() {
                return thumbs;
            }

            public String getIsThumb() {
                return isThumb;
            }
        }
    }
}
