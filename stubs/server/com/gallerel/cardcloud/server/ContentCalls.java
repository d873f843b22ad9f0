package com.gallerel.cardcloud.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static com.gallerel.cardcloud.server.CardCloudServer.USER;

/**
 * Stand-in for the app's backend: messages, the home page lists, the classroom (articles and
 * videos) and the invitation posters.
 */
final class ContentCalls {
    private final State st;

    ContentCalls(CardCloudServer s, State st) {
        this.st = st;
        s.on("message_push/MessagePushDetail", USER, this::messagePushDetail);
        s.on("message_push/messageIsRead", USER, this::messageIsRead);
        s.on("message_count/MessagePushSumCount", USER, r -> Protocol.ok("查询成功", counts(r.user)));
        s.on("bank_list/cardBank", 0, r -> Protocol.ok("查询成功", ProfileCalls.list(
                st.all("banks", r.s("type").isEmpty() ? null : "type", r.s("type")))));
        s.on("home_banner/lunboList", 0, r -> Protocol.ok("查询成功", ProfileCalls.list(st.all("banners", null, null))));
        s.on("appgrade/appgrade", 0, r -> Protocol.ok("查询成功", st.data.getAsJsonObject("version").deepCopy()));
        s.on("cardright/address", 0, r -> Protocol.ok("查询成功", st.data.getAsJsonObject("cardRight").deepCopy()));
        s.on("topiclist/topicList", 0, this::topicList);
        s.on("topiclist/updateTopicAndTopicdetail", 0, this::updateTopicAndTopicdetail);
        s.on("card_vedio_type_list/type", 0, r -> Protocol.ok("查询成功", ProfileCalls.list(st.all("videoTypes", null, null))));
        s.on("card_vedio_list/list", 0, r -> Protocol.page(st.all("videos", "type", r.s("type").isEmpty() ? "1" : r.s("type")),
                r.i("page", 1), r.i("pageSize", 20)));
        s.on("invite_poster/picturebakaction", 0, this::picturebakaction);
        apk(st);
    }

    /** Makes a small file for the apk of data "version" and serves it at its apkname. */
    static void apk(State st) {
        JsonObject v = st.data.getAsJsonObject("version");
        StringBuilder sb = new StringBuilder();
        while (sb.length() < 64 * 1024) {
            sb.append("cardcloud ").append(v.get("appkey").getAsString()).append('\n');
        }
        // The bytes served here are repeated plain-text lines of "cardcloud" and the appkey, at
        // least 64 Ki characters in all. They are not a ZIP archive, so a client that downloads
        // the apkname gets a file it cannot install as an Android package, unlike a real APK.
        st.files.put("/" + v.get("apkname").getAsString().substring(st.host.length()), sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private boolean mine(State.User u, State.Message m, String type) {
        return "1".equals(type) ? m.userId.isEmpty() : m.userId.equals(u.id);
    }

    private JsonObject counts(State.User u) {
        int own = 0, all = 0;
        for (State.Message m : st.messages) {
            if (!st.read.contains(u.id + "/" + m.id)) {
                if (mine(u, m, "0")) {
                    own++;
                } else if (mine(u, m, "1")) {
                    all++;
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("isReadNum", "" + own);
        d.addProperty("messageNum", "" + all);
        d.addProperty("count", "" + (own + all));
        return d;
    }

    private JsonObject messagePushDetail(CardCloudServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (State.Message m : st.messages) {
            if (mine(r.user, m, r.s("type"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", m.id);
                row.addProperty("title", m.title);
                row.addProperty("createTime", m.time);
                row.addProperty("content", m.content);
                row.addProperty("isRead", st.read.contains(r.user.id + "/" + m.id) ? "1" : "0");
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonObject page = Protocol.page(rows, r.i("page", 1), r.i("pageSize", 10)).getAsJsonObject("data");
        JsonObject d = counts(r.user);
        d.add("list", page.get("data"));
        return Protocol.ok("查询成功", page.get("total").getAsString(), d);
    }

    private JsonObject messageIsRead(CardCloudServer.Req r) {
        String id = r.s("messageId");
        int marked = 0;
        for (State.Message m : st.messages) {
            if (mine(r.user, m, r.s("type")) && (id.isEmpty() || id.equals(m.id))) {
                st.read.add(r.user.id + "/" + m.id);
                marked++;
            }
        }
        if (marked == 0) {
            return Protocol.fail("消息不存在");
        }
        JsonObject o = Protocol.ok("操作成功", null);
        o.addProperty("data", "success");
        return o;
    }

    private JsonObject topicList(CardCloudServer.Req r) {
        List<JsonObject> rows = st.all("articles", null, null);
        for (JsonObject a : rows) {
            a.addProperty("forwardnum", "" + (a.get("forwardnum").getAsInt() + st.shares.getOrDefault(a.get("id").getAsString(), 0)));
        }
        return Protocol.page(rows, r.i("page", 1), r.i("pageSize", 10));
    }

    private JsonObject updateTopicAndTopicdetail(CardCloudServer.Req r) {
        String id = r.s("contentsid");
        if (st.find("articles", "id", id) == null) {
            return Protocol.fail("文章不存在");
        }
        st.shares.merge(id, 1, Integer::sum);
        if (r.user != null) {
            st.task(r.user, "share");
        }
        return Protocol.ok("分享成功", null);
    }

    private JsonObject picturebakaction(CardCloudServer.Req r) {
        List<JsonObject> rows = st.all("posters", "tag", r.s("tag"));
        for (JsonObject p : st.all("posters", null, null)) {
            if (!p.get("tag").getAsString().equals(r.s("tag"))) {
                rows.add(p);
            }
        }
        return Protocol.ok("查询成功", ProfileCalls.list(rows));
    }
}
