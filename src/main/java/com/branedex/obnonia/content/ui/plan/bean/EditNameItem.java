/*
 * Holds a title and its selection flag for DemoTitleAdapter, which paints the title white when
 * chkFlag is 1 and grey for any other value. It is Parcelable, writing name and then chkFlag and
 * reading them back in that order.
 */
package com.branedex.obnonia.content.ui.plan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EditNameItem implements Parcelable {
    public String name;
    /**
     * Only 1 counts as selected for display; any other value, including 0, renders as unselected.
     */
    public int chkFlag; //选中标记

    public EditNameItem(String name, int chkFlag) {
        this.name = name;
        this.chkFlag = chkFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChkFlag() {
        return chkFlag;
    }

    public void setChkFlag(int chkFlag) {
        this.chkFlag = chkFlag;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(chkFlag);
    }


    public EditNameItem(Parcel in) {
        name = in.readString();
        chkFlag = in.readInt();
    }

    /**
     * 必须实现的接口，定义数据读取方式
     */
    public static final Creator<EditNameItem> CREATOR = new Creator<EditNameItem>() {
        @Override
        public EditNameItem createFromParcel(Parcel in) {
            return new EditNameItem(in);
        }

        @Override
        public EditNameItem[] newArray(int size) {
            return new EditNameItem[size];
        }
    };
}
