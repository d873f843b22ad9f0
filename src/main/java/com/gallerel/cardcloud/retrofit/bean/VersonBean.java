/*
 * A read-only model of a response whose data wraps one object, not a list, holding six text fields
 * about an app version. No member assigns a field, so values only arrive through reflective
 * parsing, with each field name acting as its JSON key.
 */
package com.gallerel.cardcloud.retrofit.bean;

public class VersonBean {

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

            private String title;
            /**
             * This field and isforced are text, so any numeric or flag test needs the caller's own
             * parsing; a missing key leaves null.
             */
            private String appversioncode;
            private String upgradedes;
            private String isforced;
            private String appkey;
            private String apkname;

            public String getTitle() {
                return title;
            }

            public String getAppversioncode() {
                return appversioncode;
            }

            public String getUpgradedes() {
                return upgradedes;
            }

            public String getIsforced() {
                return isforced;
            }

            public String getAppkey() {
                return appkey;
            }

            public String getApkname() {
                return apkname;
            }
        }
    }
}
