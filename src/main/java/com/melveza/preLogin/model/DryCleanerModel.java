/*
 * Holds one dry-cleaner store as Gson binds it from the JSON keys StoreDCID, Name, Address and
 * mIsSelected, with plain getters and setters around the public fields. It is Serializable, so
 * instances can go through Java serialization.
 */
package com.melveza.preLogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DryCleanerModel implements Serializable {

    @SerializedName("StoreDCID")
    @Expose
    public int StoreDCID;
    @SerializedName("Name")
    @Expose
    public String Name;
    @SerializedName("Address")
    @Expose
    public Address Address;
    /**
     * Defaults to false, so a store built in code, or read from JSON that lacks this key, starts
     * unselected.
     */
    @SerializedName("mIsSelected")
    @Expose
    public boolean mIsSelected = false;

    public int getStoreDCID() {
        return StoreDCID;
    }

    public void setStoreDCID(int storeDCID) {
        StoreDCID = storeDCID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public com.melveza.preLogin.model.Address getAddress() {
        return Address;
    }

    public void setAddress(com.melveza.preLogin.model.Address address) {
        Address = address;
    }

    public boolean ismIsSelected() {
        return mIsSelected;
    }

    public void setmIsSelected(boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
    }
}
