/*
 * Bundles a string value, an int type and two time strings into a Parcelable. The four fields
 * travel in a fixed order, val, type, startTime, endTime, shared by the Parcel constructor and
 * writeToParcel. The times are kept as plain strings, so nothing here parses or checks them.
 */
package com.branedex.obnonia.content.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppCustomBean implements Parcelable {
    private String val;

    private int type;
    private String startTime;
    private String endTime;


    /**
     * This is the class's only constructor, so creating an instance in code requires a Parcel; the
     * setters change values afterwards.
     */
    public AppCustomBean(Parcel in) {
        val = in.readString();
        // type is an int sitting between two strings. Reading it with a different Parcel method
        // would misalign every later field.
        type = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(val);
        parcel.writeInt(type);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
    }

    public static final Creator<AppCustomBean> CREATOR = new Creator<AppCustomBean>() {
        @Override
        public AppCustomBean createFromParcel(Parcel in) {
            return new AppCustomBean(in);
        }

        @Override
        public AppCustomBean[] newArray(int size) {
            return new AppCustomBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public String getVal() {
        return val;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVal(String val) {
        this.val = val;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and type is not, so a null string prints as 'null'
        // while a type of 0 prints as 0.
        return "AppCustomBean{" +
                "val='" + val + '\'' +
                ", type=" + type +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
