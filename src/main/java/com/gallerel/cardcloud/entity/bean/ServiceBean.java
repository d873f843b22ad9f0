/*
 * Holds a reply whose entries sit two levels deep, reached by getData().getData(), each with three
 * strings that nothing in the class assigns.
 */
package com.gallerel.cardcloud.entity.bean;

import java.util.List;

public class ServiceBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Stays null, not empty, unless filled from outside, so callers check it before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String wxService;
            private String startTimeService;
            private String endTimeService;

            public String getWxService() {
                return wxService;
            }

            public String getStartTimeService() {
                return startTimeService;
            }

            public String getEndTimeService() {
                return endTimeService;
            }
        }
    }
}
