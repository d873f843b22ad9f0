package com.gallerel.cardcloud.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import static com.gallerel.cardcloud.server.CardCloudServer.KEY;
import static com.gallerel.cardcloud.server.CardCloudServer.USER;

/**
 * Stand-in for the app's backend: the points mall (banks, activities, products, redemption
 * orders), membership upgrade by points or WeChat pay (paid only when WeChat notifies) and the gold-bean ledger.
 */
final class ScoreCalls {
    private final State st;

    ScoreCalls(CardCloudServer s, State st) {
        this.st = st;
        s.on("jifen/list", 0, r -> Protocol.ok("查询成功", ProfileCalls.list(st.all("scoreBanks", null, null))));
        s.on("jifen/detail", 0, r -> Protocol.ok("查询成功", ProfileCalls.list(st.all("scoreActivities", "bankId", r.s("bankid")))));
        s.on("jifen/category", 0, r -> Protocol.ok("查询成功", ProfileCalls.list(st.all("scoreProducts", "activityId", r.s("catid")))));
        s.on("jifen/address", 0, this::address);
        s.on("jifen/submit", USER, this::submit);
        s.on("scoreorder/orderlist", USER, this::orderlist);
        s.on("scoreorder/categoryall", 0, r -> Protocol.ok("查询成功", ProfileCalls.list(st.all("equities", null, null))));
        s.on("scoreorder/rule", USER, this::rule);
        s.on("wxpay/serviceIntegral", 0, r -> Protocol.ok("查询成功", st.data.getAsJsonObject("upgrade").deepCopy()));
        s.on("wxpay/wxPay", USER, this::wxPay);
        s.on("venosadetail/goldjnlsaction", KEY | USER, this::goldjnlsaction);
    }

    boolean review(String inTradeNo, boolean passed, String note) {
        for (State.ScoreOrder o : st.scoreOrders) {
            if (o.id.equals(inTradeNo) && o.status == 0) {
                State.User u = st.users.get(o.userId);
                JsonObject product = st.find("scoreProducts", "categoryId", o.productId);
                String name = product.get("name").getAsString();
                o.status = passed ? 1 : 2;
                o.review = note == null ? "" : note;
                if (!passed) {
                    st.message(u, "兑换未通过", name + "的兑换未通过审核：" + o.review);
                    return true;
                }
                st.income(u, "score", "积分兑换-" + name, o.price);
                u.points += product.get("unit").getAsInt();
                st.message(u, "兑换成功", name + "兑换成功，" + Protocol.num(o.price) + "元已到账");
                if ("0".equals(u.vip) && u.points >= st.data.getAsJsonObject("upgrade").get("integral").getAsInt()) {
                    u.vip = "2";
                    st.message(u, "升级成功", "您的兑换积分已达标，已免费升级为会员");
                }
                return true;
            }
        }
        return false;
    }

    /** The user's pending WeChat order is paid: the user becomes a member by recharge. */
    boolean paid(State.User u) {
        if (u == null || !st.wxOrders.values().removeIf(u.id::equals)) {
            return false;
        }
        u.vip = "1";
        st.message(u, "升级成功", "服务费已支付，已升级为会员");
        return true;
    }

    private JsonObject address(CardCloudServer.Req r) {
        List<JsonObject> all = st.all("scoreAddresses", "activityId", r.s("catid"));
        if (all.isEmpty()) {
            return Protocol.fail("该活动无需邮寄");
        }
        return Protocol.ok("查询成功", all.get(st.turn++ % all.size()));
    }

    private JsonObject submit(CardCloudServer.Req r) {
        JsonObject product = st.find("scoreProducts", "categoryId", r.s("product_id"));
        if (product == null) {
            return Protocol.fail("兑换商品不存在");
        }
        JsonObject activity = st.find("scoreActivities", "activityId", product.get("activityId").getAsString());
        if (r.s("coupon").isEmpty()) {
            return Protocol.fail("请输入兑换码");
        }
        if ("1".equals(activity.get("isThumb").getAsString()) && r.s("thumbs").isEmpty()) {
            return Protocol.fail("请上传兑换截图");
        }
        int used = 0;
        for (State.ScoreOrder o : st.scoreOrders) {
            if (o.userId.equals(r.user.id) && o.productId.equals(r.s("product_id")) && o.status != 2) {
                used++;
            }
            if (o.coupon.equals(r.s("coupon")) && o.status != 2) {
                return Protocol.fail("该兑换码已提交过");
            }
        }
        String limits = product.get("limits").getAsString();
        if (!limits.isEmpty() && used >= Integer.parseInt(limits)) {
            return Protocol.fail("该商品每人限兑" + limits + "次");
        }
        State.ScoreOrder o = new State.ScoreOrder();
        o.id = st.newId("JF");
        o.userId = r.user.id;
        o.productId = r.s("product_id");
        o.coupon = r.s("coupon");
        o.note = r.s("note");
        o.thumbs = r.s("thumbs");
        o.price = product.get("0".equals(r.user.vip) ? "price" : "priceVip").getAsDouble();
        o.time = System.currentTimeMillis();
        st.scoreOrders.add(o);
        return Protocol.ok("提交成功，等待审核", null);
    }

    private JsonObject orderlist(CardCloudServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (State.ScoreOrder o : st.scoreOrders) {
            if (!o.userId.equals(r.user.id) || !("" + o.status).equals(r.s("statue"))) {
                continue;
            }
            JsonObject product = st.find("scoreProducts", "categoryId", o.productId);
            JsonObject activity = st.find("scoreActivities", "activityId", product.get("activityId").getAsString());
            JsonObject bank = st.find("scoreBanks", "bankId", activity.get("bankId").getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("bankname", bank.get("bankName").getAsString());
            row.addProperty("categoryname", product.get("name").getAsString());
            row.addProperty("inTradeNo", o.id);
            row.addProperty("createtime", o.time);
            row.addProperty("price", Protocol.num(o.price));
            row.addProperty("note", o.review.isEmpty() ? o.note : o.review);
            rows.add(0, row);
        }
        return Protocol.page(rows, r.i("page", 1), r.i("pagesize", 10));
    }

    private JsonObject rule(CardCloudServer.Req r) {
        int integral = st.data.getAsJsonObject("upgrade").get("integral").getAsInt();
        JsonArray rules = st.data.getAsJsonArray("rules").deepCopy();
        rules.get(0).getAsJsonObject().addProperty("rule5", r.user.vip);
        return Protocol.ok("查询成功", "" + Math.max(0, integral - r.user.points), rules);
    }

    private JsonObject wxPay(CardCloudServer.Req r) throws Exception {
        if (!"0".equals(r.user.vip)) {
            return Protocol.fail("您已升级，无需支付");
        }
        JsonObject wxpay = st.data.getAsJsonObject("wxpay");
        JsonObject d = new JsonObject();
        d.addProperty("appid", wxpay.get("appid").getAsString());
        d.addProperty("noncestr", Protocol.randomKey(32));
        d.addProperty("packages", "Sign=WXPay");
        d.addProperty("partnerid", wxpay.get("partnerid").getAsString());
        // The prepay id is made up here, whereas a real WeChat Pay order gets its prepay id from
        // WeChat's unified order API, so WeChat itself knows no order by this id.
        d.addProperty("prepayid", "wx" + Protocol.randomKey(28));
        d.addProperty("timestamp", "" + System.currentTimeMillis() / 1000);
        String text = "appid=" + d.get("appid").getAsString() + "&noncestr=" + d.get("noncestr").getAsString()
                + "&package=Sign=WXPay&partnerid=" + d.get("partnerid").getAsString() + "&prepayid="
                + d.get("prepayid").getAsString() + "&timestamp=" + d.get("timestamp").getAsString() + "&key=" + wxpay.get("key").getAsString();
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sign.append(String.format("%02X", b));
        }
        d.addProperty("sign", sign.toString());
        st.wxOrders.put(d.get("prepayid").getAsString(), r.user.id);
        return Protocol.ok("下单成功", d);
    }

    private JsonObject goldjnlsaction(CardCloudServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (State.Gold g : st.golds) {
            if (g.userId.equals(r.user.id)) {
                JsonObject row = new JsonObject();
                row.addProperty("title", g.title);
                row.addProperty("goldbean", (g.amount > 0 ? "+" : "") + g.amount);
                row.addProperty("createtime", g.time);
                rows.add(row);
            }
        }
        return Protocol.page(rows, r.i("page", 1), r.i("pageSize", 10));
    }
}
