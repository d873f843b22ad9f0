package com.gallerel.cardcloud.server;

import com.gallerel.cardcloud.utils.datasecurity.RsaKey;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend: the app's RSA/AES request protocol and the reply envelope.
 */
final class Protocol {
    static final String PLAIN = "text/plain;charset=UTF-8";
    static final String ENC = "application/enc-text;charset=UTF-8";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RND = new SecureRandom();
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private Protocol() {
    }

    static String randomKey(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(CHARS.charAt(RND.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RND.nextInt(10));
        }
        return sb.toString();
    }

    /** A money or rate amount as text: 80, 80.5, 0.08. */
    static String num(double d) {
        return new BigDecimal(Math.round(d * 100) / 100.0 + "").stripTrailingZeros().toPlainString();
    }

    static String aesEncrypt(String key, String text) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String aesDecrypt(String key, String b64) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(Base64.getDecoder().decode(b64)), StandardCharsets.UTF_8);
    }

    static String rsaEncrypt(String text) throws Exception {
        Key key = KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(RsaKey.getpublickey())));
        byte[] out = rsa(Cipher.ENCRYPT_MODE, key, text.getBytes(StandardCharsets.UTF_8), 117);
        return Base64.getEncoder().encodeToString(out);
    }

    static String rsaDecrypt(String b64) throws Exception {
        Key key = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(RsaKey.getprivatekey())));
        return new String(rsa(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(b64), 128), StandardCharsets.UTF_8);
    }

    private static byte[] rsa(int mode, Key key, byte[] in, int block) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += block) {
            out.write(c.doFinal(in, i, Math.min(block, in.length - i)));
        }
        return out.toByteArray();
    }

    /** The plain request map from a form body "obj1=...&obj2=...". */
    static JsonObject decodeRequest(String form) throws Exception {
        String obj1 = "", obj2 = "";
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (pair.startsWith("obj1=")) {
                obj1 = value;
            } else if (pair.startsWith("obj2=")) {
                obj2 = value;
            }
        }
        String json = aesDecrypt(rsaDecrypt(obj1), obj2);
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** {obj2} under the session key when one is given, else {obj1,obj2} under a fresh key. */
    static String encodeReply(JsonObject reply, String sessionKey) throws Exception {
        String json = GSON.toJson(reply);
        JsonObject body = new JsonObject();
        if (sessionKey != null) {
            body.addProperty("obj2", aesEncrypt(sessionKey, json));
        } else {
            String key = randomKey(16);
            body.addProperty("obj1", rsaEncrypt(key));
            body.addProperty("obj2", aesEncrypt(key, json));
        }
        return GSON.toJson(body);
    }

    static JsonObject envelope(String status, String code, String message, String total, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("responseTime", System.currentTimeMillis());
        if (data != null) {
            JsonObject d = new JsonObject();
            d.addProperty("total", total);
            d.add("data", data);
            o.add("data", d);
        }
        return o;
    }

    static JsonObject ok(String message, JsonElement data) {
        return envelope("200", "000", message, data != null && data.isJsonArray() ? "" + data.getAsJsonArray().size() : "1", data);
    }

    static JsonObject ok(String message, String total, JsonElement data) {
        return envelope("200", "000", message, total, data);
    }

    static JsonObject fail(String message) {
        return envelope("200", "001", message, null, null);
    }

    static JsonObject expired() {
        return envelope("200", "101", "登录已过期，请重新登录", null, null);
    }

    /** Rows page (1-based) of pageSize rows; the total stays the whole count. */
    static JsonObject page(List<JsonObject> rows, int page, int pageSize) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * pageSize);
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            out.add(rows.get(i));
        }
        return ok("查询成功", "" + rows.size(), out);
    }
}
