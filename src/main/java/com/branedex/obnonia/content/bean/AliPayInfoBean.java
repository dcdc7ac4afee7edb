/*
 * Holds two strings, res and appId, and carries them across Android Parcel boundaries. The Parcel
 * constructor and writeToParcel must agree on the field order, which is res then appId.
 */
package com.branedex.obnonia.content.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AliPayInfoBean implements Parcelable {
    private String res;
    private String appId;


    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A swapped read would
     * silently put appId into res, because both are strings. A null string survives the round
     * trip, since readString returns null for a string written as null.
     */
    public AliPayInfoBean(Parcel in) {
        res = in.readString();
        appId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(res);
        parcel.writeString(appId);
    }

    public static final Creator<AliPayInfoBean> CREATOR = new Creator<AliPayInfoBean>() {
        @Override
        public AliPayInfoBean createFromParcel(Parcel in) {
            return new AliPayInfoBean(in);
        }

        @Override
        public AliPayInfoBean[] newArray(int size) {
            return new AliPayInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means none of the written contents are file descriptors.
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getRes() {
        return res;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setRes(String res) {
        this.res = res;
    }

    @Override
    public String toString() {
        return "AliPayInfoBean{" +
                "res='" + res + '\'' +
                ", appId='" + appId + '\'' +
                '}';
    }
}
