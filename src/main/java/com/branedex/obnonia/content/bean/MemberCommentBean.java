/*
 * Holds a count and a list of DataBean entries. Each entry has an id, a text and its own list of
 * AnswerArrBean replies, and each reply holds a head image string, a name and a text. Parcelling
 * goes three levels deep. The outer writeToParcel writes count and then the DataBean list, each
 * DataBean writes its two strings and then its AnswerArrBean list, and each answer writes three
 * strings. The read side mirrors these steps level by level, so the field order must stay in step
 * at every level.
 */
package com.branedex.obnonia.content.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MemberCommentBean implements Parcelable {
    /**
     * Stored separately from data, and nothing here keeps count equal to data.size(), so the two
     * can differ.
     */
    private int count;
    private List<DataBean> data;


    public MemberCommentBean(Parcel in) {
        count = in.readInt();
        // count is read before the list because it was written first. A data list written as null
        // comes back as null from createTypedArrayList.
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(count);
        parcel.writeTypedList(data);
    }

    public static final Creator<MemberCommentBean> CREATOR = new Creator<MemberCommentBean>() {
        @Override
        public MemberCommentBean createFromParcel(Parcel in) {
            return new MemberCommentBean(in);
        }

        @Override
        public MemberCommentBean[] newArray(int size) {
            return new MemberCommentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * It is static nested, so its CREATOR can build it without an outer MemberCommentBean. Its
     * answer list adds one more level of nesting.
     */
    public static class DataBean implements Parcelable {
        private String id;
        private String text;
        private List<AnswerArrBean> answerArr;


        public DataBean(Parcel in) {
            id = in.readString();
            text = in.readString();
            // Uses AnswerArrBean.CREATOR to rebuild each reply. A list written with zero elements
            // comes back as an empty ArrayList, and one written as null comes back as null.
            answerArr = in.createTypedArrayList(AnswerArrBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(text);
            parcel.writeTypedList(answerArr);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public List<AnswerArrBean> getAnswerArr() {
            return answerArr;
        }

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public void setAnswerArr(List<AnswerArrBean> answerArr) {
            this.answerArr = answerArr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Holds three strings written in the order headImg, name, text. All three are Strings, so
         * a reordering would still unparcel without error but put values under the wrong names.
         */
        public static class AnswerArrBean implements Parcelable {
            private String headImg;
            private String name;
            private String text;


            public AnswerArrBean(Parcel in) {
                headImg = in.readString();
                name = in.readString();
                text = in.readString();
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // This order is the contract that the constructor above relies on when it reads
                // the fields back.
                parcel.writeString(headImg);
                parcel.writeString(name);
                parcel.writeString(text);
            }

            public static final Creator<AnswerArrBean> CREATOR = new Creator<AnswerArrBean>() {
                @Override
                public AnswerArrBean createFromParcel(Parcel in) {
                    return new AnswerArrBean(in);
                }

                @Override
                public AnswerArrBean[] newArray(int size) {
                    return new AnswerArrBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getName() {
                return name;
            }

            public String getText() {
                return text;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
