/*
 * Holds a reply listing categories, reached by getData().getData(), each with an id, name, unit,
 * limits and two prices as strings. All three levels implement Serializable, so the whole reply or
 * one entry can be written with Java serialization.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.io.Serializable;
import java.util.List;

public class ScoreCategoryBean implements Serializable {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {

        /**
         * Serializing works only if the List implementation held here is itself serializable.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {

            private String categoryId;
            private String name;
            private String unit;
            private String limits;
            private String price;
            /**
             * price and priceVip are separate strings; choosing between them and parsing them is
             * left to the caller.
             */
            private String priceVip;

            public String getCategoryId() {
                return categoryId;
            }

            public String getName() {
                return name;
            }

            public String getUnit() {
                return unit;
            }

            public String getLimits() {
                return limits;
            }

            public String getPrice() {
                return price;
            }

            public String getPriceVip() {
                return priceVip;
            }
        }
    }
}
