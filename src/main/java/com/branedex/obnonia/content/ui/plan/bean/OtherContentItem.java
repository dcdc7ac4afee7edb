/*
 * Carries an image string, a display name and an int isSelect flag, and is Parcelable so it can be
 * put in an Intent or Bundle. The parcel layout is image, name, isSelect. That differs from the
 * field declaration order but matches both the constructor's parameter order and the order in
 * which the Parcel constructor reads.
 */
package com.branedex.obnonia.content.ui.plan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherContentItem implements Parcelable {
    /**
     * 必须实现的接口，定义数据读取方式
     */
    public static final Creator<OtherContentItem> CREATOR = new Creator<OtherContentItem>() {
        @Override
        public OtherContentItem createFromParcel(Parcel in) {
            return new OtherContentItem(in);
        }

        @Override
        public OtherContentItem[] newArray(int size) {
            return new OtherContentItem[size];
        }
    };
    public String image;
    public int isSelect;
    public String name;

    /**
     * The parameter order puts name before isSelect, unlike the field declarations, so callers
     * pass the image, then the name, then the flag.
     */
    public OtherContentItem(String image, String name, int isSelect) {
        this.image = image;
        this.name = name;
        this.isSelect = isSelect;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(name);
        dest.writeInt(isSelect);
    }

    public OtherContentItem(Parcel in) {
        image = in.readString();
        name = in.readString();
        isSelect = in.readInt();
    }
}
