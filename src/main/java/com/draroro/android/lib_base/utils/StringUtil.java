/*
 * Small string helpers: one-decimal formatting, Gson serialisation, and top-level key lookups in
 * JSON text that return empty fallbacks instead of throwing.
 */
package com.draroro.android.lib_base.utils;

import com.google.gson.Gson;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtil {

    public static String formatOneDecimal(float num){
        // new BigDecimal(float) uses the float's exact binary value. 2.25f is exact and rounds
        // half-down to "2.2", while 2.35f is stored slightly below 2.35 and gives "2.3".
        return new BigDecimal(num).setScale(1, BigDecimal.ROUND_HALF_DOWN).toString();
    }

    public static String toJson(Object obj) {
        return new Gson().toJson(obj);
    }

    /**
     * Returns "" for invalid JSON and for a missing key. getString also converts non-string
     * values, so a number 5 comes back as "5".
     */
    public static String getJsonString(String content, String key) {
        try {
            JSONObject o = new JSONObject(content);
            if (o.has(key)) {
                return o.getString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns an empty JSONObject for invalid JSON or a missing key. If the key holds a non-object
     * value, getJSONObject throws, and that exception is caught and gives the same empty result.
     */
    public static JSONObject getJsonObject(String content, String key) {
        try {
            JSONObject o = new JSONObject(content);
            if (o.has(key)) {
                return o.getJSONObject(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

}
