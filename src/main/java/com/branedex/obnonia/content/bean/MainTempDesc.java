/*
 * Describes a set of template groups plus one default pick. The top-level object writes its list
 * of TemplateList groups with writeTypedList and then its DefaultChoose with writeParcelable. Each
 * TemplateList writes its TemplateItemData list, its name and its chkFlag, and each item writes
 * six strings. The Parcel constructors read the same steps in the same order, so a format change
 * must touch every affected pair. DefaultChoose and TemplateItemData share the same six string
 * fields in the same Parcel order, so their layouts match, though they remain separate types.
 */
package com.branedex.obnonia.content.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MainTempDesc implements Parcelable {
    /**
     * The element type is this file's nested TemplateList, not MainTempBean.TemplateList. The two
     * have different fields and Parcel layouts, so data written by one cannot be read with the
     * other's CREATOR.
     */
    private List<TemplateList> templateList;
    private DefaultChoose defaultChoose;

    public MainTempDesc(Parcel in) {
        templateList = in.createTypedArrayList(TemplateList.CREATOR);
        // Uses DefaultChoose's class loader to resolve the class name that writeParcelable stored.
        // A defaultChoose written as null comes back as null.
        defaultChoose = in.readParcelable(DefaultChoose.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(templateList);
        // Written after the list, matching the constructor, which reads the typed list first.
        parcel.writeParcelable(defaultChoose, i);
    }

    public static final Creator<MainTempDesc> CREATOR = new Creator<MainTempDesc>() {
        @Override
        public MainTempDesc createFromParcel(Parcel in) {
            return new MainTempDesc(in);
        }

        @Override
        public MainTempDesc[] newArray(int size) {
            return new MainTempDesc[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public DefaultChoose getDefaultChoose() {
        return defaultChoose;
    }

    public List<TemplateList> getTemplateList() {
        return templateList;
    }

    public void setDefaultChoose(DefaultChoose defaultChoose) {
        this.defaultChoose = defaultChoose;
    }

    public void setTemplateList(List<TemplateList> templateList) {
        this.templateList = templateList;
    }


    /**
     * Holds six strings, imgUrl, name, frontImage, id, backImage and cId, which are read and
     * written in that order.
     */
    public static class DefaultChoose implements Parcelable {


        private String imgUrl;
        private String name;
        private String frontImage;


        private String id;
        private String backImage;
        private String cId;


        /**
         * The read order must match writeToParcel string for string. Every field is a String, so a
         * swap would raise no runtime error; it would just return values under the wrong names.
         */
        public DefaultChoose(Parcel in) {
            imgUrl = in.readString();
            name = in.readString();
            frontImage = in.readString();
            id = in.readString();
            backImage = in.readString();
            cId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(imgUrl);
            parcel.writeString(name);
            parcel.writeString(frontImage);
            parcel.writeString(id);
            parcel.writeString(backImage);
            parcel.writeString(cId);
        }

        public static final Creator<DefaultChoose> CREATOR = new Creator<DefaultChoose>() {
            @Override
            public DefaultChoose createFromParcel(Parcel in) {
                return new DefaultChoose(in);
            }

            @Override
            public DefaultChoose[] newArray(int size) {
                return new DefaultChoose[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }


        public String getBackImage() {
            return backImage;
        }

        public String getFrontImage() {
            return frontImage;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getcId() {
            return cId;
        }


        public void setBackImage(String backImage) {
            this.backImage = backImage;
        }

        public void setFrontImage(String frontImage) {
            this.frontImage = frontImage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setcId(String cId) {
            this.cId = cId;
        }
    }

    public static class TemplateList implements Parcelable {
        /**
         * The Parcel constructor always overwrites this initial 0 with the int that was written.
         * Because the field is public, direct writes bypass setChkFlag.
         */
        public int chkFlag = 0;
        private String cName;

        private List<TemplateItemData> data;

        public TemplateList(Parcel in) {
            // Reads the list first, then cName, then chkFlag, which is not the field declaration
            // order. writeToParcel follows the same sequence. A data list written as null reads
            // back as null.
            data = in.createTypedArrayList(TemplateItemData.CREATOR);
            cName = in.readString();
            chkFlag = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeTypedList(data);
            parcel.writeString(cName);
            parcel.writeInt(chkFlag);
        }

        public static final Creator<TemplateList> CREATOR = new Creator<TemplateList>() {
            @Override
            public TemplateList createFromParcel(Parcel in) {
                return new TemplateList(in);
            }

            @Override
            public TemplateList[] newArray(int size) {
                return new TemplateList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public int getChkFlag() {
            return chkFlag;
        }

        public List<TemplateItemData> getData() {
            return data;
        }

        public String getcName() {
            return cName;
        }

        public void setChkFlag(int chkFlag) {
            this.chkFlag = chkFlag;
        }

        public void setData(List<TemplateItemData> data) {
            this.data = data;
        }

        public void setcName(String cName) {
            this.cName = cName;
        }
    }

    /**
     * Carries the same six strings as DefaultChoose in the same order, so the two write identical
     * Parcel layouts. They share no type other than Parcelable, so neither can stand in for the
     * other.
     */
    public static class TemplateItemData implements Parcelable {

        private String imgUrl;
        private String name;
        private String frontImage;


        private String id;
        private String backImage;
        private String cId;


        /**
         * Follows the same string order as writeToParcel below and as DefaultChoose's constructor.
         */
        public TemplateItemData(Parcel in) {
            imgUrl = in.readString();
            name = in.readString();
            frontImage = in.readString();
            id = in.readString();
            backImage = in.readString();
            cId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(imgUrl);
            parcel.writeString(name);
            parcel.writeString(frontImage);
            parcel.writeString(id);
            parcel.writeString(backImage);
            parcel.writeString(cId);
        }

        public static final Creator<TemplateItemData> CREATOR = new Creator<TemplateItemData>() {
            @Override
            public TemplateItemData createFromParcel(Parcel in) {
                return new TemplateItemData(in);
            }

            @Override
            public TemplateItemData[] newArray(int size) {
                return new TemplateItemData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }


        public String getBackImage() {
            return backImage;
        }

        public String getFrontImage() {
            return frontImage;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getcId() {
            return cId;
        }


        public void setBackImage(String backImage) {
            this.backImage = backImage;
        }

        public void setFrontImage(String frontImage) {
            this.frontImage = frontImage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setcId(String cId) {
            this.cId = cId;
        }
    }
}
