/*
 * Round-trip tests of the request and reply encryption. ParameterProcessing turns a parameter map
 * into obj1, which RSAUtils.dosec turns back into a 16-character key, and obj2, the map as JSON
 * under AES with that key. HttpEcurity.RSA_AESdecode is checked on three reply forms, each sent
 * with its own content type: the whole body under RSA, obj1 plus obj2, and obj2 alone under a
 * session key passed in. Unreadable replies give null. Another test checks that App is the
 * Robolectric application and builds its Retrofit helper.
 */
package com.gallerel.cardcloud.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.RandomUtils;
import com.gallerel.cardcloud.utils.datasecurity.AES128Util;
import com.gallerel.cardcloud.utils.datasecurity.RSAUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The request/reply encryption protocol, with the app's own RSA pair and AES. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {
    /**
     * The long titles make the JSON longer than one RSA block, so the whole-reply test has to
     * decode more than one block.
     */
    private static final String JSON = "{\"status\":\"200\",\"code\":\"000\",\"message\":\"成功\","
            + "\"responseTime\":1700000000000,\"data\":{\"total\":\"2\",\"data\":[{\"title\":\"第一条消息，内容足够长以跨越多个RSA分组\"},"
            + "{\"title\":\"second item with enough text to need several RSA blocks of 117 bytes each\"}]}}";

    private static ResponseBody body(String type, String content) {
        return ResponseBody.create(MediaType.parse(type), content);
    }

    @Test
    public void appIsTheApplication() {
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertNotNull(App.context);
        assertNotNull(App.getInstance().getAppComponent().getRetrofitHelper());
    }

    @Test
    public void encryptedParametersDecryptToTheSameMap() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("apptoken", "tok-123");
        params.put("phone", "13800000000");
        params.put("name", "张三");
        Map<String, String> sent = ParameterProcessing.encryptionParameter(params);

        // dosec undoes what the sender did to the AES key; the key's length is checked before it
        // is used on obj2.
        String key = RSAUtils.dosec(sent.get("obj1"));
        assertEquals(16, key.length());
        String json = AES128Util.aesDecryptString(key, sent.get("obj2"));
        // The JSON is parsed back into a map, so the order of keys in the encrypted text doesn't
        // affect the comparison.
        Map<String, String> back = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
        assertEquals(params, back);
    }

    @Test
    public void wholeRsaReplyDecodes() throws Exception {
        String reply = RSAUtils.getsec(JSON);
        // The session argument is empty here and in the obj1/obj2 test, because the reply alone
        // carries everything needed.
        assertEquals(JSON, HttpEcurity.RSA_AESdecode(body("application/json;charset=UTF-8", reply), ""));
    }

    @Test
    public void obj1Obj2ReplyDecodes() throws Exception {
        String key = RandomUtils.generateString(16);
        // The reply is built here the way the test expects the server to build it: a random key
        // under RSA, and the body under AES with that key.
        String reply = "{\"obj1\":\"" + RSAUtils.getsec(key) + "\",\"obj2\":\"" + AES128Util.aesEncryptString(key, JSON) + "\"}";
        assertEquals(JSON, HttpEcurity.RSA_AESdecode(body("text/plain;charset=UTF-8", reply), ""));
    }

    @Test
    public void sessionKeyReplyDecodes() throws Exception {
        String session = RandomUtils.generateString(16);
        String reply = "{\"obj2\":\"" + AES128Util.aesEncryptString(session, JSON) + "\"}";
        // With only obj2 present, the key has to come from the session argument.
        assertEquals(JSON, HttpEcurity.RSA_AESdecode(body("application/enc-text;charset=UTF-8", reply), session));
    }

    @Test
    public void getLinkMakesItsGetRequest() {
        Map<String, String> params = new HashMap<>();
        params.put("obj1", "a");
        params.put("obj2", "b");
        // Only the building of the GET call is checked; nothing is sent.
        assertNotNull(new RetrofitHelper().getLinkGet(Constants.MYINFor, "myInfo", params));
    }

    @Test
    public void unreadableReplyGivesNull() {
        // Both a plain string and base64 text that is not an RSA reply give null rather than an
        // exception.
        assertNull(HttpEcurity.RSA_AESdecode(body("text/plain;charset=UTF-8", "not a reply"), ""));
        assertNull(HttpEcurity.RSA_AESdecode(body("application/json;charset=UTF-8", "bm90IHJzYQ=="), ""));
    }
}
