package com.gallerel.cardcloud.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's backend: an HTTP server on localhost that decodes each call, routes it by
 * "/base/endpoint" to the calls of one area and encodes the reply. State lives in memory.
 */
public class CardCloudServer {
    public static final int PORT = 8089;
    /** Reply under the session key (the presenter decodes with Constants.AES_KEY_RANDOM). */
    static final int KEY = 1;
    /** The call needs a signed-in user; otherwise the expired reply. */
    static final int USER = 2;

    interface Call {
        JsonObject run(Req r) throws Exception;
    }

    /** One decoded request: its plain map and the session of its apptoken, if any. */
    static final class Req {
        final JsonObject params;
        final State.Session session;
        final State.User user;

        Req(JsonObject params, State st) {
            this.params = params;
            session = st.sessions.get(s("apptoken"));
            user = session == null ? null : st.users.get(session.userId);
        }

        String s(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private final Map<String, Call> calls = new HashMap<>();
    private final List<String> unknown = new ArrayList<>();
    private final Map<String, Integer> flags = new HashMap<>();
    private final State state;
    private final int port;
    private final MoneyCalls money;
    private final ScoreCalls score;
    private final PrizeCalls prize;
    private HttpServer http;

    public CardCloudServer() {
        this(PORT);
    }

    public CardCloudServer(int port) {
        this.port = port;
        state = new State("http://localhost:" + port + "/");
        new AccountCalls(this, state);
        new ProfileCalls(this, state);
        money = new MoneyCalls(this, state);
        new ContentCalls(this, state);
        score = new ScoreCalls(this, state);
        prize = new PrizeCalls(this, state);
    }

    void on(String path, int flag, Call call) {
        calls.put("/" + path, call);
        flags.put("/" + path, flag);
    }

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The last SMS code made for this phone, whatever its purpose; null if none. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.lastCode.get(phone);
        }
    }

    /** The SMS code kept for this phone and purpose ("login", "register", ...); null if none. */
    public String smsCode(String phone, String type) {
        synchronized (state) {
            return state.codes.get(phone + "/" + type);
        }
    }

    /**
     * Outside event: someone applies for a card through the share link of agent (a user id) for
     * the bank channel; returns the application's tradeNo, or null if agent or channel is unknown.
     */
    public String applyCard(String agentId, String channelId, String userName, String userPhone) {
        synchronized (state) {
            return money.apply(agentId, channelId, userName, userPhone);
        }
    }

    /** Outside event: the bank approves the application; the agent and its inviter earn commission. */
    public boolean approveCard(String tradeNo) {
        synchronized (state) {
            return money.approve(tradeNo);
        }
    }

    /** Outside event: the points-mall order is reviewed; a passed one pays the user and adds points. */
    public boolean reviewScoreOrder(String inTradeNo, boolean passed, String note) {
        synchronized (state) {
            return score.review(inTradeNo, passed, note);
        }
    }

    /** Outside event: WeChat pay notifies that the user's pending upgrade order was paid; false if none. */
    public boolean wxPaid(String phone) {
        synchronized (state) {
            return score.paid(state.byPhone(phone));
        }
    }

    /** Outside event: someone signs up through the invitation link of inviter (a user id); returns the new id. */
    public String joinTeam(String inviterId, String phone) {
        synchronized (state) {
            State.User inviter = state.users.get(inviterId);
            if (inviter == null || state.byPhone(phone) != null) {
                return null;
            }
            State.User u = state.newUser(phone);
            u.inviterId = inviterId;
            state.message(inviter, "新成员加入", u.name + "通过您的邀请注册成为团队成员");
            state.task(inviter, "invite");
            return u.id;
        }
    }

    /** Outside event: a new app version is published; appgrade offers it and its apk is served. */
    public void release(int versionCode, String title, String notes, boolean forced) {
        synchronized (state) {
            JsonObject v = state.data.getAsJsonObject("version");
            v.addProperty("title", title);
            v.addProperty("appversioncode", "" + versionCode);
            v.addProperty("upgradedes", notes);
            v.addProperty("isforced", forced ? "1" : "0");
            v.addProperty("appkey", "cardcloud_" + versionCode + ".0");
            v.addProperty("apkname", state.host + "download/cardcloud_" + versionCode + ".0.apk");
            ContentCalls.apk(state);
        }
    }

    /** Test hook: the paths asked for that the server has no call or file for. */
    public List<String> unknownCalls() {
        synchronized (state) {
            return new ArrayList<>(unknown);
        }
    }

    /** The dice of the prize draw, a secure random unless set (a test may set its own). */
    public void prizeDice(Random dice) {
        synchronized (state) {
            prize.dice = dice;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Call call = calls.get(path);
        int status = 200;
        String type = Protocol.PLAIN;
        String body = "";
        byte[] file;
        synchronized (state) {
            file = "GET".equals(ex.getRequestMethod()) ? state.file(path) : null;
        }
        if (file != null) {
            type = path.endsWith(".html") ? "text/html;charset=UTF-8"
                    : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg";
        } else if (call == null || !"POST".equals(ex.getRequestMethod())) {
            status = 404;
            body = "no such call: " + path;
            synchronized (state) {
                unknown.add(path);
            }
        } else {
            try {
                JsonObject params = Protocol.decodeRequest(read(ex.getRequestBody()));
                JsonObject reply;
                String key = null;
                synchronized (state) {
                    Req r = new Req(params, state);
                    int flag = flags.get(path);
                    reply = (flag & USER) != 0 && r.user == null ? Protocol.expired() : call.run(r);
                    if ((flag & KEY) != 0 && r.session != null) {
                        key = r.session.random;
                        type = Protocol.ENC;
                    }
                }
                body = Protocol.encodeReply(reply, key);
            } catch (Exception e) {
                status = 400;
                type = Protocol.PLAIN;
                body = "bad request: " + e;
            }
        }
        byte[] out = file != null ? file : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    public static void main(String[] args) throws IOException {
        CardCloudServer server = new CardCloudServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        server.start();
        System.out.println("cardcloud server stand-in on http://localhost:" + server.port + "/");
    }
}
