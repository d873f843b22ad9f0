package com.gallerel.cardcloud.server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static com.gallerel.cardcloud.server.CardCloudServer.KEY;
import static com.gallerel.cardcloud.server.CardCloudServer.USER;

/**
 * Stand-in for the app's backend: the start-up flags, sign-in (password, SMS code, WeChat), SMS
 * codes, registration, password changes and sign-out.
 */
final class AccountCalls {
    private static final List<String> NEW_PHONE = Arrays.asList("register", "upphone");
    private static final List<String> KNOWN_PHONE = Arrays.asList("login", "uppasswd", "forget");
    private final State st;

    AccountCalls(CardCloudServer s, State st) {
        this.st = st;
        s.on("visable_action/visableaction", 0, this::visableaction);
        s.on("loginpwd/loginpwd", 0, this::loginpwd);
        s.on("sendnote/sendnote", 0, this::sendnote);
        s.on("logincode/logincode", 0, this::logincode);
        s.on("wechat/wxCode", 0, this::wxCode);
        s.on("wechat/wxBind", 0, this::wxBind);
        s.on("register/appRegistered", 0, this::appRegistered);
        s.on("myinfor/forgetPasswd", KEY, this::forgetPasswd);
        s.on("myinfor/updateLoginPasswd", KEY | USER, this::updateLoginPasswd);
        s.on("change_login_pwd/updateLoginPasswd", USER, this::updateLoginPasswd);
        s.on("myinfor/safetyExit", KEY | USER, this::safetyExit);
    }

    private JsonObject visableaction(CardCloudServer.Req r) {
        return Protocol.ok("查询成功", st.data.getAsJsonObject("actions").deepCopy());
    }

    private JsonObject signIn(State.User u, String idKey, String message) {
        State.Session s = st.login(u);
        JsonObject d = new JsonObject();
        d.addProperty("apptoken", s.token);
        d.addProperty("random", s.random);
        d.addProperty("callphone", st.text("callphone"));
        d.addProperty("isauto", u.certified ? "1" : "0");
        d.addProperty(idKey, u.id);
        return Protocol.ok(message, d);
    }

    private JsonObject loginpwd(CardCloudServer.Req r) {
        State.User u = st.byPhone(r.s("phone"));
        if (u == null || u.passwd.isEmpty() || !u.passwd.equals(r.s("passwd"))) {
            return Protocol.fail("手机号或密码错误");
        }
        return signIn(u, "agentid", "登录成功");
    }

    private JsonObject sendnote(CardCloudServer.Req r) {
        String phone = r.s("phone");
        String type = r.s("type");
        if (!phone.matches("1\\d{10}")) {
            return Protocol.fail("请输入正确的手机号");
        }
        boolean known = st.byPhone(phone) != null;
        if (NEW_PHONE.contains(type) && known) {
            return Protocol.fail("该手机号已注册");
        }
        if (KNOWN_PHONE.contains(type) && !known) {
            return Protocol.fail("该手机号未注册");
        }
        if (!NEW_PHONE.contains(type) && !KNOWN_PHONE.contains(type) && !"binding".equals(type)) {
            return Protocol.fail("验证码类型错误");
        }
        st.sendCode(phone, type);
        return Protocol.ok("验证码已发送", null);
    }

    private JsonObject logincode(CardCloudServer.Req r) {
        State.User u = st.byPhone(r.s("phone"));
        if (u == null) {
            return Protocol.fail("该手机号未注册");
        }
        // The login code stays valid: the splash screen signs in again with the code it saved.
        if (!st.checkCode(u.phone, "login", r.s("note"), true)) {
            return Protocol.fail("验证码错误");
        }
        return signIn(u, "agentid", "登录成功");
    }

    private State.User byWeChat(String unionId, String openId) {
        for (State.User u : st.users.values()) {
            if (!unionId.isEmpty() ? unionId.equals(u.wxUnionId) : !openId.isEmpty() && openId.equals(u.wxOpenId)) {
                return u;
            }
        }
        return null;
    }

    private static String unionId(CardCloudServer.Req r) {
        return r.s("wxUnionId").isEmpty() ? r.s("wxID") : r.s("wxUnionId");
    }

    private JsonObject wxCode(CardCloudServer.Req r) {
        State.User u = byWeChat(unionId(r), r.s("wxOpenId"));
        if (u == null) {
            JsonObject d = new JsonObject();
            d.addProperty("check", "000");
            return Protocol.ok("该微信号未绑定手机号", d);
        }
        JsonObject reply = signIn(u, "agentid", "登录成功");
        reply.getAsJsonObject("data").getAsJsonObject("data").addProperty("check", "999");
        return reply;
    }

    private JsonObject wxBind(CardCloudServer.Req r) {
        String phone = r.s("agentTel");
        String unionId = unionId(r);
        String openId = r.s("wxOpenId").isEmpty() ? r.s("openid") : r.s("wxOpenId");
        if (unionId.isEmpty() && openId.isEmpty()) {
            return Protocol.fail("微信授权信息缺失");
        }
        if (!st.checkCode(phone, "binding", r.s("smsCode"), false)) {
            return Protocol.fail("验证码错误");
        }
        State.User u = st.byPhone(phone);
        State.User bound = byWeChat(unionId, openId);
        if (bound != null && bound != u) {
            return Protocol.fail("该微信号已绑定其他手机号");
        }
        if (u != null && !u.wxUnionId.isEmpty() && !unionId.isEmpty() && !u.wxUnionId.equals(unionId)) {
            return Protocol.fail("该手机号已绑定其他微信号");
        }
        if (u == null) {
            u = st.newUser(phone);
            if (!r.s("agentName").isEmpty()) {
                u.name = r.s("agentName");
            }
        }
        u.wxUnionId = unionId;
        u.wxOpenId = openId;
        if (u.photo.isEmpty()) {
            u.photo = r.s("wxIcon");
        }
        return signIn(u, "userid", "绑定成功");
    }

    private JsonObject appRegistered(CardCloudServer.Req r) {
        String phone = r.s("phone");
        if (st.byPhone(phone) != null) {
            return Protocol.fail("该手机号已注册");
        }
        if (r.s("passwd").isEmpty()) {
            return Protocol.fail("请设置登录密码");
        }
        if (!st.checkCode(phone, "register", r.s("note"), false)) {
            return Protocol.fail("验证码错误");
        }
        State.User u = st.newUser(phone);
        u.passwd = r.s("passwd");
        State.User inviter = st.users.get(r.s("userid"));
        if (inviter != null) {
            u.inviterId = inviter.id;
            st.message(inviter, "新成员加入", u.name + "通过您的邀请注册成为团队成员");
            st.task(inviter, "invite");
        }
        JsonObject d = new JsonObject();
        d.addProperty("agentid", u.id);
        return Protocol.ok("注册成功", d);
    }

    private JsonObject forgetPasswd(CardCloudServer.Req r) {
        State.User u = st.byPhone(r.s("phone"));
        if (u == null) {
            return Protocol.fail("该手机号未注册");
        }
        if (r.s("passwd").isEmpty()) {
            return Protocol.fail("请设置新密码");
        }
        if (!st.checkCode(u.phone, "forget", r.s("note"), false)) {
            return Protocol.fail("验证码错误");
        }
        u.passwd = r.s("passwd");
        st.logoutAll(u);
        return Protocol.ok("密码已重置，请重新登录", null);
    }

    private JsonObject updateLoginPasswd(CardCloudServer.Req r) {
        State.User u = r.user;
        if (!r.s("phonenum").isEmpty() && !r.s("phonenum").equals(u.phone)) {
            return Protocol.fail("手机号与当前账号不符");
        }
        if (r.s("newpasswd").isEmpty()) {
            return Protocol.fail("请输入新密码");
        }
        if (!st.checkCode(u.phone, "uppasswd", r.s("phonecode"), false)) {
            return Protocol.fail("验证码错误");
        }
        u.passwd = r.s("newpasswd");
        st.logoutAll(u);
        return Protocol.ok("密码修改成功", null);
    }

    private JsonObject safetyExit(CardCloudServer.Req r) {
        st.sessions.remove(r.session.token);
        return Protocol.ok("已安全退出", null);
    }
}
