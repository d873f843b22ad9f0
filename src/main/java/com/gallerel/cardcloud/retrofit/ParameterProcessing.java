/*
 * Turns a parameter map into a two-field envelope: obj1 is a new 16-character random string passed
 * through RSAEcurity, and obj2 is the map's JSON encrypted with that same string.
 */
package com.gallerel.cardcloud.retrofit;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class ParameterProcessing {
    public static Map<String, String> encryptionParameter(Map<String, String> parms) {
        String sec = HttpEcurity.RSAEcurity(App.context, 16);
        String json = GsonUtils.bean2Json(parms);
        String enc = "";
        try {
            // Reads back the string RSAEcurity stored one step earlier, so obj1 and obj2 share one
            // key.
            String rand = (String) SPUtils.get(App.context, "random", "");
            enc = HttpEcurity.AESEcurity(rand, json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String,String> map = new HashMap<>();
        map.put("obj1",sec);
        map.put("obj2",enc);
        return map;
    }
}
