/*
 * Prepares encrypted request envelopes and unwraps encrypted responses. RSAEcurity saves a random
 * string through SPUtils under "random" and returns it run through RSAUtils.getsec, and AESEcurity
 * encrypts text with a key string through AES128Util. RSA_AESdecode picks a decoding path from a
 * ResponseBody's content type, and AsymmetryDecode and RSA_AESdecode2 make the same kind of choice
 * for strings already read. Caught failures are printed and give null, or "" from AsymmetryDecode,
 * instead of being thrown.
 */
package com.gallerel.cardcloud.retrofit;

import android.content.Context;

import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.RandomUtils;
import com.gallerel.cardcloud.utils.SPUtils;
import com.gallerel.cardcloud.utils.datasecurity.AES128Util;
import com.gallerel.cardcloud.utils.datasecurity.RSAUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述:处理返回来的数据加密问题
 */

public class HttpEcurity {
    /**
     * @return 经RSA加密后的num位随机字符串
     * @Title: RSAEcurity
     * @Description: 生成随机字符串放到SP里面，并用RSA加密
     */
    public static String RSAEcurity(Context context, int num) {
        String rand = RandomUtils.generateString(num);
        // Saved first so ParameterProcessing can read it back as the AES key; each call replaces
        // it, so the key and obj1 must come from the same call.
        SPUtils.put(context, "random", rand);
        String sec = null;
        try {
            sec = RSAUtils.getsec(rand);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sec;
    }

    /**
     * Hands rand to AES128Util.aesEncryptString as the key and json as the text; errors inside
     * that call are printed and give null instead of propagating.
     */
    public static String AESEcurity(String rand, String json) throws Exception {
        String sec = null;
        try {
            sec = AES128Util.aesEncryptString(rand, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sec;

    }

    /**
     * Matches the content type as exact, case-sensitive text: "application/json;charset=UTF-8"
     * takes path 1, the whole body through RSAUtils.dosec; "application/enc-text;charset=UTF-8"
     * with a non-empty rand takes path 3; anything else takes path 2, for example
     * "application/json; charset=utf-8" with a space, enc-text with an empty rand, or a missing
     * type that String.valueOf turns into "null".
     */
    public static String RSA_AESdecode(ResponseBody body, String rand) {
        int type;
        String contenttype = String.valueOf(body.contentType());
        String content = null;

        try {
            // string() consumes the body, so the caller cannot read it a second time; on
            // IOException content stays null.
            content = body.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String content_mode1 = "application/json;charset=UTF-8";
        String content_mode2 = "application/enc-text;charset=UTF-8";
        if (contenttype.equals(content_mode1)) {
            type = 1;
        } else if (contenttype.equals(content_mode2) && !EmptyUtil.isEmpty(rand)) {
            type = 3;
        } else {
            type = 2;
        }
        String json = null;
        switch (type) {
            case 1://非对称解密
                try {
                    json = RSAUtils.dosec(content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2://非对称解密+对称解密
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String obj1 = jsonObject.optString("obj1");
                    String obj2 = jsonObject.optString("obj2");
                    // obj1 decoded by RSAUtils.dosec becomes the AES key for obj2, so obj1 must be
                    // decoded first.
                    String aesKey = RSAUtils.dosec(obj1);
                    json = AES128Util.aesDecryptString(aesKey, obj2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3://仅仅是对称解密
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // obj1 is ignored here; the key is the caller's rand, the value RSAEcurity
                    // stored.
                    String obj2 = jsonObject.optString("obj2");
                    json = AES128Util.aesDecryptString(rand, obj2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
        return json;

    }

    //先解出obj1作为密钥，再用它解obj2
    public static String AsymmetryDecode(String contenttype, String content) {
        // Returns "" when content is not a JSON object. Under the JSON type both parts are
        // RSA-decoded and aesKey goes unused.
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject(content);
            String obj1 = jsonObject.optString("obj1");
            String obj2 = jsonObject.optString("obj2");
            // For any type other than JSON, aesKey from the first call is the key of the second,
            // so the two calls must stay in this order.
            String aesKey = RSA_AESdecode2(contenttype, obj1, "");
            json = RSA_AESdecode2(contenttype, obj2, aesKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    /**
     * Works on an already-read string: the exact JSON type sends content to RSAUtils.dosec, and
     * any other type is decrypted with rand; a null contenttype throws, since equals runs outside
     * any try.
     */
    public static String RSA_AESdecode2(String contenttype, String content, String rand) {
        int type;
        String content_mode1 = "application/json;charset=UTF-8";
        if (contenttype.equals(content_mode1)) {
            type = 1;
        } else {
            type = 2;
        }
        String json = null;
        switch (type) {
            case 1://非对称解密
                try {
                    json = RSAUtils.dosec(content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2://仅仅是对称解密
                try {
                    json = AES128Util.aesDecryptString(rand, content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
        return json;

    }
}
