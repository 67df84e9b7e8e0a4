/*
 * Checks the cleaning price list: after sign-in and a tap on its home row, departments are listed
 * with their items collapsed. Expanding one department by an item click on the list shows that
 * department's items and prices.
 */
package com.melveza.home;

import android.view.View;
import android.widget.ExpandableListView;

import com.melveza.JobTest;
import com.melveza.R;
import com.melveza.home.view.HomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** J15: the store's cleaning prices, departments that open to their items. */
public class PriceListTest extends JobTest {

    @Test
    public void departmentsExpandToTheirPricedItems() {
        HomeActivity home = signIn("jane@example.com", "secret1");
        View root = home.getWindow().getDecorView();
        click((View) find(root, "Cleaning Price List").getParent());
        // Departments load asynchronously, so the test waits for one of them before checking.
        waitFor(() -> find(root, "Laundry") != null);
        assertNotNull(find(root, "Dry Cleaning"));
        // Items stay hidden until their department is expanded.
        assertNull(find(root, "Blouse"));

        ExpandableListView list = home.findViewById(R.id.rvCleaningPriceList);
        View laundry = find(root, "Laundry");
        // performItemClick needs the row's list position and item id. Both are looked up from the
        // shown view, so the tap acts like a user tap on that group.
        int position = list.getPositionForView(laundry);
        list.performItemClick(laundry, position, list.getItemIdAtPosition(position));
        waitFor(() -> find(root, "Blouse") != null);
        assertNotNull(find(root, "9.75"));
        // The expanded department shows Blouse and a 9.75 price, but not Shirt.
        assertNull(find(root, "Shirt"));
    }
}
