/*
 * Holds a reply with a top-level status and a single result object, reached by
 * getData().getData(), that carries three strings and a nested BeanBean; the result is an object,
 * not a list. Each level can be null when never filled, so getData().getData().getBean() needs a
 * check at every step.
 */
package com.gallerel.cardcloud.retrofit.bean;

public class GetPrizeBean {

    private String status;
    private DataBeanX data;

    public String getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String tetilmess;
            private String endmess;
            private String detilID;
            /**
             * Nested one level deeper than the other fields; its id, type, value and photoUrlMin
             * are all strings.
             */
            private BeanBean bean;

            public String getTetilmess() {
                return tetilmess;
            }

            public String getEndmess() {
                return endmess;
            }

            public String getDetilID() {
                return detilID;
            }

            public BeanBean getBean() {
                return bean;
            }

            public static class BeanBean {

                private String id;
                private String type;
                private String value;
                private String photoUrlMin;

                public String getId() {
                    return id;
                }

                public String getType() {
                    return type;
                }

                public String getValue() {
                    return value;
                }

                public String getPhotoUrlMin() {
                    return photoUrlMin;
                }
            }
        }
    }
}
