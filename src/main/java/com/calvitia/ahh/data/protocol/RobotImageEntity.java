/*
 * Gives an image's width and height and the key under which it is stored, read from width, height
 * and object_key. Width and height default to 0 when absent, so a caller that computes an aspect
 * ratio from them must guard against dividing by zero.
 */
package com.calvitia.ahh.data.protocol;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An image the robot sends: its size and storage key.
 */
public class RobotImageEntity implements Serializable {
    private int width;
    private int height;
    @SerializedName("object_key")
    private String objectKey;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

}
