/*
 * A generic RecyclerView adapter that inflates one data-binding layout per row and sets that row's
 * item on one binding variable. Up to three click targets and one long-click target each need a
 * view id from an addItem…ForId call and the matching listener. Both must be set before rows are
 * bound, because onBindViewHolder attaches a listener only when its id is non-zero and its
 * listener is non-null. The four-argument constructor adds a HomeActivityHandler, which only
 * toggles the chkInvoice2 checkbox.
 */
package com.melveza.utils.common;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melveza.R;
import com.melveza.home.viewHandler.HomeActivityHandler;

import java.util.ArrayList;

/**
 * Binds each item of the caller's own list (kept by reference) to one layout variable. Clicks on the
 * registered view ids report the list position and the item.
 */
public class RecyclerBindingAdapter<T> extends RecyclerView.Adapter<RecyclerBindingAdapter.BindingHolder> {

    private final int layoutId;
    private final int variableId;
    private final ArrayList<T> items;
    /**
     * Null unless the four-argument constructor was used. When it is set, every row layout must
     * contain R.id.chkInvoice2, because that view is looked up and used directly.
     */
    private HomeActivityHandler homeActivityHandler;

    /**
     * Invoice rows only: on the invoices screen the selection checkbox is shown for cash accounts.
     */
    public boolean isCash;

    /**
     * Zero means the slot has no target. Each id is looked up inside every bound row, so that view
     * must exist in the row layout.
     */
    private int itemClickId;
    private int item2ClickId;
    private int item3ClickId;
    private int itemLongClickId;
    private OnCustomItemClickListener onCustomItemClickListener;
    private OnCustomItem2ClickListener onCustomItem2ClickListener;
    private OnCustomItem3ClickListener onCustomItem3ClickListener;
    private OnLongClickListener onLongClickListener;

    public RecyclerBindingAdapter(@LayoutRes int layoutId, int variableId, ArrayList<T> items) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        // The list is kept by reference, not copied. Changes the caller makes show only after the
        // caller notifies the adapter.
        this.items = items;
    }

    /**
     * For invoice rows; the handler tells whether they show on the invoices screen.
     */
    public RecyclerBindingAdapter(@LayoutRes int layoutId, int variableId, ArrayList<T> items, HomeActivityHandler homeActivityHandler) {
        this(layoutId, variableId, items);
        this.homeActivityHandler = homeActivityHandler;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, int position) {
        // executePendingBindings applies the new item at once, so a recycled row is not drawn with
        // its previous item's values.
        holder.binding.setVariable(variableId, items.get(position));
        holder.binding.executePendingBindings();
        View root = holder.binding.getRoot();
        if (homeActivityHandler != null) {
            // The checkbox is hidden only when the handler reports the invoices screen and isCash
            // is false. For example, getIfInvoice true with isCash true leaves it VISIBLE. It is
            // set on every bind because a recycled row keeps its old visibility.
            root.findViewById(R.id.chkInvoice2).setVisibility(
                    homeActivityHandler.getIfInvoice() && !isCash ? View.GONE : View.VISIBLE);
        }
        // Listeners are set again on every bind and replace the ones left from the row's previous
        // item.
        if (itemClickId != 0 && onCustomItemClickListener != null) {
            root.findViewById(itemClickId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of being captured at bind time,
                    // so it stays correct for rows that moved after binding.
                    int pos = holder.getLayoutPosition();
                    onCustomItemClickListener.onCustomClick(pos, items.get(pos));
                }
            });
        }
        if (item2ClickId != 0 && onCustomItem2ClickListener != null) {
            root.findViewById(item2ClickId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    onCustomItem2ClickListener.onCustomClick2(pos, items.get(pos));
                }
            });
        }
        if (item3ClickId != 0 && onCustomItem3ClickListener != null) {
            root.findViewById(item3ClickId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    onCustomItem3ClickListener.onCustomClick3(pos, items.get(pos));
                }
            });
        }
        if (itemLongClickId != 0 && onLongClickListener != null) {
            root.findViewById(itemLongClickId).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    onLongClickListener.onLongClick(pos, items.get(pos));
                    // Returning true consumes the long press, so the view does not also fire a
                    // click when the finger lifts.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItemClickForId(@IdRes int viewId) {
        itemClickId = viewId;
    }

    public void addItem2ClickForId(@IdRes int viewId) {
        item2ClickId = viewId;
    }

    public void addItem3ClickForId(@IdRes int viewId) {
        item3ClickId = viewId;
    }

    public void addItemLongClickForId(@IdRes int viewId) {
        itemLongClickId = viewId;
    }

    public void setOnCustomItemClickListener(OnCustomItemClickListener listener) {
        onCustomItemClickListener = listener;
    }

    public void setOnCustomItem2ClickListener(OnCustomItem2ClickListener listener) {
        onCustomItem2ClickListener = listener;
    }

    public void setOnCustomItem3ClickListener(OnCustomItem3ClickListener listener) {
        onCustomItem3ClickListener = listener;
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        onLongClickListener = listener;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {

        /**
         * The holder keeps the binding so a rebind only sets the variable and does not inflate
         * again.
         */
        private final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The generic type is not passed on to the callbacks, so an implementation that needs T must
     * cast the item.
     */
    public interface OnCustomItemClickListener {
        void onCustomClick(int position, Object item);
    }

    public interface OnCustomItem2ClickListener {
        void onCustomClick2(int position, Object item);
    }

    public interface OnCustomItem3ClickListener {
        void onCustomClick3(int position, Object item);
    }

    public interface OnLongClickListener {
        void onLongClick(int position, Object item);
    }
}
