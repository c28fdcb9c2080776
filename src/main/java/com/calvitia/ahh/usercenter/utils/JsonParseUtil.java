/*
 * Turns raw maps into RecommendEntity objects whose payload class is chosen by each map's "type"
 * value. Each kept map is written back to JSON and parsed again with the shared Gson instance.
 */
package com.calvitia.ahh.usercenter.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.UserInfoDetail;
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity;
import com.calvitia.module.baselibrary.utils.GsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonParseUtil {

    public static ArrayList<RecommendEntity> parseEntity(List<Map> jsonList) {
        Gson gson = GsonUtil.getGson();

        ArrayList<RecommendEntity> list_data = new ArrayList<>();
        if(jsonList != null) {
            for (Map jsonObj : jsonList) {
                // Maps without a "type" key are skipped entirely.
                if (!jsonObj.containsKey("type"))
                    continue;

                String type = (String) jsonObj.get("type");
                Type typResult = null;
                if ("room".equals(type)) {
                    typResult = new TypeToken<RecommendEntity<RoomEntity>>() {}.getType();
                } else if ("moment".equals(type)) {
                    typResult = new TypeToken<RecommendEntity<TrendEntity>>() {}.getType();
                } else if ("personal_card".equals(type)) {
                    typResult = new TypeToken<RecommendEntity<UserInfoDetail>>() {}.getType();
                }
                // Unrecognised types leave typResult null and are dropped. For example, "room"
                // yields RoomEntity, while any other value such as "banner" adds nothing.
                if(typResult != null) {
                    // Serializing the map and parsing it again with the full generic type makes
                    // Gson build the nested payload as the chosen class rather than as raw maps.
                    list_data.add(gson.fromJson(gson.toJson(jsonObj), typResult));
                }
            }
        }

        // A null or empty input returns an empty list, never null.
        return list_data;
    }


}
