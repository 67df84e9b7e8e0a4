/*
 * Mutable holder for the header strings. Each field is null until its setter runs.
 */
package com.melveza.home.model;

/**
 * Drawer and home header: store logo URL (may be null), store name, user name and greeting.
 */
public class HeaderModel {

    private String storeLogo;
    /**
     * The store name, user name and greeting are plain display strings and are not checked here.
     */
    private String storeName;
    private String userName;
    private String storeWelcome;

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStoreWelcome() {
        return storeWelcome;
    }

    public void setStoreWelcome(String storeWelcome) {
        this.storeWelcome = storeWelcome;
    }
}
