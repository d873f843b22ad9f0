package com.gallerel.cardcloud.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend: what the server keeps in memory (users, sessions, SMS codes and
 * what users do) and the listed content read from data.json.
 */
final class State {
    static final class User {
        final String id;
        String phone;
        String passwd = "";
        String payPasswd = "";
        String name = "";
        String photo = "";
        String trueName = "";
        String idNo = "";
        String bankCard = "";
        String myCode = "";
        boolean certified;
        String wxUnionId = "";
        String wxOpenId = "";
        String inviterId = "";
        double balance;
        int golds;
        int points;
        /** Membership: "0" none, "1" paid, "2" reached by points. */
        String vip = "0";

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    static final class Session {
        final String token;
        final String random;
        final String userId;

        Session(String token, String random, String userId) {
            this.token = token;
            this.random = random;
            this.userId = userId;
        }
    }

    /** A card application made through an agent's share link; status 0 waiting, 1 approved. */
    static final class CardOrder {
        String tradeNo, agentId, bankId, userName, userPhone;
        int status;
        long time, updateTime;
    }

    /** An income ("self", "team", "prize" or "score") or a withdrawal (negative, with tax and arrival). */
    static final class Money {
        String id, userId, kind, title, card = "";
        double amount, tax;
        long time, arrive;
    }

    /** A message to one user, or an announcement when userId is "". */
    static final class Message {
        String id, userId, title, content;
        long time;
    }

    /** A points-mall redemption; status 0 reviewing, 1 passed, 2 refused. */
    static final class ScoreOrder {
        String id, userId, productId, coupon, note, thumbs, review = "";
        double price;
        int status;
        long time;
    }

    /** A prize won in the draw; goods ("A") wait for an address. */
    static final class Prize {
        String id, userId, type, name, address = "";
        long time;
    }

    /** One entry of a user's gold-bean ledger. */
    static final class Gold {
        String userId, title;
        int amount;
        long time;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** "phone/type" to the code sent last for that purpose. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final List<CardOrder> cardOrders = new ArrayList<>();
    final List<Money> money = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    /** "userId/messageId" of each message a user has read. */
    final Set<String> read = new HashSet<>();
    final List<ScoreOrder> scoreOrders = new ArrayList<>();
    final List<Prize> prizes = new ArrayList<>();
    final List<Gold> golds = new ArrayList<>();
    /** "userId/yyyyMMdd" to the bean tasks done that day. */
    final Map<String, Set<String>> tasks = new HashMap<>();
    /** Article id to the shares made through the app. */
    final Map<String, Integer> shares = new HashMap<>();
    /** WeChat prepay id to the user who asked to pay, until WeChat notifies it paid. */
    final Map<String, String> wxOrders = new HashMap<>();
    final JsonObject data;
    final String host;
    /** Path ("/img/upload/...") to each uploaded picture, served back by GET. */
    final Map<String, byte[]> files = new HashMap<>();
    int turn;
    private int nextId = 10001;
    private int seq;

    /** host: the server's own address ("http://localhost:8089/"), put where data.json says {host}. */
    State(String host) {
        this.host = host;
        try (Reader in = open()) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                sb.append(buf, 0, n);
            }
            data = JsonParser.parseString(sb.toString().replace("{host}", host)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the server's data.json", e);
        }
        int i = 0;
        for (JsonElement e : data.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            Message m = new Message();
            m.id = "G" + ++i;
            m.userId = "";
            m.title = a.get("title").getAsString();
            m.content = a.get("content").getAsString();
            m.time = LocalDate.parse(a.get("date").getAsString()).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            messages.add(m);
        }
    }

    private static Reader open() throws Exception {
        InputStream res = State.class.getResourceAsStream("/data.json");
        if (res != null) {
            return new InputStreamReader(res, StandardCharsets.UTF_8);
        }
        return Files.newBufferedReader(Paths.get("stubs", "server", "data.json"), StandardCharsets.UTF_8);
    }

    /** What a GET of path serves: an uploaded picture or a page of data "pages"; null if none. */
    byte[] file(String path) {
        if (path.startsWith("/img/") && !files.containsKey(path) && data.toString().contains(host + path.substring(1))) {
            return picture(path);
        }
        JsonElement page = data.getAsJsonObject("pages").get(path.substring(1));
        return files.containsKey(path) ? files.get(path) : page == null ? null : page.getAsString().getBytes(StandardCharsets.UTF_8);
    }

    /** A picture data.json names: there is no artwork here, so a plain PNG in a colour of its own. */
    private static byte[] picture(String path) {
        BufferedImage img = new BufferedImage(75, 133, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(new Color(path.hashCode() & 0xffffff));
        g.fillRect(0, 0, 75, 133);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    String newId(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++seq);
    }

    /** The entry of data array name whose key equals value, or null. */
    JsonObject find(String name, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(name)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    List<JsonObject> all(String name, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            if (key == null || e.getAsJsonObject().get(key).getAsString().equals(value)) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    void income(User u, String kind, String title, double amount) {
        Money m = new Money();
        m.id = newId("SR");
        m.userId = u.id;
        m.kind = kind;
        m.title = title;
        m.amount = amount;
        m.time = System.currentTimeMillis();
        money.add(m);
        u.balance += amount;
    }

    void gold(User u, String title, int amount) {
        Gold g = new Gold();
        g.userId = u.id;
        g.title = title;
        g.amount = amount;
        g.time = System.currentTimeMillis();
        golds.add(0, g);
        u.golds += amount;
    }

    void message(User u, String title, String content) {
        Message m = new Message();
        m.id = newId("M");
        m.userId = u.id;
        m.title = title;
        m.content = content;
        m.time = System.currentTimeMillis();
        messages.add(m);
    }

    /** Marks today's bean task of this type done and pays its beans; false if done already. */
    boolean task(User u, String type) {
        Set<String> done = tasks.computeIfAbsent(u.id + "/" + LocalDate.now(), k -> new HashSet<>());
        JsonObject t = find("beanTasks", "type", type);
        if (t == null || !done.add(type)) {
            return false;
        }
        gold(u, t.get("title").getAsString(), t.get("goldbean").getAsInt());
        return true;
    }

    boolean taskDone(User u, String type) {
        Set<String> done = tasks.get(u.id + "/" + LocalDate.now());
        return done != null && done.contains(type);
    }

    /** Everyone below u in the invitation tree. */
    List<User> team(User u) {
        List<User> out = new ArrayList<>();
        for (User x : invitees(u)) {
            out.add(x);
            out.addAll(team(x));
        }
        return out;
    }

    double commission(CardOrder o) {
        JsonObject bank = find("banks", "channelId", o.bankId);
        return bank == null ? 0 : bank.get("commission").getAsDouble();
    }

    /** Commission of u's approved cards (self) and of its team's, approved in [from, to). */
    double[] achievement(User u, long from, long to) {
        List<String> team = new ArrayList<>();
        for (User x : team(u)) {
            team.add(x.id);
        }
        double[] out = new double[2];
        for (CardOrder o : cardOrders) {
            if (o.status == 1 && o.updateTime >= from && o.updateTime < to) {
                if (o.agentId.equals(u.id)) {
                    out[0] += commission(o);
                } else if (team.contains(o.agentId)) {
                    out[1] += commission(o);
                }
            }
        }
        return out;
    }

    /** Index of the level reached with this much achievement in data "levels". */
    int level(double achievement) {
        int level = 0;
        JsonArray levels = data.getAsJsonArray("levels");
        for (int i = 0; i < levels.size(); i++) {
            if (achievement >= levels.get(i).getAsJsonObject().get("need").getAsDouble()) {
                level = i;
            }
        }
        return level;
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String phone) {
        User u = new User("" + nextId++, phone);
        u.name = phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        users.put(u.id, u);
        return u;
    }

    Session login(User u) {
        Session s = new Session(Protocol.randomKey(32), Protocol.randomKey(16), u.id);
        sessions.put(s.token, s);
        return s;
    }

    void logoutAll(User u) {
        sessions.values().removeIf(s -> s.userId.equals(u.id));
    }

    String sendCode(String phone, String type) {
        String code = Protocol.digits(6);
        codes.put(phone + "/" + type, code);
        lastCode.put(phone, code);
        System.out.println("SMS code for " + phone + " (" + type + "): " + code);
        return code;
    }

    /** Whether code is the one sent for phone and type; a used code is dropped unless keep. */
    boolean checkCode(String phone, String type, String code, boolean keep) {
        String sent = codes.get(phone + "/" + type);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        if (!keep) {
            codes.remove(phone + "/" + type);
        }
        return true;
    }

    String text(String key) {
        return data.get(key).getAsString();
    }

    List<User> invitees(User u) {
        List<User> out = new ArrayList<>();
        for (User x : users.values()) {
            if (x.inviterId.equals(u.id)) {
                out.add(x);
            }
        }
        return out;
    }
}
