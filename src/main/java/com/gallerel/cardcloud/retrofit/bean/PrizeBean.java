/*
 * Holds a reply with a top-level status and one result object, reached by getData().getData(),
 * that mixes five strings with two lists: BeanlistBean entries holding a photoUrl each and
 * PrizesDetailBean entries pairing an agentPhone with a prizesName. All values, including the gold
 * amounts, are strings.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

public class PrizeBean {

    private String status;
    private DataBeanX data;

    public String getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * A single object, not a list; it is null unless filled from outside.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            /**
             * myGolds and useGolds are strings, so any arithmetic on them needs parsing by the
             * caller, who also handles text that does not parse.
             */
            private String myGolds;
            private String useGolds;
            private String tetilImg;
            private String backimg;
            private String nowImg;
            /**
             * Either list reads null rather than empty when never filled; check it before
             * iterating.
             */
            private List<BeanlistBean> beanlist;
            private List<PrizesDetailBean> prizesDetail;

            public String getMyGolds() {
                return myGolds;
            }

            public String getUseGolds() {
                return useGolds;
            }

            public String getTetilImg() {
                return tetilImg;
            }

            public String getBackimg() {
                return backimg;
            }

            public String getNowImg() {
                return nowImg;
            }

            public List<BeanlistBean> getBeanlist() {
                return beanlist;
            }

            public List<PrizesDetailBean> getPrizesDetail() {
                return prizesDetail;
            }

            public static class BeanlistBean {

                private String photoUrl;

                public String getPhotoUrl() {
                    return photoUrl;
                }
            }

            public static class PrizesDetailBean {

                private String agentPhone;
                private String prizesName;

                public String getAgentPhone() {
                    return agentPhone;
                }

                public String getPrizesName() {
                    return prizesName;
                }
            }
        }
    }
}
