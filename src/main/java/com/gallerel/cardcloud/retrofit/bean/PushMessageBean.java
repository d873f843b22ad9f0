/*
 * Holds a reply with one result object, reached by getData().getData(), holding two count strings
 * and a list of ListBean entries. PushGMessageBean extends it unchanged, so both replies share
 * this shape. Only isRead has a setter, so a caller can mark an entry after loading it.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

public class PushMessageBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String isReadNum;
            private String messageNum;
            /**
             * Null, not empty, when never filled; check it before iterating.
             */
            private List<ListBean> list;

            public String getIsReadNum() {
                return isReadNum;
            }

            public String getMessageNum() {
                return messageNum;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String id;
                private String title;
                /**
                 * A long, reading 0 when never filled; the other entry fields read null.
                 */
                private long createTime;
                private String content;
                private String isRead;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public String getContent() {
                    return content;
                }

                public String getIsRead() {
                    return isRead;
                }

                /**
                 * Changes only this entry's flag; the counts above are not updated to match.
                 */
                public void setIsRead(String isRead) {
                    this.isRead = isRead;
                }
            }
        }
    }
}
