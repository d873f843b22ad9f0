/*
 * Holds a reply with top-level status and code strings and a list, reached by getData().getData(),
 * of DataBena entries, each with an id, title, links, photoType and two count strings.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

public class GallerelSchoolBean {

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

        /**
         * DataBena is declared beside DataBeanX, directly in the outer class, rather than nested
         * inside it, so it is named as GallerelSchoolBean.DataBena.
         */
        private List<DataBena> data;

        public List<DataBena> getData() {
            return data;
        }
    }

    public static class DataBena {

        private String id;
        private String title;
        private String url;
        private String photoType;
        /**
         * forwardnum and galikenum are strings, so counting or sorting by them needs parsing.
         */
        private String forwardnum;
        private String galikenum;
        private String h5url;
        private String wxh5url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getPhotoType() {
            return photoType;
        }

        public String getForwardnum() {
            return forwardnum;
        }

        public String getGalikenum() {
            return galikenum;
        }

        public String getH5url() {
            return h5url;
        }

        public String getWxh5url() {
            return wxh5url;
        }
    }
}
