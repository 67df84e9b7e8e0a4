/*
 * Cleaning price list contract: a call to request the list and a callback with the grouped
 * results.
 */
package com.melveza.home.viewHandler;

import com.melveza.base.BaseHandler;
import com.melveza.home.model.GroupModel;

import java.util.ArrayList;

public interface CleaningPriceHandler extends BaseHandler {
    void notifyDataSet(ArrayList<GroupModel> groupModels);

    void callCleaningPriceList();
}
