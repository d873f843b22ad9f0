/*
 * Nothing here assigns the fields, so they are supplied from outside and any of the lists may be
 * null.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

/**
 * province.json 中的一个省份：name，city 为城市列表，每个城市带 area 区县列表
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    /**
     * Returns the name field; the outer class has no getName.
     */
    public String getPickerViewText() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
