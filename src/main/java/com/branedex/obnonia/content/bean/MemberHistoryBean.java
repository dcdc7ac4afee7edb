/*
 * Read-only beans for the api/order/history answer: a list of orders, a channel text and the
 * reason choices. Only getters exist, so values come from parsing and are never set here.
 * ReasonListBean alone is Parcelable, so reasons can travel in a Bundle or Intent between screens.
 */
package com.branedex.obnonia.content.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The user's orders, the payment channel's text and the refund reasons to choose from.
 */
public class MemberHistoryBean {
    /**
     * Any field can be null when the answer leaves it out.
     */
    private List<DataBean> data;
    private String channelText;
    private List<ReasonListBean> reasonList;

    /**
     * Returns the held list itself, not a copy; a caller that changes it changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getChannelText() {
        return channelText;
    }

    public List<ReasonListBean> getReasonList() {
        return reasonList;
    }

    /**
     * One order. status: 1 paid (a refund may be asked), 2 or 3 refund under review, 4 refunded,
     * 5 refund refused.
     */
    public static class DataBean {
        private String orderNo;
        /**
         * The amount is a double, so it can carry rounding error; format it before showing it.
         */
        private double amount;
        private int status;
        private int payType;
        private int payMode;
        private String startTimeStr;
        private String endTimeStr;
        private String payTimeStr;
        /**
         * A plain String as received; unlike the other times it has no Str suffix, and nothing
         * here parses it.
         */
        private String refundTime;
        private String refundReason;

        public String getOrderNo() {
            return orderNo;
        }

        public double getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }

        public int getPayType() {
            return payType;
        }

        public int getPayMode() {
            return payMode;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public String getPayTimeStr() {
            return payTimeStr;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getRefundReason() {
            return refundReason;
        }
    }

    /**
     * One refund reason: the text shown and the value sent back.
     */
    public static class ReasonListBean implements Parcelable {
        private String text;
        private int value;

        /**
         * Reads in the same order that writeToParcel writes, text then value; changing the order
         * in one means changing it in the other.
         */
        public ReasonListBean(Parcel in) {
            text = in.readString();
            value = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(text);
            parcel.writeInt(value);
        }

        /**
         * Android's parceling finds this public static field by name, so it must keep that name.
         */
        public static final Creator<ReasonListBean> CREATOR = new Creator<ReasonListBean>() {
            @Override
            public ReasonListBean createFromParcel(Parcel in) {
                return new ReasonListBean(in);
            }

            @Override
            public ReasonListBean[] newArray(int size) {
                // Gives an array of nulls of the requested size, as Parcelable arrays need.
                return new ReasonListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // The bean holds no file descriptors, so there are no special contents to report.
            return 0;
        }

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }
    }
}
