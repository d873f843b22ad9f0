/*
 * Holds a reply with one address object, reached by getData().getData(), carrying consignee,
 * zipcode, tel and address strings.
 */
package com.gallerel.cardcloud.retrofit.bean;

public class ScoreAddressBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * A single object, not a list; it is null unless filled from outside, so check it before
         * reading any of the four fields.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String consignee;
            private String zipcode;
            private String tel;
            private String address;

            public String getConsignee() {
                return consignee;
            }

            public String getZipcode() {
                return zipcode;
            }

            public String getTel() {
                return tel;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
