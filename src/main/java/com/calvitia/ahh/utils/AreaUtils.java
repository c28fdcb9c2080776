/*
 * Resolves Chinese administrative areas from the bundled pca-code.json asset, a three-level
 * province/city/district tree, and stores the located place in app preferences. Each lookup
 * re-reads and re-parses the whole asset through getAllAreas, then walks down the tree one level
 * at a time by code prefix or by name. The result is a chain of up to three entities that the name
 * helpers format. The locate methods keep the last province, city and area in preferences and send
 * a local broadcast when the city changes.
 */
package com.calvitia.ahh.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.ahh.data.protocol.AreaEntity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AreaUtils {


    /**
     * 通过 json-code 返回所有地址
     * @param context
     * @param cityCode
     * @return
     */
    public static List<AreaEntity> getAreaEntity(Context context, String cityCode) {

        List<AreaEntity> areaEntities = new ArrayList<>();
        // Codes shorter than six characters give an empty chain. The prefixes follow the tree: for
        // code "110105", the province is looked up as "11", the city as "1101", and the district
        // as the full "110105".
        if (cityCode.length() < 6) {
            return areaEntities;
        }

        String provinceStr = cityCode.substring(0, 2);
        String cityStr = cityCode.substring(0, 4);

        //查询所有地址
        List<AreaEntity> areaList = getAllAreas(context);

        //通过省级code找到属于它的省份
        AreaEntity provinceEntity = findAreaEntity(areaList, null, provinceStr);

        if (provinceEntity != null) {
            areaEntities.add(provinceEntity);
        }


        // Each level is searched only inside the children of the level found before it. The chain
        // stops at the first level that does not match, so it can hold one or two entries.
        if (areaEntities.size() > 0) {
            //通过市级code找到属于它的市区
            AreaEntity cityEntity = findAreaEntity(areaEntities.get(0).getChildren(), null, cityStr);

            if (cityEntity != null) {
                areaEntities.add(cityEntity);
            }
        }

        if (areaEntities.size() > 1) {
            //通过区县级code找到属于它的区县
            AreaEntity partEntity = findAreaEntity(areaEntities.get(1).getChildren(), null, cityCode);

            if (partEntity != null) {
                areaEntities.add(partEntity);
            }
        }

        return areaEntities;

    }

    /**
     * Linear search that returns the first match. If name is set it matches by substring and code
     * is ignored; otherwise it matches by exact code. Returns null when neither is given or
     * nothing matches.
     */
    private static AreaEntity findAreaEntity(List<AreaEntity> areaList, String name, String code) {

        for (int i = 0; i < areaList.size(); i++) {
            AreaEntity areasBean = areaList.get(i);

            if (name != null) {
                if (areasBean.getName().equals(name) || areasBean.getName().contains(name)) {
                    return areasBean;
                }

            } else if (code != null) {
                if (areasBean.getCode().equals(code)) {
                    return areasBean;
                }
            }


        }

        return null;
    }


    /**
     * Like the code-based lookup, but matches names by substring at each level, so a short name
     * such as a city without its suffix still resolves. A null argument or a missing level stops
     * the chain there.
     */
    public static List<AreaEntity> getAreaEntity(Context context, String province, String city, String part) {
        List<AreaEntity> areaList = getAllAreas(context);
        List<AreaEntity> areaEntities = new ArrayList<>();

        if (province != null) {
            AreaEntity provinceEntity = findAreaEntity(areaList, province, null);
            if (provinceEntity != null) {
                areaEntities.add(provinceEntity);
            }
        }

        if (city != null && areaEntities.size() > 0) {
            AreaEntity cityEntity = findAreaEntity(areaEntities.get(0).getChildren(), city, null);
            if (cityEntity != null) {
                areaEntities.add(cityEntity);
            }
        }

        if (part != null && areaEntities.size() > 1) {
            AreaEntity partEntity = findAreaEntity(areaEntities.get(1).getChildren(), part, null);
            if (partEntity != null) {
                areaEntities.add(partEntity);
            }
        }

        return areaEntities;
    }


    /**
     * Reads the asset line by line and joins the lines without newlines, which is harmless for
     * JSON. It then parses the text into the full province list through a TypeToken. It returns
     * null if reading or parsing throws. The reader is closed in finally in every case.
     */
    public static List<AreaEntity> getAllAreas(Context context) {
        List<AreaEntity> result;
        Gson gson = new Gson();
        BufferedReader reader = null;
        try {

            AssetManager mAssetManager = context.getAssets();//获得assets资源管理器
            reader = new BufferedReader(new InputStreamReader(mAssetManager.open("pca-code.json"), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                sb.append(mLine);
            }


            Type type = new TypeToken<List<AreaEntity>>() {
            }.getType();
            result = gson.fromJson(sb.toString(), type);
            return result;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 返回城邦的全名,   xx省 xx市 xx区
     *
     * @param context
     * @param code
     * @return
     */
    public static String getAreaFullName(Context context, String code) {
        // Joins the chain's names with single spaces and no trailing space. An unresolved code
        // gives "".
        List<AreaEntity> list = getAreaEntity(context, code);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i < list.size() - 1) {
                sb.append(list.get(i).getName()).append(" ");
            } else {
                sb.append(list.get(i).getName());
            }
        }

        return sb.toString();
    }


    /**
     * The province (first level) of the area code's chain, or "" when the code does not resolve.
     */
    public static String getProvinceName(Context context, String code) {
        List<AreaEntity> list = getAreaEntity(context, code);
        return list != null && !list.isEmpty() ? list.get(0).getName() : "";
    }

    /**
     * 返回需要展示的城市, 第二层为市辖区时展示省, 其余展示市
     *
     * @param context context
     * @param code    code
     * @return cityName
     */
    public static String getCityName(Context context, String code) {
        List<AreaEntity> list = getAreaEntity(context, code);
        if (list != null && list.size() >= 2) {
            // Municipal codes have "市辖区" as the second level, so the province name is shown
            // instead.
            if (list.get(1).getName().contentEquals("市辖区")) {

                return list.get(0).getName();
            } else {
                return list.get(1).getName();
            }
        }

        return "";
    }

    /**
     * The broadcast must go out before saving. hasChangeCity compares against the stored city, so
     * saving first would make the old and new cities always match and no broadcast would be sent.
     */
    public static void saveAndSendChangeLocateCityBroadcastIfNeeded(Context context, String province, String city, String area) {
        AreaUtils.sendChangeLocateCityBroadcast(context, city);
        AreaUtils.saveLocateLocation(province, city, area);
    }

    /**
     * Only non-empty values overwrite preferences, so a partial fix keeps the last known value for
     * the missing fields.
     */
    public static void saveLocateLocation(String province, String city, String area) {
        Log.i("location", "province: " + province + " city:" + city + " area:" + area);
        if (!TextUtils.isEmpty(province))
            AppPrefsUtils.putString("locate_province", province);
        if (!TextUtils.isEmpty(city))
            AppPrefsUtils.putString("locate_city", city);
        if (!TextUtils.isEmpty(area))
            AppPrefsUtils.putString("locate_area", area);
    }

    public static String getLocateProvince() {
        return AppPrefsUtils.getString("locate_province");
    }

    public static String getLocateCity() {
        return AppPrefsUtils.getString("locate_city");
    }

    public static String getLocateArea() {
        return AppPrefsUtils.getString("locate_area");
    }

    /**
     * Returns false when either the new or the stored city is null. Otherwise it returns true only
     * if the text differs.
     */
    public static boolean hasChangeCity(String newCityName) {
        String oldCityName = AreaUtils.getLocateCity();
        Log.i("location:", "hasChangeCity " + oldCityName + " " + newCityName);
        if (newCityName != null && oldCityName != null) {

            return !newCityName.contentEquals(oldCityName);
        }

        return false;
    }

    /**
     * Sends the broadcast only inside the app through LocalBroadcastManager, with the new city
     * name as the "city" extra.
     */
    public static void sendChangeLocateCityBroadcast(Context context, String newLocateCity) {

        if (AreaUtils.hasChangeCity(newLocateCity)) {

            Intent cityChangeIntent = new Intent("com.calvitia.ahh.CHANGE_LOCATE_CITY_BROADCAST");
            cityChangeIntent.putExtra("city", newLocateCity);
            LocalBroadcastManager.getInstance(context).sendBroadcast(cityChangeIntent);
        }

    }
}
