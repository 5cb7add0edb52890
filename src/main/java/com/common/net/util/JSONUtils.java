/*
 * Turns a JsonElement, a JSON string, or any other object serialized by Gson into a JsonObject.
 * Each path throws if the result is not an object, for example for the string "[1]".
 */
package com.common.net.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JSONUtils {
    public static JsonObject getAsJsonObject(Object o) {
        if (o instanceof JsonElement) {
            return ((JsonElement) o).getAsJsonObject();
        }
        if (o instanceof String) {
            return JsonParser.parseString((String) o).getAsJsonObject();
        }
        return new Gson().toJsonTree(o).getAsJsonObject();
    }
}
