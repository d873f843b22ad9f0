package com.gallerel.cardcloud.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.gallerel.cardcloud.server.CardCloudServer.KEY;
import static com.gallerel.cardcloud.server.CardCloudServer.USER;

/**
 * Stand-in for the app's backend: the team, card applications and their commission, performance,
 * incomes and withdrawals.
 */
final class MoneyCalls {
    private final State st;

    MoneyCalls(CardCloudServer s, State st) {
        this.st = st;
        s.on("mine_team/mynewTeam", USER, this::mynewTeam);
        s.on("card_order/newOrderList", USER, this::newOrderList);
        s.on("performance_detail/myProAndAchOrder", USER, this::myProAndAchOrder);
        s.on("tixian/withdrawalMoney", USER, this::withdrawalMoney);
        s.on("tixian/queryOrder", USER, this::queryOrder);
        s.on("myinfor/queryOrder", KEY | USER, this::orderId);
        s.on("myinfor/myWithdrawalOrder", KEY | USER, r -> moneyList(r, true));
        s.on("myinfor/myIncomeOrder", KEY | USER, r -> moneyList(r, false));
    }

    String apply(String agentId, String channelId, String userName, String userPhone) {
        if (!st.users.containsKey(agentId) || st.find("banks", "channelId", channelId) == null) {
            return null;
        }
        State.CardOrder o = new State.CardOrder();
        o.tradeNo = st.newId("KD");
        o.agentId = agentId;
        o.bankId = channelId;
        o.userName = userName;
        o.userPhone = userPhone;
        o.time = o.updateTime = System.currentTimeMillis();
        st.cardOrders.add(o);
        return o.tradeNo;
    }

    boolean approve(String tradeNo) {
        for (State.CardOrder o : st.cardOrders) {
            if (o.tradeNo.equals(tradeNo) && o.status == 0) {
                o.status = 1;
                o.updateTime = System.currentTimeMillis();
                JsonObject bank = st.find("banks", "channelId", o.bankId);
                String bankName = bank.get("bankName").getAsString();
                State.User agent = st.users.get(o.agentId);
                st.income(agent, "self", "办卡佣金-" + bankName, bank.get("commission").getAsDouble());
                st.message(agent, "办卡成功", o.userName + "通过您的推广成功办理" + bankName + "信用卡，佣金"
                        + Protocol.num(bank.get("commission").getAsDouble()) + "元已到账");
                st.task(agent, "card");
                State.User inviter = st.users.get(agent.inviterId);
                if (inviter != null) {
                    st.income(inviter, "team", "团队奖励-" + bankName, bank.get("mulCommission").getAsDouble());
                }
                return true;
            }
        }
        return false;
    }

    private JsonObject mynewTeam(CardCloudServer.Req r) {
        int teamnum = st.team(r.user).size();
        List<JsonObject> rows = new ArrayList<>();
        for (State.User x : st.invitees(r.user)) {
            JsonObject o = new JsonObject();
            o.addProperty("teamnum", "" + teamnum);
            o.addProperty("agentPhoto", x.photo);
            o.addProperty("agentName", x.name);
            o.addProperty("agentTel", x.phone);
            rows.add(0, o);
        }
        return Protocol.page(rows, r.i("page", 1), r.i("pageSize", 10));
    }

    private JsonObject newOrderList(CardCloudServer.Req r) {
        List<String> direct = new ArrayList<>(), indirect = new ArrayList<>();
        for (State.User x : st.invitees(r.user)) {
            direct.add(x.id);
            for (State.User y : st.invitees(x)) {
                indirect.add(y.id);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (State.CardOrder o : st.cardOrders) {
            String levelnum = o.agentId.equals(r.user.id) ? "1" : direct.contains(o.agentId) ? "2" : indirect.contains(o.agentId) ? "3" : null;
            if (levelnum == null || !("" + o.status).equals(r.s("suType"))) {
                continue;
            }
            JsonObject bank = st.find("banks", "channelId", o.bankId);
            State.User agent = st.users.get(o.agentId);
            JsonObject row = new JsonObject();
            row.addProperty("iconUrl", bank.get("bankIcon").getAsString());
            row.addProperty("bankName", bank.get("bankName").getAsString());
            row.addProperty("updateTime", o.updateTime);
            row.addProperty("userName", o.userName);
            row.addProperty("userPhone", o.userPhone.length() == 11 ? o.userPhone.substring(0, 3) + "****" + o.userPhone.substring(7) : o.userPhone);
            row.addProperty("tradeNo", o.tradeNo);
            row.addProperty("truename", agent.trueName.isEmpty() ? agent.name : agent.trueName);
            row.addProperty("levelnum", levelnum);
            rows.add(0, row);
        }
        return Protocol.page(rows, r.i("page", 1), r.i("pageSize", 10));
    }

    private JsonObject myProAndAchOrder(CardCloudServer.Req r) {
        YearMonth now = YearMonth.now();
        JsonObject d = new JsonObject();
        d.addProperty("monthTime", Integer.parseInt(now.format(DateTimeFormatter.ofPattern("yyyyMM"))));
        List<JsonObject> list = new ArrayList<>();
        double maxAch = 0, maxPro = 0;
        for (int i = 0; i < 6; i++) {
            YearMonth m = now.minusMonths(i);
            long from = ProfileCalls.monthStart(m), to = ProfileCalls.monthStart(m.plusMonths(1));
            double[] ach = st.achievement(r.user, from, to);
            double teamPro = 0;
            for (State.Money x : st.money) {
                if (x.userId.equals(r.user.id) && "team".equals(x.kind) && x.time >= from && x.time < to) {
                    teamPro += x.amount;
                }
            }
            double[] ever = st.achievement(r.user, 0, to);
            JsonObject row = new JsonObject();
            row.addProperty("monthTime", Integer.parseInt(m.format(DateTimeFormatter.ofPattern("yyyyMM"))));
            row.addProperty("agentLevel", st.level(ever[0] + ever[1]));
            row.addProperty("amtSelf", ProfileCalls.round(ach[0]));
            row.addProperty("teamAch", ProfileCalls.round(ach[1]));
            row.addProperty("allAch", ProfileCalls.round(ach[0] + ach[1]));
            row.addProperty("teamPro", ProfileCalls.round(teamPro));
            row.addProperty("allPro", ProfileCalls.round(ach[0] + teamPro));
            row.addProperty("monthBonus", ProfileCalls.round(teamPro));
            maxAch = Math.max(maxAch, ach[0] + ach[1]);
            maxPro = Math.max(maxPro, ach[0] + teamPro);
            list.add(row);
        }
        d.addProperty("maxAch", ProfileCalls.round(maxAch));
        d.addProperty("maxPro", ProfileCalls.round(maxPro));
        d.add("list", ProfileCalls.list(list));
        return Protocol.ok("查询成功", d);
    }

    private State.Money order(State.User u, String id) {
        for (State.Money m : st.money) {
            if (m.id.equals(id) && m.userId.equals(u.id) && "withdraw".equals(m.kind)) {
                return m;
            }
        }
        return null;
    }

    private JsonObject withdrawalMoney(CardCloudServer.Req r) {
        State.User u = r.user;
        JsonObject rule = st.data.getAsJsonObject("withdraw");
        if (!u.certified) {
            return Protocol.fail("请先完成实名认证");
        }
        if (!u.payPasswd.equals(r.s("paypwd"))) {
            return Protocol.fail("支付密码错误");
        }
        double pay;
        try {
            pay = Double.parseDouble(r.s("pay"));
        } catch (NumberFormatException e) {
            return Protocol.fail("请输入提现金额");
        }
        if (pay < rule.get("min").getAsDouble()) {
            return Protocol.fail("单笔提现不能少于" + rule.get("min").getAsString() + "元");
        }
        if (pay > u.balance + 1e-9) {
            return Protocol.fail("可提现余额不足");
        }
        LocalDate arrive = LocalDate.now();
        for (int days = rule.get("days").getAsInt(); days > 0; ) {
            arrive = arrive.plusDays(1);
            if (arrive.getDayOfWeek() != DayOfWeek.SATURDAY && arrive.getDayOfWeek() != DayOfWeek.SUNDAY) {
                days--;
            }
        }
        State.Money m = new State.Money();
        m.id = st.newId("TX");
        m.userId = u.id;
        m.kind = "withdraw";
        m.title = "提现";
        m.amount = ProfileCalls.round(pay);
        m.tax = ProfileCalls.round(pay * rule.get("taxRate").getAsDouble());
        m.card = u.bankCard;
        m.time = System.currentTimeMillis();
        m.arrive = arrive.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        st.money.add(m);
        u.balance -= m.amount;
        st.message(u, "提现申请已提交", "您申请提现" + Protocol.num(m.amount) + "元，预计" + arrive + "前到账");
        JsonObject d = new JsonObject();
        d.addProperty("order_id", m.id);
        return Protocol.ok("提现申请已提交", d);
    }

    private JsonObject queryOrder(CardCloudServer.Req r) {
        State.Money m = order(r.user, r.s("order_id"));
        if (m == null) {
            return Protocol.fail("提现订单不存在");
        }
        boolean arrived = System.currentTimeMillis() >= m.arrive;
        double rate = st.data.getAsJsonObject("withdraw").get("taxRate").getAsDouble();
        JsonObject d = new JsonObject();
        d.addProperty("type", arrived ? "2" : "1");
        d.addProperty("moneyType", arrived ? "提现成功" : "提现处理中");
        d.addProperty("daotime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(m.arrive)));
        d.addProperty("taxpay", Protocol.num(rate));
        d.addProperty("daopay", Protocol.num(ProfileCalls.round(m.amount - m.tax)));
        d.addProperty("pay", Protocol.num(m.amount));
        d.addProperty("cardend", m.card.length() > 4 ? "尾号" + m.card.substring(m.card.length() - 4) : m.card);
        return Protocol.ok("查询成功", d);
    }

    private JsonObject orderId(CardCloudServer.Req r) {
        State.Money m = order(r.user, r.s("order_id"));
        if (m == null) {
            return Protocol.fail("提现订单不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("order_id", m.id);
        return Protocol.ok("查询成功", d);
    }

    private JsonObject moneyList(CardCloudServer.Req r, boolean withdrawals) {
        String day = r.s("choosetime");
        List<JsonObject> rows = new ArrayList<>();
        for (State.Money m : st.money) {
            String created = LocalDateTime.ofInstant(new Date(m.time).toInstant(), ZoneId.systemDefault()).toLocalDate().toString();
            if (!m.userId.equals(r.user.id) || withdrawals != "withdraw".equals(m.kind) || !day.isEmpty() && !day.equals(created)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("order_id", m.id);
            row.addProperty("moneyType", withdrawals ? (System.currentTimeMillis() >= m.arrive ? "提现成功" : "提现处理中") : m.title);
            row.addProperty("pay", (withdrawals ? "-" : "+") + Protocol.num(m.amount));
            row.addProperty("createtime", m.time);
            rows.add(0, row);
        }
        return Protocol.page(rows, r.i("page", 1), r.i("pageSize", 10));
    }
}
