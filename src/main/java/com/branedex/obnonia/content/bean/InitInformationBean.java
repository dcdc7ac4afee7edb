/*
 * Carries a topic title and a list of OptionsBean text/value pairs through Parcels. The outer
 * writeToParcel writes the title, then hands the list to writeTypedList, which writes a count
 * followed by each element's own writeToParcel output. The Parcel constructor reverses this with
 * createTypedArrayList and OptionsBean.CREATOR. Because the options are nested inside the outer
 * record, any change to OptionsBean's field order also changes the outer format.
 */
package com.branedex.obnonia.content.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InitInformationBean implements Parcelable {
    private String topicTitle;
    private List<OptionsBean> options;

    public InitInformationBean(Parcel in) {
        topicTitle = in.readString();
        // createTypedArrayList builds a new ArrayList by calling OptionsBean.CREATOR for each
        // element. It returns null when a null list was written, so options may be null after
        // unparcelling.
        options = in.createTypedArrayList(OptionsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(topicTitle);
        parcel.writeTypedList(options);
    }

    public static final Creator<InitInformationBean> CREATOR = new Creator<InitInformationBean>() {
        @Override
        public InitInformationBean createFromParcel(Parcel in) {
            return new InitInformationBean(in);
        }

        @Override
        public InitInformationBean[] newArray(int size) {
            return new InitInformationBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    @Override
    public String toString() {
        // options prints through List.toString, which calls OptionsBean.toString for each element,
        // for example options=[OptionsBean{text='a', value='b'}].
        return "InitInformationBean{" +
                "topicTitle='" + topicTitle + '\'' +
                ", options=" + options +
                '}';
    }

    /**
     * It is static nested, so its CREATOR can build it without an outer InitInformationBean. Its
     * two strings are written text then value, and the constructor reads them in that same order.
     */
    public static class OptionsBean implements Parcelable {
        private String text;
        private String value;


        public OptionsBean(Parcel in) {
            text = in.readString();
            value = in.readString();
        }

        public static final Creator<OptionsBean> CREATOR = new Creator<OptionsBean>() {
            @Override
            public OptionsBean createFromParcel(Parcel in) {
                return new OptionsBean(in);
            }

            @Override
            public OptionsBean[] newArray(int size) {
                return new OptionsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(text);
            parcel.writeString(value);
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }


        @Override
        public String toString() {
            return "OptionsBean{" +
                    "text='" + text + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}
