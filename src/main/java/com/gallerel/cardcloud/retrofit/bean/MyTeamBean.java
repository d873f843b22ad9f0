/*
 * Holds a reply whose middle level carries both a total string and the list of entries, each with
 * teamnum, agentPhoto, agentName and agentTel strings.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

public class MyTeamBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * total is a string kept apart from the list; nothing here ties it to the list's size.
         */
        private String total;
        private List<DataBean> data;

        public String getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String teamnum;
            private String agentPhoto;
            private String agentName;
            private String agentTel;

            public String getTeamnum() {
                return teamnum;
            }

            public String getAgentPhoto() {
                return agentPhoto;
            }

            public String getAgentName() {
                return agentName;
            }

            public String getAgentTel() {
                return agentTel;
            }
        }
    }
}
