/*
 * Describes one form control: a type key, title, options, placeholder, limit and a value of any
 * type. toItemType maps the type key to a number through the static sTypeMap, toStringValue
 * renders the value as text by type, and buildEmptyImageControl makes a ready empty image control.
 */
package com.calvitia.ahh.data.protocol.controls;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ControlEntity implements Serializable {
    public static final String TXT_MEMO = "txt-memo";
    public static final String SS_GENDER = "ss-gender";
    public static final String MS_TOPIC = "ms-topic";
    public static final String INFO_GENDER = "info-gender";
    public static final String INFO_AGE = "info-age";
    public static final String INFO_HOROSCOPE = "info-horoscope";
    public static final String INFO_LOCATION = "info-location";
    public static final String IMAGES = "images";

    /**
     * Filled once in the static block below: every key except images maps to 1, and images maps to
     * 2.
     */
    private static final Map<String, Integer> sTypeMap = new HashMap<>();

    static {
        sTypeMap.put(TXT_MEMO, 1);
        sTypeMap.put(SS_GENDER, 1);
        sTypeMap.put(MS_TOPIC, 1);
        sTypeMap.put(INFO_GENDER, 1);
        sTypeMap.put(INFO_AGE, 1);
        sTypeMap.put(INFO_HOROSCOPE, 1);
        sTypeMap.put(INFO_LOCATION, 1);
        sTypeMap.put(IMAGES, 2);
    }

    private String type;
    private String title;
    private List<AhhOptionEntity> options;
    private String placeholder;
    private int limit;
    private Object value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AhhOptionEntity> getOptions() {
        return options;
    }

    public void setOptions(List<AhhOptionEntity> options) {
        this.options = options;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Unboxes the sTypeMap entry for type, e.g. "images" gives 2 and "txt-memo" gives 1.
     */
    public int toItemType() {
        return sTypeMap.get(type);
    }

    /**
     * Returns "" when value is null. ss-gender yields the option's title; ms-topic with a List
     * value joins option titles with single spaces; every other case, including ms-topic with a
     * non-list value, uses value.toString().
     */
    public String toStringValue() {
        if (value != null) {
            if (TXT_MEMO.equals(type)) {
                return value.toString();
            } else if (SS_GENDER.equals(type)) {
                return getOptionValue(value);
            } else if (MS_TOPIC.equals(type) && value instanceof List) {
                StringBuffer buffer = new StringBuffer();
                int size = ((List) value).size();
                for (int i = 0; i < size; i++) {
                    buffer.append(getOptionValue(((List) value).get(i)));
                    buffer.append(" ");
                }

                // Drops the loop's trailing space, e.g. titles a and b build "a b " and return "a
                // b"; an empty list leaves the buffer empty, so nothing is deleted and "" is
                // returned.
                if (buffer.length() > 0) {
                    buffer.deleteCharAt(buffer.length() - 1);
                }

                return buffer.toString();
            } else {
                return value.toString();
            }
        } else {
            return "";
        }
    }

    /**
     * Reads an option's title whether it is an AhhOptionEntity or a Map with a title key; any
     * other object, including null, gives "".
     */
    private String getOptionValue(Object object) {
        if (object instanceof AhhOptionEntity) {
            return ((AhhOptionEntity) object).getTitle();
        } else if (object instanceof Map) {
            return ((Map) object).get("title").toString();
        } else {
            return "";
        }
    }

    /**
     * The result has type images, so toItemType gives 2, and an empty ArrayList value, so
     * toStringValue gives "[]"; title, options and limit keep their defaults.
     */
    public static ControlEntity buildEmptyImageControl() {
        ControlEntity controlEntity = new ControlEntity();
        controlEntity.type = IMAGES;
        controlEntity.placeholder = "信息太多填写麻烦,添加图片试试吧~";
        controlEntity.value = new ArrayList<>();

        return controlEntity;
    }
}
