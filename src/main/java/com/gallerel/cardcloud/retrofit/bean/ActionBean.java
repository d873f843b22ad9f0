/*
 * Holds a reply with top-level code and status strings and, reached by getData().getData(), a
 * single object of four action strings.
 */
package com.gallerel.cardcloud.retrofit.bean;

public class ActionBean {

    /**
     * Kept as strings, so any numeric comparison is left to the caller.
     */
    private String code;
    private String status;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * One object rather than a list; it is null unless filled from outside, so
         * getData().getData() needs a null check.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String action1;
            private String action2;
            private String action3;
            private String action4;

            public String getAction1() {
                return action1;
            }

            public String getAction2() {
                return action2;
            }

            public String getAction3() {
                return action3;
            }

            public String getAction4() {
                return action4;
            }
        }
    }
}
