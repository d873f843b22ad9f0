/*
 * Holds a reply with top-level status and code strings and a list of entries, each with a title,
 * content and an isvisible flag that callers can change.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

public class QuestionsBean {

    private String status;
    private String code;
    private DataBeanX data;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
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

            private String title;
            private String content;
            /**
             * A boolean, false unless filled or set; the setter lets a caller toggle it on one
             * entry without touching the others.
             */
            private boolean isvisible;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public boolean isvisible() {
                return isvisible;
            }

            public void setIsvisible(boolean isvisible) {
                this.isvisible = isvisible;
            }
        }
    }
}
