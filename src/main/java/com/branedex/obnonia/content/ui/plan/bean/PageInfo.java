/*
 * Tracks a one-based page number for paged loading. It starts at 1, nextPage advances it by one,
 * reset returns it to 1, and isFirstPage reports whether it is still at 1. Only the page number is
 * written to a parcel, so a restored instance resumes at the same page.
 */
package com.branedex.obnonia.content.ui.plan.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>描述: 分页信息类 </p><br/>
 */
public class PageInfo implements Parcelable {
    /**
     * 必须实现的接口，定义数据读取方式
     */
    public static final Parcelable.Creator<PageInfo> CREATOR = new Parcelable.Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel in) {
            return new PageInfo(in);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };
    /**
     * 页码 默认从1开始
     */
    public int page = 1;

    public PageInfo() {

    }

    public PageInfo(Parcel in) {
        page = in.readInt();
    }

    public int getPage() {
        return page;

    }

    /**
     * For example, a new instance reports true; after two nextPage calls page is 3, and it reports
     * false until reset.
     */
    public boolean isFirstPage() {
        return this.page == 1;
    }

    public void nextPage() {
        this.page++;
    }

    public void reset() {
        this.page = 1;
    }

    @Override
    public String toString() {
        return "PageInfo{" +
                "page=" + page +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 定义数据写出方式
     *
     * @param dest  携带数据的包裹
     * @param flags 此对象包含的可编码特殊标记的位掩码
     * @link PARCELABLE_WRITE_RETURN_VALUE
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(page);
    }
}
