/*
 * Carries five string fields through Android's Parcelable mechanism so the bean can travel in a
 * Parcel or Bundle. writeToParcel and the Parcel constructor must handle the fields in the same
 * order (truename, paper_code, bank_code, phone, pay_password), because Parcel strings are read
 * back by position. A new field has to be added at the same place in both.
 */
package com.gallerel.cardcloud.retrofit.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述:实名认证
 */

public class CertificationBean implements Parcelable {


    /**
     * Package-private, so classes in this package can use these fields without the accessors.
     */
    String truename;
    String paper_code;
    String bank_code;
    String phone;
    String pay_password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * No-argument constructor for filling the bean through setters.
     */
    public CertificationBean() {
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getPaper_code() {
        return paper_code;
    }

    public void setPaper_code(String paper_code) {
        this.paper_code = paper_code;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    protected CertificationBean(Parcel in) {

        truename = in.readString();
        paper_code = in.readString();
        bank_code = in.readString();
        phone = in.readString();
        pay_password = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.truename);
        dest.writeString(this.paper_code);
        dest.writeString(this.bank_code);
        dest.writeString(this.phone);
        dest.writeString(this.pay_password);
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild the bean; newArray
     * only allocates an array of nulls.
     */
    public static final Parcelable.Creator<CertificationBean> CREATOR = new Parcelable.Creator<CertificationBean>() {
        @Override
        public CertificationBean createFromParcel(Parcel source) {
            return new CertificationBean(source);
        }

        @Override
        public CertificationBean[] newArray(int size) {
            return new CertificationBean[size];
        }
    };
}
