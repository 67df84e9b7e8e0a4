package com.melveza.utils.common;

/**
 * Set-up and dismissal shared by the full-screen dialog fragments.
 */
public interface CustomCommonDialogFragment {

    void initToolbar();

    void initDialog();

    void dismissDialog();
}
