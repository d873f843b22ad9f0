/*
 * Holds a reply with top-level status, code and message strings and one nested object, reached by
 * getData().getData(), carrying apptoken, random, callphone, isauto and userid as strings.
 */
package com.gallerel.cardcloud.retrofit.bean;

public class BindPhoneBean {

    private String status;
    private String code;
    private String message;
    private DataBeanX data;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * A single object, not a list; it stays null unless filled from outside, so callers check
         * it before reading the token.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String apptoken;
            private String random;
            private String callphone;
            /**
             * isauto is text, not a boolean, so callers compare its string value.
             */
            private String isauto;
            private String userid;

            public String getApptoken() {
                return apptoken;
            }

            public String getRandom() {
                return random;
            }

            public String getCallphone() {
                return callphone;
            }

            public String getIsauto() {
                return isauto;
            }

            public String getUserid() {
                return userid;
            }
        }
    }
}
