/*
 * Models a two-part result: a list of TypeData entries, and one TemplateList page holding
 * TemplateItemData items plus paging counters. MainTempBean writes cData with writeTypedList and
 * then the TemplateList with writeParcelable. TemplateList writes its four paging ints and then
 * its item list, and each item writes its own fields. Reading runs the same steps in the same
 * order, so each nested writeToParcel must be changed together with its Parcel constructor. The
 * TemplateItemData here is a separate class from the one of the same name in MainTempDesc.
 */
package com.branedex.obnonia.content.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MainTempBean implements Parcelable {


    /**
     * May be null after unparcelling, because createTypedArrayList returns null when a null list
     * was written.
     */
    private List<MainTempBean.TypeData> cData;
    private MainTempBean.TemplateList templateList;


    public MainTempBean(Parcel in) {
        cData = in.createTypedArrayList(TypeData.CREATOR);
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored; TemplateList's own loader lets it find the nested class. A templateList written
        // as null comes back as null.
        templateList = in.readParcelable(MainTempBean.TemplateList.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(cData);
        // writeParcelable records the class name before the contents. writeTypedList does not, and
        // relies on the reader supplying the element CREATOR.
        parcel.writeParcelable(templateList, i);
    }

    public static final Creator<MainTempBean> CREATOR = new Creator<MainTempBean>() {
        @Override
        public MainTempBean createFromParcel(Parcel in) {
            return new MainTempBean(in);
        }

        @Override
        public MainTempBean[] newArray(int size) {
            return new MainTempBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public TemplateList getTemplateList() {
        return templateList;
    }

    public List<TypeData> getcData() {
        return cData;
    }

    public void setTemplateList(TemplateList templateList) {
        this.templateList = templateList;
    }

    public void setcData(List<TypeData> cData) {
        this.cData = cData;
    }

    /**
     * Holds one entry of cData: a name, an int sort value, a selection flag and an id. The setters
     * let the selection flag change after unparcelling.
     */
    public static class TypeData implements Parcelable {
        private String cName;
        private int cSort;
        private boolean isChoose;


        private String cId;


        public TypeData(Parcel in) {
            cName = in.readString();
            cSort = in.readInt();
            // The flag is stored as a byte. Any nonzero byte reads back as true, and writeToParcel
            // writes only 1 or 0.
            isChoose = in.readByte() != 0;
            cId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(cName);
            parcel.writeInt(cSort);
            // true becomes 1 and false becomes 0, the two values that the constructor's != 0 test
            // decodes.
            parcel.writeByte((byte) (isChoose ? 1 : 0));
            parcel.writeString(cId);
        }

        public static final Creator<TypeData> CREATOR = new Creator<TypeData>() {
            @Override
            public TypeData createFromParcel(Parcel in) {
                return new TypeData(in);
            }

            @Override
            public TypeData[] newArray(int size) {
                return new TypeData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getcId() {
            return cId;
        }

        public String getcName() {
            return cName;
        }

        public int getcSort() {
            return cSort;
        }

        /**
         * The boolean getter uses the is- form, and the matching setter is setChoose.
         */
        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public void setcId(String cId) {
            this.cId = cId;
        }

        public void setcName(String cName) {
            this.cName = cName;
        }

        public void setcSort(int cSort) {
            this.cSort = cSort;
        }
    }

    public static class TemplateItemData implements Parcelable {
        private String id;
        private String name;

        private String imgUrl;
        private int sort;
        private int payFlag;

        /**
         * Reads in the order id, name, payFlag, imgUrl, sort, which is not the declaration order.
         * writeToParcel uses the same sequence, and that sequence, not the field list, defines the
         * format. Reading sort before imgUrl, for example, would misread every field after it.
         */
        public TemplateItemData(Parcel in) {
            id = in.readString();
            name = in.readString();
            payFlag = in.readInt();
            imgUrl = in.readString();
            sort = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeInt(payFlag);
            parcel.writeString(imgUrl);
            parcel.writeInt(sort);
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

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public int getPayFlag() {
            return payFlag;
        }

        public int getSort() {
            return sort;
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

        public void setPayFlag(int payFlag) {
            this.payFlag = payFlag;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }


    /**
     * Holds one page of TemplateItemData with four counters: pageNo, pageSize, count and
     * totalPage. Nothing here checks that the counters agree with the size of the list.
     */
    public static class TemplateList implements Parcelable {
        private int pageNo;
        private int pageSize;
        private int count;
        private int totalPage;
        private List<TemplateItemData> list;

        public TemplateList(Parcel in) {
            pageNo = in.readInt();
            pageSize = in.readInt();
            count = in.readInt();
            totalPage = in.readInt();
            // The item list comes last, after the four ints, matching writeToParcel. A list
            // written as null reads back as null.
            list = in.createTypedArrayList(TemplateItemData.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(pageNo);
            parcel.writeInt(pageSize);
            parcel.writeInt(count);
            parcel.writeInt(totalPage);
            parcel.writeTypedList(list);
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

        public int getCount() {
            return count;
        }

        public List<TemplateItemData> getList() {
            return list;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<TemplateItemData> list) {
            this.list = list;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }

}
