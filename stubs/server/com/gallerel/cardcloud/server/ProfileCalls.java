package com.gallerel.cardcloud.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

import static com.gallerel.cardcloud.server.CardCloudServer.KEY;
import static com.gallerel.cardcloud.server.CardCloudServer.USER;

/**
 * Stand-in for the app's backend: the user's profile, certification (real name, ID, bank card,
 * pay password), customer service and FAQ.
 */
final class ProfileCalls {
    private final State st;

    ProfileCalls(CardCloudServer s, State st) {
        this.st = st;
        s.on("myinfor/myInformation", KEY | USER, this::myInformation);
        s.on("myinfor/updateName", KEY | USER, this::updateName);
        s.on("myinfor/updatePhone", KEY | USER, this::updatePhone);
        s.on("changeheadpic/updatePhoto", USER, this::updatePhoto);
        s.on("myinfor/updateMyCode", USER, this::updateMyCode);
        s.on("upload/uploadPic", USER, this::uploadPic);
        s.on("my_service/myService", 0, r -> Protocol.ok("查询成功", list(st.all("service", null, null))));
        s.on("my_problem/myProblem", USER, r -> Protocol.page(st.all("faq", null, null), r.i("page", 1), r.i("pageSize", 10)));
        s.on("certification/agentCertification", KEY | USER, this::agentCertification);
        s.on("certification/defaultAgentInformation", USER, this::defaultAgentInformation);
        s.on("certification/updateMoneyPWD", USER, this::updateMoneyPWD);
        s.on("certification/updateCardNo", USER, this::updateCardNo);
    }

    static JsonArray list(Iterable<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static long monthStart(YearMonth m) {
        return m.atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private JsonObject myInformation(CardCloudServer.Req r) {
        State.User u = r.user;
        YearMonth now = YearMonth.now();
        double[] month = st.achievement(u, monthStart(now), monthStart(now.plusMonths(1)));
        double[] ever = st.achievement(u, 0, Long.MAX_VALUE);
        int level = st.level(ever[0] + ever[1]);
        JsonArray levels = st.data.getAsJsonArray("levels");
        JsonObject d = st.data.getAsJsonObject("h5").deepCopy();
        d.addProperty("personGrade", "" + level);
        if (level + 1 < levels.size()) {
            JsonObject next = levels.get(level + 1).getAsJsonObject();
            d.addProperty("disparityInfor", Protocol.num(next.get("need").getAsDouble() - ever[0] - ever[1]));
            d.addProperty("nextLevel", "升级" + next.get("name").getAsString());
        } else {
            d.addProperty("disparityInfor", "0");
            d.addProperty("nextLevel", "已是最高等级");
        }
        d.addProperty("dayMonth", now.format(DateTimeFormatter.ofPattern("yyyyMM")));
        d.addProperty("allyeji", round(month[0] + month[1]));
        d.addProperty("personalMoney", round(month[0]));
        d.addProperty("teamMoney", round(month[1]));
        d.addProperty("accountBalance", round(u.balance));
        d.addProperty("agentPhoto", u.photo);
        d.addProperty("agentName", u.name);
        d.addProperty("trueName", u.trueName);
        d.addProperty("agentTel", u.phone);
        d.addProperty("bangWX", u.wxUnionId.isEmpty() && u.wxOpenId.isEmpty() ? "0" : "1");
        d.addProperty("unCardNo", u.bankCard);
        d.addProperty("unAgentNo", u.idNo);
        return Protocol.ok("查询成功", d);
    }

    private JsonObject updateName(CardCloudServer.Req r) {
        String name = r.s("name");
        if (name.isEmpty() || name.length() > 12) {
            return Protocol.fail("昵称须为1到12个字");
        }
        r.user.name = name;
        return Protocol.ok("昵称修改成功", null);
    }

    private JsonObject updatePhone(CardCloudServer.Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            return Protocol.fail("请输入正确的手机号");
        }
        if (st.byPhone(phone) != null) {
            return Protocol.fail("该手机号已被使用");
        }
        if (!st.checkCode(phone, "upphone", r.s("note"), false)) {
            return Protocol.fail("验证码错误");
        }
        r.user.phone = phone;
        return Protocol.ok("手机号修改成功", null);
    }

    private JsonObject updatePhoto(CardCloudServer.Req r) {
        if (r.s("photoUrl").isEmpty()) {
            return Protocol.fail("请先上传头像");
        }
        r.user.photo = r.s("photoUrl");
        return Protocol.ok("头像修改成功", null);
    }

    private JsonObject uploadPic(CardCloudServer.Req r) {
        byte[] pic;
        try {
            pic = Base64.getDecoder().decode(r.s("pic"));
        } catch (IllegalArgumentException e) {
            pic = new byte[0];
        }
        if (pic.length == 0) {
            return Protocol.fail("请选择图片");
        }
        String path = "img/upload/" + st.newId("P") + ".jpg";
        st.files.put("/" + path, pic);
        JsonObject d = new JsonObject();
        d.addProperty("url", st.host + path);
        return Protocol.ok("上传成功", d);
    }

    private JsonObject updateMyCode(CardCloudServer.Req r) {
        if (r.s("codeurl").isEmpty()) {
            return Protocol.fail("请先上传二维码");
        }
        r.user.myCode = r.s("codeurl");
        return Protocol.ok("二维码修改成功", null);
    }

    private JsonObject agentCertification(CardCloudServer.Req r) {
        State.User u = r.user;
        if (u.certified) {
            return Protocol.fail("您已完成实名认证");
        }
        if (r.s("truename").isEmpty()) {
            return Protocol.fail("请输入真实姓名");
        }
        if (!r.s("paper_code").matches("\\d{17}[\\dXx]")) {
            return Protocol.fail("身份证号格式不正确");
        }
        if (!r.s("bank_code").matches("\\d{12,19}")) {
            return Protocol.fail("银行卡号格式不正确");
        }
        if (r.s("pay_password").isEmpty()) {
            return Protocol.fail("请设置支付密码");
        }
        u.trueName = r.s("truename");
        u.idNo = r.s("paper_code").toUpperCase();
        u.bankCard = r.s("bank_code");
        u.payPasswd = r.s("pay_password");
        u.certified = true;
        return Protocol.ok("认证成功", null);
    }

    private JsonObject defaultAgentInformation(CardCloudServer.Req r) {
        State.User u = r.user;
        if (!u.certified || !u.trueName.equals(r.s("truename")) || !u.idNo.equalsIgnoreCase(r.s("paperCode"))) {
            return Protocol.fail("姓名或身份证号与认证信息不符");
        }
        return Protocol.ok("验证通过", null);
    }

    private JsonObject updateMoneyPWD(CardCloudServer.Req r) {
        State.User u = r.user;
        if (!u.certified || !u.bankCard.equals(r.s("bank_code"))) {
            return Protocol.fail("银行卡号与认证信息不符");
        }
        if (r.s("passwd").isEmpty()) {
            return Protocol.fail("请设置支付密码");
        }
        u.payPasswd = r.s("passwd");
        return Protocol.ok("支付密码修改成功", null);
    }

    private JsonObject updateCardNo(CardCloudServer.Req r) {
        if (!r.user.certified) {
            return Protocol.fail("请先完成实名认证");
        }
        if (!r.s("bank_code").matches("\\d{12,19}")) {
            return Protocol.fail("银行卡号格式不正确");
        }
        r.user.bankCard = r.s("bank_code");
        return Protocol.ok("银行卡修改成功", null);
    }
}
