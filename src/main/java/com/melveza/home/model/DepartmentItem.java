package com.melveza.home.model;

import android.databinding.BaseObservable;

/**
 * A priced item of a department, parsed by Gson; field names are the JSON keys. Observable because
 * its row binding registers it.
 */
public class DepartmentItem extends BaseObservable {

    String ItemName;
    String Price;

    public String getItemName() {
        return ItemName;
    }

    public String getPrice() {
        return Price;
    }
}
