package com.gallerel.cardcloud.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static com.gallerel.cardcloud.server.CardCloudServer.USER;

/**
 * Stand-in for the app's backend: the prize draw paid with gold beans, prize delivery, and the
 * daily bean tasks (sign-in, reading).
 */
final class PrizeCalls {
    private final State st;
    Random dice = new SecureRandom();

    PrizeCalls(CardCloudServer s, State st) {
        this.st = st;
        s.on("prize_list/prizesList", USER, this::prizesList);
        s.on("prize_list/selectionPrizes", USER, this::selectionPrizes);
        s.on("prize_list/getPrizes", USER, this::getPrizes);
        s.on("beanmes/clockaction", USER, this::clockaction);
        s.on("beanmes/dailyreadaction", USER, this::dailyreadaction);
    }

    private JsonObject prizesList(CardCloudServer.Req r) {
        JsonObject board = st.data.getAsJsonObject("prizes");
        JsonObject d = new JsonObject();
        d.addProperty("myGolds", "" + r.user.golds);
        d.addProperty("useGolds", board.get("useGolds").getAsString());
        d.add("tetilImg", board.get("tetilImg"));
        d.add("backimg", board.get("backimg"));
        d.add("nowImg", board.get("nowImg"));
        List<JsonObject> cells = new ArrayList<>();
        for (JsonElement e : board.getAsJsonArray("cells")) {
            JsonObject cell = new JsonObject();
            cell.add("photoUrl", e.getAsJsonObject().get("photoUrl"));
            cells.add(cell);
        }
        d.add("beanlist", ProfileCalls.list(cells));
        List<JsonObject> wins = new ArrayList<>();
        for (int i = st.prizes.size() - 1; i >= 0 && wins.size() < 10; i--) {
            State.Prize p = st.prizes.get(i);
            String phone = st.users.get(p.userId).phone;
            JsonObject win = new JsonObject();
            win.addProperty("agentPhone", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
            win.addProperty("prizesName", p.name);
            wins.add(win);
        }
        d.add("prizesDetail", ProfileCalls.list(wins));
        return Protocol.ok("查询成功", d);
    }

    private static JsonObject drawn(String title, String end, String detilID, String id, String type, String value, String photo) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("type", type);
        bean.addProperty("value", value);
        bean.addProperty("photoUrlMin", photo);
        JsonObject d = new JsonObject();
        d.addProperty("tetilmess", title);
        d.addProperty("endmess", end);
        d.addProperty("detilID", detilID);
        d.add("bean", bean);
        return Protocol.ok(title, d);
    }

    private JsonObject selectionPrizes(CardCloudServer.Req r) {
        State.User u = r.user;
        JsonObject board = st.data.getAsJsonObject("prizes");
        int cost = board.get("useGolds").getAsInt();
        if (u.golds < cost) {
            return drawn("金豆不足", "每次抽奖需要" + cost + "金豆，快去做任务赚金豆吧", "", "", "Z", "", "");
        }
        st.gold(u, "幸运抽奖", -cost);
        int total = 0;
        for (JsonElement e : board.getAsJsonArray("cells")) {
            total += e.getAsJsonObject().get("weight").getAsInt();
        }
        int pick = dice.nextInt(total);
        JsonObject cell = null;
        for (JsonElement e : board.getAsJsonArray("cells")) {
            cell = e.getAsJsonObject();
            pick -= cell.get("weight").getAsInt();
            if (pick < 0) {
                break;
            }
        }
        String type = cell.get("type").getAsString();
        String value = cell.get("value").getAsString();
        String id = cell.get("id").getAsString();
        String photo = cell.get("photoUrlMin").getAsString();
        if ("D".equals(type)) {
            return drawn("很遗憾", "谢谢参与，再接再厉", "", id, type, value, photo);
        }
        State.Prize p = new State.Prize();
        p.id = st.newId("JP");
        p.userId = u.id;
        p.type = type;
        p.name = "B".equals(type) ? value + "金豆" : "C".equals(type) ? value + "元现金" : value;
        p.time = System.currentTimeMillis();
        st.prizes.add(p);
        if ("B".equals(type)) {
            st.gold(u, "抽奖奖励", Integer.parseInt(value));
            return drawn("恭喜您", "获得" + p.name + "，已存入金豆账户", "", id, type, value, photo);
        }
        if ("C".equals(type)) {
            st.income(u, "prize", "抽奖奖励", Double.parseDouble(value));
            return drawn("恭喜您", "获得" + p.name + "，已存入余额", "", id, type, value, photo);
        }
        return drawn("恭喜您", "获得" + p.name + "，请填写收货地址", p.id, id, type, value, photo);
    }

    private JsonObject getPrizes(CardCloudServer.Req r) {
        State.Prize prize = null;
        for (State.Prize p : st.prizes) {
            if (p.id.equals(r.s("prizes_id")) && p.userId.equals(r.user.id) && "A".equals(p.type)) {
                prize = p;
            }
        }
        if (prize == null) {
            return Protocol.fail("奖品不存在");
        }
        if (!prize.address.isEmpty()) {
            return Protocol.fail("该奖品已填写收货地址");
        }
        if (r.s("agent_name").isEmpty() || !r.s("agent_phone").matches("1\\d{10}") || r.s("agent_address").isEmpty()) {
            return Protocol.fail("请填写完整的收货信息");
        }
        prize.address = r.s("agent_name") + " " + r.s("agent_phone") + " " + r.s("agent_city") + " " + r.s("agent_address");
        st.message(r.user, "奖品待发货", prize.name + "将寄往：" + prize.address);
        return Protocol.ok("提交成功，奖品将尽快寄出", null);
    }

    private JsonObject clockaction(CardCloudServer.Req r) {
        boolean signed = st.task(r.user, "sign");
        List<JsonObject> rows = st.all("beanTasks", null, null);
        for (JsonObject t : rows) {
            boolean done = st.taskDone(r.user, t.get("type").getAsString());
            t.addProperty("status", done ? "1" : "0");
            if (done) {
                t.addProperty("name", "已完成");
            }
        }
        JsonObject sign = st.find("beanTasks", "type", "sign");
        return Protocol.ok(signed ? "签到成功，获得" + sign.get("goldbean").getAsString() + "金豆" : "今日已签到", ProfileCalls.list(rows));
    }

    private JsonObject dailyreadaction(CardCloudServer.Req r) {
        if (!st.task(r.user, "read")) {
            return Protocol.fail("今日阅读奖励已领取");
        }
        return Protocol.ok("阅读奖励+" + st.find("beanTasks", "type", "read").get("goldbean").getAsString() + "金豆", null);
    }
}
