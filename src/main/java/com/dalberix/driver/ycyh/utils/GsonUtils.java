package com.dalberix.driver.ycyh.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 转换。
 */
public class GsonUtils {

    /**
     * 把 JSON 数组解析成 clazz 的列表。
     */
    public static <T> List<T> jsonToArrayList(String json, Class<T> clazz) {
        Gson gson = new Gson();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        List<T> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
