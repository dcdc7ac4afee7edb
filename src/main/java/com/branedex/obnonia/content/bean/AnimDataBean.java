/*
 * Pairs an int, imageDrawable, with two strings, typeVal and name, and makes the three values
 * Parcelable. An instance can be built directly from all three values or rebuilt from a Parcel,
 * which reads the int, then typeVal, then name, mirroring writeToParcel.
 */
package com.branedex.obnonia.content.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnimDataBean implements Parcelable {

    private String typeVal;

    private int imageDrawable;
    private String name;

    /**
     * The argument order is imageDrawable, typeVal, name, which differs from the field declaration
     * order. The second and third arguments are both String, so a caller can swap them without any
     * compile error.
     */
    public AnimDataBean(int imageDrawable, String typeVal, String name) {
        this.imageDrawable = imageDrawable;
        this.typeVal = typeVal;
        this.name = name;
    }

    public AnimDataBean(Parcel in) {
        imageDrawable = in.readInt();
        typeVal = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The int goes first because the Parcel constructor reads it first; moving it would make
        // readInt consume string data and misalign the two strings that follow.
        parcel.writeInt(imageDrawable);
        parcel.writeString(typeVal);
        parcel.writeString(name);
    }

    public static final Creator<AnimDataBean> CREATOR = new Creator<AnimDataBean>() {
        @Override
        public AnimDataBean createFromParcel(Parcel in) {
            return new AnimDataBean(in);
        }

        @Override
        public AnimDataBean[] newArray(int size) {
            return new AnimDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

    public String getName() {
        return name;
    }

    public String getTypeVal() {
        return typeVal;
    }

    public void setImageDrawable(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeVal(String typeVal) {
        this.typeVal = typeVal;
    }
}
