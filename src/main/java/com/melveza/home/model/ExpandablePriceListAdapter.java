/*
 * Feeds an ExpandableListView from a list of group names and a map from each name to that group's
 * items. Group rows bind a new GroupModel carrying the name; child rows bind the DepartmentItem
 * found by group name and child index. Both reuse the binding of a recycled row when one is passed
 * in, and apply it at once with executePendingBindings. Ids are plain positions and are not
 * stable.
 */
package com.melveza.home.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.melveza.databinding.CustomDepartmentItemBinding;
import com.melveza.databinding.CustomDepartmentListBinding;

import java.util.HashMap;
import java.util.List;

/**
 * Departments as groups and their priced items as children. The list and map are kept by
 * reference, so refilling them and calling notifyDataSetChanged shows the new data.
 */
public class ExpandablePriceListAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private List<String> groupNames;
    /**
     * Keyed by group name. A name with no entry is treated as a group with zero children.
     */
    private HashMap<String, List<DepartmentItem>> children;

    public ExpandablePriceListAdapter(Context context, List<String> groupNames, HashMap<String, List<DepartmentItem>> children) {
        this.inflater = LayoutInflater.from(context);
        this.groupNames = groupNames;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks up by name, so two groups with the same name share one child list.
        List<DepartmentItem> items = children.get(groupNames.get(groupPosition));
        return items == null ? 0 : items.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public DepartmentItem getChild(int groupPosition, int childPosition) {
        // Has no null check, unlike getChildrenCount. This holds only when childPosition came from
        // a nonzero count for this group.
        return children.get(groupNames.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions stand in as ids, so an id changes when groups move, which hasStableIds reports
        // as false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; child 0 of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled convertView is a row this method inflated before, so its binding is taken
        // back from the view rather than inflated again.
        CustomDepartmentListBinding binding = convertView == null
                ? CustomDepartmentListBinding.inflate(inflater, parent, false)
                : DataBindingUtil.<CustomDepartmentListBinding>getBinding(convertView);
        // Builds a new GroupModel on each call, only to carry the department name into the
        // layout's group variable.
        GroupModel group = new GroupModel();
        group.setDeptName(getGroup(groupPosition));
        binding.setGroup(group);
        // Applies the values before the view is returned, so a recycled row never shows the
        // previous group's name for a frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CustomDepartmentItemBinding binding = convertView == null
                ? CustomDepartmentItemBinding.inflate(inflater, parent, false)
                : DataBindingUtil.<CustomDepartmentItemBinding>getBinding(convertView);
        // Binds the item itself, so the row's text comes from its getItemName and getPrice.
        binding.setDepartmentitem(getChild(groupPosition, childPosition));
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
