/*
 * Holds a book entry's image URL, integer type and background URL, and can move between Android
 * components as a Parcelable. writeToParcel writes the three fields in the order imgUrl, type,
 * bgUrl. The Parcel constructor reads them back in that same order, which is what keeps each value
 * in its own field.
 */
package com.branedex.obnonia.content.ui.plan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BookItem implements Parcelable {
    /**
     * 必须实现的接口，定义数据读取方式
     */
    public static final Creator<BookItem> CREATOR = new Creator<BookItem>() {
        @Override
        public BookItem createFromParcel(Parcel in) {
            return new BookItem(in);
        }

        @Override
        public BookItem[] newArray(int size) {
            return new BookItem[size];
        }
    };
    public String imgUrl;
    public int type;
    public String bgUrl;

    public BookItem(String imgUrl, int type, String bgUrl) {
        this.imgUrl = imgUrl;
        this.type = type;
        this.bgUrl = bgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeInt(type);
        dest.writeString(bgUrl);
    }

    /**
     * Reads must follow the order writeToParcel writes; swapping the two readString calls would
     * put the background URL into imgUrl without any error.
     */
    public BookItem(Parcel in) {
        imgUrl = in.readString();
        type = in.readInt();
        bgUrl = in.readString();
    }
}
