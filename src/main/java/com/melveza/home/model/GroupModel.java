/*
 * Pairs a department name with its list of DepartmentItem entries; the setter stores the caller's
 * list reference, so later changes to that list show through getItemList.
 */
package com.melveza.home.model;

import java.util.ArrayList;

public class GroupModel {

    String DeptName;
    ArrayList<DepartmentItem> ItemList;

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public ArrayList<DepartmentItem> getItemList() {
        return ItemList;
    }

    public void setItemList(ArrayList<DepartmentItem> itemList) {
        ItemList = itemList;
    }
}
