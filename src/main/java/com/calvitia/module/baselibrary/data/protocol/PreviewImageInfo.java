/*
 * Describes one image, with an optional video URL, for the preview library through IThumbViewInfo,
 * and carries it across a Parcel. The caller sets bounds after construction.
 */
package com.calvitia.module.baselibrary.data.protocol;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class PreviewImageInfo implements IThumbViewInfo {

    private String url;
    private Rect bounds;
    private String videoUrl;

    /**
     * With the other two constructors, videoUrl stays null, and so does url with the no-arg one.
     */
    public PreviewImageInfo(String url, String videoUrl) {
        this.url = url;
        this.videoUrl = videoUrl;
    }

    public PreviewImageInfo(String url) {
        this.url = url;
    }

    public PreviewImageInfo() {
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    /**
     * url, bounds and videoUrl are written in this order, and readFromParcel must read them back
     * in the same order, or the fields get swapped or corrupted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.bounds, flags);
        dest.writeString(this.videoUrl);
    }

    public void readFromParcel(Parcel source) {
        this.url = source.readString();
        // Rect's class loader is passed so that readParcelable can rebuild the Rect.
        this.bounds = source.readParcelable(Rect.class.getClassLoader());
        this.videoUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; it builds an empty instance and fills it through
     * readFromParcel, so both the no-arg constructor and the read order must stay in step with
     * writeToParcel.
     */
    public static final Parcelable.Creator<PreviewImageInfo> CREATOR = new Parcelable.Creator<PreviewImageInfo>() {
        @Override
        public PreviewImageInfo createFromParcel(Parcel source) {
            PreviewImageInfo previewImageInfo = new PreviewImageInfo();
            previewImageInfo.readFromParcel(source);
            return previewImageInfo;
        }

        @Override
        public PreviewImageInfo[] newArray(int size) {
            return new PreviewImageInfo[size];
        }
    };
}
