/*
 * Holds one record with an id, a byte flag, a class id, a nickname and an icon string. It extends
 * LitePal's LitePalSupport so the ORM can store it, and implements Serializable and Parcelable so
 * it can be passed between components. The public fields and the plain getters and setters read
 * and write the same state.
 */
package com.galletia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class CarType extends LitePalSupport implements Serializable, Parcelable {
    public long id;
    public byte istop;
    public long classid;
    public String nickname;
    public String userico;
    /**
     * Pinned so that Java serialization keeps accepting streams written by this class version.
     * Changing it makes older serialized objects fail with InvalidClassException.
     */
    public static final long serialVersionUID = 1L;
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public byte getIstop() {
        return istop;
    }

    public void setIstop(byte istop) {
        this.istop = istop;
    }

    public long getClassid() {
        return classid;
    }

    public void setClassid(long classid) {
        this.classid = classid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserico() {
        return userico;
    }

    public void setUserico(String userico) {
        this.userico = userico;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<CarType> CREATOR = new Creator<CarType>() {
        @Override
        public CarType createFromParcel(Parcel source) {
            return new CarType();
        }

        @Override
        public CarType[] newArray(int size) {
            return new CarType[size];
        }
    };
}
