package com.melveza.preLogin.viewHandler;

import com.melveza.base.BaseHandler;
import com.melveza.preLogin.model.DryCleanerModel;

import java.util.ArrayList;

/**
 * The store picker: receives the store list (null means none), filters it and reloads it.
 */
public interface SelectDryCleanerViewHolder extends BaseHandler {
    void setDryCleanerList(ArrayList<DryCleanerModel> dryCleanerList);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void callDryCleanerStoreList();
}
