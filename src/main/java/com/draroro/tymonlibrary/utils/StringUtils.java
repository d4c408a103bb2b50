package com.draroro.tymonlibrary.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class StringUtils {

    /**
     * True when the text is a JSON object or array.
     */
    public static boolean isJSONValid(String text) {
        try {
            JsonElement element = new JsonParser().parse(text);
            return element.isJsonObject() || element.isJsonArray();
        } catch (JsonParseException e) {
            return false;
        }
    }
}
