/*
 * Gives screens a shared frame: onCreate sets a layout holding a toolbar and a content frame,
 * makes the toolbar the action bar, and keeps both views for subclasses, which add their own views
 * to getBaseContent's frame. Both fields stay null until onCreate has run, so the other methods
 * need it first.
 */
package com.melveza.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melveza.R;

/**
 * Hosts a toolbar above a content frame. Subclasses inflate their own layout into getBaseContent().
 */
public class BaseActivity extends AppCompatActivity {

    private Toolbar baseToolbar;
    private FrameLayout baseContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        baseToolbar = findViewById(R.id.baseToolbar);
        baseContent = findViewById(R.id.baseContent);
        setSupportActionBar(baseToolbar);
    }

    public ViewGroup getBaseContent() {
        return baseContent;
    }

    public void hideToolbar() {
        baseToolbar.setVisibility(View.GONE);
    }

    protected void tintSystemBars(int color) {
        // Window.setStatusBarColor exists only from Lollipop, so on older devices the color is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    /**
     * The transaction goes on the back stack, so popBackStack returns to the previous screen.
     */
    public void replaceFragmentWithAnim(Fragment fragment, int containerViewId) {
        // The second animation pair plays when this entry is popped, so going back shows the same
        // slide.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                        android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(containerViewId, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }
}
