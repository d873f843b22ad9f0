/*
 * Models a response envelope of code, status, message and a long responseTime around a two-level
 * payload. DataBeanX holds a total string and a DataBean with profile strings, link strings and
 * money figures. Every type is plain fields with getters and setters and no logic. If bound with
 * Gson, which RetrofitHelper registers, JSON keys must match the field names exactly. Keys missing
 * from the JSON leave fields at their defaults: null for strings and objects, 0 for numbers.
 */
package com.gallerel.cardcloud.retrofit.bean;

public class MineInfoBean {

    /**
     * code and status are strings, so checks against expected values need equals on their text,
     * not ==.
     */
    private String code;
    private String status;
    private String message;
    /**
     * A long, so values past the int range fit; reads 0 until set.
     */
    private long responseTime;
    /**
     * Payload values sit two levels down, as getData().getData(); either level can be null, so
     * check both before reading.
     */
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Accepts null, which the getData().getData() chain then has to handle.
     */
    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an enclosing MineInfoBean instance.
     */
    public static class DataBeanX {

        /**
         * total is text; numeric use needs parsing by the caller.
         */
        private String total;
        private DataBean data;

        /**
         * Returns null when total was never set.
         */
        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Static nested holder for the innermost payload; like its outer classes it only stores
         * values.
         */
        public static class DataBean {

            private String agentPhoto;
            /**
             * These link fields are plain strings with no URL parsing or validation.
             */
            private String serviceUrl;
            private String incomeUrl;
            private String unAgentNo;
            private String taxpay;
            private String tixianh5;
            private String cardRoleUrl;
            private String dayMonth;
            /**
             * A double: decimal amounts are held in binary floating point, so 0.1 + 0.2 gives
             * 0.30000000000000004; round or format before showing or comparing.
             */
            private double accountBalance;
            private String agentState;
            private String queryUrl;
            private String disparityInfor;
            private String unCardNo;
            /**
             * A double, following the same floating point rules as accountBalance.
             */
            private double allyeji;
            private String agentTel;
            private String bangWX;
            private String unTrueName;
            private String personGrade;
            private double teamMoney;
            /**
             * An int, unlike the double money fields beside it, so it holds only whole numbers.
             */
            private int allMoney;
            private String trueName;
            /**
             * personalMoney, teamMoney and accountBalance are separate stored values; nothing here
             * sums them or checks them against each other.
             */
            private double personalMoney;
            private String nextLevel;
            private String agentName;

            /**
             * dayMonth is kept as raw text; no date parsing happens here.
             */
            public String getDayMonth() {
                return dayMonth;
            }

            public void setDayMonth(String dayMonth) {
                this.dayMonth = dayMonth;
            }

            public String getBangWX() {
                return bangWX;
            }

            public void setBangWX(String bangWX) {
                this.bangWX = bangWX;
            }

            public String getUnTrueName() {
                return unTrueName;
            }

            public void setUnTrueName(String unTrueName) {
                this.unTrueName = unTrueName;
            }

            public String getAgentTel() {
                return agentTel;
            }

            public void setAgentTel(String agentTel) {
                this.agentTel = agentTel;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getQueryUrl() {
                return queryUrl;
            }

            public void setQueryUrl(String queryUrl) {
                this.queryUrl = queryUrl;
            }

            /**
             * Returns 0.0 when never set, which cannot be told apart from a real zero.
             */
            public double getAccountBalance() {
                return accountBalance;
            }

            /**
             * Setters store values as given, with no range or sign checks.
             */
            public void setAccountBalance(double accountBalance) {
                this.accountBalance = accountBalance;
            }

            public double getAllyeji() {
                return allyeji;
            }

            public void setAllyeji(double allyeji) {
                this.allyeji = allyeji;
            }

            public String getNextLevel() {
                return nextLevel;
            }

            public void setNextLevel(String nextLevel) {
                this.nextLevel = nextLevel;
            }

            public String getAgentState() {
                return agentState;
            }

            public void setAgentState(String agentState) {
                this.agentState = agentState;
            }

            public double getTeamMoney() {
                return teamMoney;
            }

            public void setTeamMoney(double teamMoney) {
                this.teamMoney = teamMoney;
            }

            /**
             * An int getter, so values are limited to 2147483647 at most.
             */
            public int getAllMoney() {
                return allMoney;
            }

            public void setAllMoney(int allMoney) {
                this.allMoney = allMoney;
            }

            public String getCardRoleUrl() {
                return cardRoleUrl;
            }

            public void setCardRoleUrl(String cardRoleUrl) {
                this.cardRoleUrl = cardRoleUrl;
            }

            public String getDisparityInfor() {
                return disparityInfor;
            }

            public void setDisparityInfor(String disparityInfor) {
                this.disparityInfor = disparityInfor;
            }

            public String getPersonGrade() {
                return personGrade;
            }

            public void setPersonGrade(String personGrade) {
                this.personGrade = personGrade;
            }

            public String getTrueName() {
                return trueName;
            }

            public void setTrueName(String trueName) {
                this.trueName = trueName;
            }

            public double getPersonalMoney() {
                return personalMoney;
            }

            public void setPersonalMoney(double personalMoney) {
                this.personalMoney = personalMoney;
            }

            public String getTixianh5() {
                return tixianh5;
            }

            public void setTixianh5(String tixianh5) {
                this.tixianh5 = tixianh5;
            }

            public String getUnCardNo() {
                return unCardNo;
            }

            public void setUnCardNo(String unCardNo) {
                this.unCardNo = unCardNo;
            }

            public String getTaxpay() {
                return taxpay;
            }

            public void setTaxpay(String taxpay) {
                this.taxpay = taxpay;
            }

            public String getUnAgentNo() {
                return unAgentNo;
            }

            public void setUnAgentNo(String unAgentNo) {
                this.unAgentNo = unAgentNo;
            }

            public String getIncomeUrl() {
                return incomeUrl;
            }

            public void setIncomeUrl(String incomeUrl) {
                this.incomeUrl = incomeUrl;
            }

            public String getAgentPhoto() {
                return agentPhoto;
            }

            public void setAgentPhoto(String agentPhoto) {
                this.agentPhoto = agentPhoto;
            }

            public String getServiceUrl() {
                return serviceUrl;
            }

            public void setServiceUrl(String serviceUrl) {
                this.serviceUrl = serviceUrl;
            }

        }
    }
}
