/*
 * Mutable holder for a nested performance record, with no logic of its own: every method only
 * reads or writes one field. The outer object carries status, message and code as text plus a
 * numeric responseTime, and wraps a DataBeanX. DataBeanX pairs a text total with one DataBean
 * summary, and that DataBean holds a list of ListBean rows. Those rows mostly share the summary's
 * field names but not always its types. Each level starts out null, so a caller walking down the
 * chain must check each getData and getList result before going on.
 */
package com.gallerel.cardcloud.retrofit.bean;

import java.util.List;

/**
 *佣金详细记录
 */

public class PerformanceDetailBean {

    /**
     * Null until setData is called, and getData hands back this same reference, so a caller
     * walking down to DataBean must check it first.
     */
    private DataBeanX data;
    /**
     * Status and code are kept as text, so callers compare them with equals rather than as
     * numbers; both stay null if never set.
     */
    private String status;
    /**
     * Primitive long, so it reads 0 when never set, and a real zero cannot be told apart from a
     * missing value.
     */
    private long responseTime;
    private String message;
    private String code;

    /**
     * Returns the wrapper or null; it does not create an empty DataBeanX on demand.
     */
    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Middle level of the chain: one text total next to a single DataBean; it holds no list
     * itself, because the rows sit one level lower in DataBean.
     */
    public static class DataBeanX {

        /**
         * Kept as text, so any sum or comparison needs parsing by the caller, and that parsing
         * fails on null or non-numeric text.
         */
        private String total;
        /**
         * Null until set, like every reference field in this chain.
         */
        private DataBean data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Returns the summary record, or null when none was set.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Summary record that also owns the row list; some fields named the same in ListBean have
         * a different type, so copying a double into an int here needs an explicit cast.
         */
        public static class DataBean {

            private String id;
            private String pid;
            private String agentId;
            /**
             * Text here but an int in ListBean, so moving a level between the two needs a parse or
             * a String conversion.
             */
            private String agentLevel;
            private String agentRelation;

            /**
             * Accessors sit before the fields they use in several places; Java resolves fields
             * regardless of order, so members can be moved freely.
             */
            public String getAgentGrade() {
                return agentGrade;
            }

            public void setAgentGrade(String agentGrade) {
                this.agentGrade = agentGrade;
            }

            private String agentGrade;
            /**
             * amtSelf through monthTime are int here, while ListBean keeps the amount fields as
             * double; casting a row value such as 12.75 into one of these drops the fraction and
             * gives 12.
             */
            private int amtSelf;
            private int amtTeam;
            private int allPro;
            private int allAch;
            private int teamPro;
            private int teamAch;
            private int monthTime;
            /**
             * These text fields stay null rather than 0 when unset, unlike the numeric amounts
             * beside them.
             */
            private String nextLevelMoney;
            private String nextLevelAgent;
            private String creditNum;
            /**
             * maxPro and maxAch are double here but int in ListBean, the reverse of the amount
             * fields above, so check the type before moving values either way.
             */
            private double maxPro;

            public double getMaxAch() {
                return maxAch;
            }

            public void setMaxAch(double maxAch) {
                this.maxAch = maxAch;
            }

            public int getTeamAch() {
                return teamAch;
            }

            public void setTeamAch(int teamAch) {
                this.teamAch = teamAch;
            }

            private double maxAch;
            private int a;
            private int b;
            /**
             * int here and double in ListBean, so a bonus such as 3.5 cannot be held at this
             * level.
             */
            private int monthBonus;

            public String getCreditNum() {
                return creditNum;
            }

            public void setCreditNum(String creditNum) {
                this.creditNum = creditNum;
            }

            public int getMonth() {
                return month;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            private int month;

            public String getAgentRelation() {
                return agentRelation;
            }

            public void setAgentRelation(String agentRelation) {
                this.agentRelation = agentRelation;
            }

            public int getAmtTeam() {
                return amtTeam;
            }

            public void setAmtTeam(int amtTeam) {
                this.amtTeam = amtTeam;
            }

            public int getAllAch() {
                return allAch;
            }

            public void setAllAch(int allAch) {
                this.allAch = allAch;
            }

            public int getAllPro() {
                return allPro;
            }

            public void setAllPro(int allPro) {
                this.allPro = allPro;
            }

            public int getA() {
                return a;
            }

            public void setA(int a) {
                this.a = a;
            }

            /**
             * Null until setList runs; setList stores the given list itself and getList returns
             * that same object, so changes made through either reference show up in the other.
             */
            private List<ListBean> list;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getB() {
                return b;
            }

            public void setB(int b) {
                this.b = b;
            }

            public String getAgentLevel() {
                return agentLevel;
            }

            public void setAgentLevel(String agentLevel) {
                this.agentLevel = agentLevel;
            }

            public int getTeamPro() {
                return teamPro;
            }

            public void setTeamPro(int teamPro) {
                this.teamPro = teamPro;
            }

            public int getMonthBonus() {
                return monthBonus;
            }

            public void setMonthBonus(int monthBonus) {
                this.monthBonus = monthBonus;
            }

            public String getNextLevelMoney() {
                return nextLevelMoney;
            }

            public void setNextLevelMoney(String nextLevelMoney) {
                this.nextLevelMoney = nextLevelMoney;
            }

            public String getAgentId() {
                return agentId;
            }

            public void setAgentId(String agentId) {
                this.agentId = agentId;
            }


            public double getMaxPro() {
                return maxPro;
            }

            public void setMaxPro(double maxPro) {
                this.maxPro = maxPro;
            }

            public int getMonthTime() {
                return monthTime;
            }

            public void setMonthTime(int monthTime) {
                this.monthTime = monthTime;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public int getAmtSelf() {
                return amtSelf;
            }

            public void setAmtSelf(int amtSelf) {
                this.amtSelf = amtSelf;
            }

            public String getNextLevelAgent() {
                return nextLevelAgent;
            }

            public void setNextLevelAgent(String nextLevelAgent) {
                this.nextLevelAgent = nextLevelAgent;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One row of the list; amounts are double here so fractional values survive, while
             * maxPro, maxAch and agentLevel are int.
             */
            public static class ListBean {

                private String id;
                private String pid;
                private String agentId;
                /**
                 * int here, against String in DataBean.
                 */
                private int agentLevel;
                private String agentRelation;
                private String agentGrade;
                private double amtSelf;
                private double amtTeam;
                private double allPro;
                private double allAch;
                private double teamPro;
                private double teamAch;
                private int monthTime;
                private String nextLevelMoney;
                private String nextLevelAgent;
                private String creditNum;
                /**
                 * int here, against double in DataBean; a double such as 7.9 cast into it becomes
                 * 7.
                 */
                private int maxPro;
                private int maxAch;
                private int a;
                private int b;
                /**
                 * double here, int in DataBean.
                 */
                private double monthBonus;
                private int month;
                /**
                 * Despite the name this is text, not a nested list, so rows do not nest further;
                 * it is null when unset.
                 */
                private String list;

                public double getAllPro() {
                    return allPro;
                }

                public void setAllPro(double allPro) {
                    this.allPro = allPro;
                }

                public double getAllAch() {
                    return allAch;
                }

                public void setAllAch(double allAch) {
                    this.allAch = allAch;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getMonthTime() {
                    return monthTime;
                }

                public void setMonthTime(int monthTime) {
                    this.monthTime = monthTime;
                }

                public String getNextLevelMoney() {
                    return nextLevelMoney;
                }

                public void setNextLevelMoney(String nextLevelMoney) {
                    this.nextLevelMoney = nextLevelMoney;
                }

                public double getTeamAch() {
                    return teamAch;
                }

                public void setTeamAch(double teamAch) {
                    this.teamAch = teamAch;
                }

                public int getAgentLevel() {
                    return agentLevel;
                }

                public void setAgentLevel(int agentLevel) {
                    this.agentLevel = agentLevel;
                }

                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public String getCreditNum() {
                    return creditNum;
                }

                public void setCreditNum(String creditNum) {
                    this.creditNum = creditNum;
                }

                /**
                 * Returns the row bonus as a double; passing it to DataBean.setMonthBonus needs a
                 * cast to int.
                 */
                public double getMonthBonus() {
                    return monthBonus;
                }

                public void setMonthBonus(double monthBonus) {
                    this.monthBonus = monthBonus;
                }

                public int getB() {
                    return b;
                }

                public void setB(int b) {
                    this.b = b;
                }

                /**
                 * int row value; it widens without loss when passed to DataBean.setMaxPro, which
                 * takes a double.
                 */
                public int getMaxPro() {
                    return maxPro;
                }

                public void setMaxPro(int maxPro) {
                    this.maxPro = maxPro;
                }

                public String getAgentRelation() {
                    return agentRelation;
                }

                public void setAgentRelation(String agentRelation) {
                    this.agentRelation = agentRelation;
                }

                public String getNextLevelAgent() {
                    return nextLevelAgent;
                }

                public void setNextLevelAgent(String nextLevelAgent) {
                    this.nextLevelAgent = nextLevelAgent;
                }

                public int getMaxAch() {
                    return maxAch;
                }

                public void setMaxAch(int maxAch) {
                    this.maxAch = maxAch;
                }

                public double getTeamPro() {
                    return teamPro;
                }

                public void setTeamPro(double teamPro) {
                    this.teamPro = teamPro;
                }

                public double getAmtSelf() {
                    return amtSelf;
                }

                public void setAmtSelf(double amtSelf) {
                    this.amtSelf = amtSelf;
                }

                public String getAgentId() {
                    return agentId;
                }

                public void setAgentId(String agentId) {
                    this.agentId = agentId;
                }

                public int getMonth() {
                    return month;
                }

                public void setMonth(int month) {
                    this.month = month;
                }

                public String getAgentGrade() {
                    return agentGrade;
                }

                public void setAgentGrade(String agentGrade) {
                    this.agentGrade = agentGrade;
                }

                /**
                 * Returns the text field, so unlike DataBean.getList its result cannot be
                 * iterated.
                 */
                public String getList() {
                    return list;
                }

                public void setList(String list) {
                    this.list = list;
                }

                public int getA() {
                    return a;
                }

                public void setA(int a) {
                    this.a = a;
                }

                public double getAmtTeam() {
                    return amtTeam;
                }

                /**
                 * Accepts any double, including negative values or NaN, and stores it as given.
                 */
                public void setAmtTeam(double amtTeam) {
                    this.amtTeam = amtTeam;
                }
            }
        }
    }
}
