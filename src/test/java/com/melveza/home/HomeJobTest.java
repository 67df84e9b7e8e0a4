package com.melveza.home;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.melveza.JobTest;
import com.melveza.R;
import com.melveza.databinding.ActivityHomeBinding;
import com.melveza.home.view.HomeActivity;
import com.melveza.home.view.InvoicesFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The screens of home and the ticket steps that the home job tests share. */
public abstract class HomeJobTest extends JobTest {

    static ActivityHomeBinding binding(HomeActivity home) {
        return DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The fragment on top of home's content frame. */
    static Fragment screen(HomeActivity home) {
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.contentHome);
    }

    static String title(HomeActivity home) {
        return binding(home).myToolbar.toolbarTittle.getText().toString();
    }

    /** Waits until the invoices screen shows its loaded tickets. */
    static InvoicesFragment invoices(HomeActivity home) {
        waitFor(() -> screen(home) instanceof InvoicesFragment && text(screen(home).getView()).contains("Ticket # "));
        return (InvoicesFragment) screen(home);
    }

    /** Opens Check My Order Status from its home tile. */
    static InvoicesFragment openInvoices(HomeActivity home) {
        click((View) find(screen(home).getView(), "Check My Order Status").getParent());
        return invoices(home);
    }

    /** The row of a ticket in the visible tab. */
    static View row(Fragment invoices, String ticketNo) {
        View v = find(invoices.getView(), ticketNo);
        while (v != null && v.getId() != R.id.rlInvoice2) {
            v = (View) v.getParent();
        }
        return v;
    }

    static void check(Fragment invoices, String ticketNo) {
        click(row(invoices, ticketNo).findViewById(R.id.chkInvoice2));
    }

    /** Picks an entry of the list dialog on top. */
    static void choose(String item) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.contentEquals((CharSequence) list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }
}
