/*
 * Pairs an int image value with an int isSelect flag and makes the pair Parcelable, writing image
 * and then isSelect and reading them back in the same order. EditContentAdapter binds these items
 * but displays only the image value.
 */
package com.branedex.obnonia.content.ui.plan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EditContentItem implements Parcelable {
    /**
     * 必须实现的接口，定义数据读取方式
     */
    public static final Creator<EditContentItem> CREATOR = new Creator<EditContentItem>() {
        @Override
        public EditContentItem createFromParcel(Parcel in) {
            return new EditContentItem(in);
        }

        @Override
        public EditContentItem[] newArray(int size) {
            return new EditContentItem[size];
        }
    };
    public int image;
    public int isSelect;

    public EditContentItem(int image, int isSelect) {
        this.image = image;
        this.isSelect = isSelect;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(image);
        dest.writeInt(isSelect);
    }

    /**
     * Both fields are ints, so a change in read order would not fail; it would silently swap image
     * and isSelect.
     */
    public EditContentItem(Parcel in) {
        image = in.readInt();
        isSelect = in.readInt();
    }
}
