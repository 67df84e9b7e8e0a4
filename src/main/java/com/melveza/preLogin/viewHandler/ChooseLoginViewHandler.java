package com.melveza.preLogin.viewHandler;

/**
 * Buttons of the first-launch chooser screen.
 */
public interface ChooseLoginViewHandler {
    void onNewCustomerClicked();

    void onExistingCustomerClicked();

    void onLoginClicked();
}
