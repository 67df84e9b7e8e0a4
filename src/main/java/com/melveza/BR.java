/*
 * Holds the integer ids that data binding uses to name layout variables and bindable properties.
 * The binding classes compare against them, for example in setVariable in
 * ActivityChooseLoginBinding. Each name gets one distinct value. Upper-case names come first
 * (1–8), then _all, then lower-case names in alphabetical order (9–46).
 */
package com.melveza;

public class BR {
  /**
   * setVariable in ActivityChooseLoginBinding matches this id before it casts the value to a
   * ChooseLoginViewHandler, so the number must not collide with any other entry.
   */
  public static final int ChooseLoginViewHandler = 1;

  public static final int GetStartedViewHandler = 2;

  public static final int LoginModel = 3;

  public static final int PreLoginViewHandler = 4;

  public static final int RegisterModel = 5;

  public static final int RegistrationViewHandler = 6;

  public static final int SelectDryCleanerViewHolder = 7;

  public static final int SplashViewHandler = 8;

  /**
   * Zero is kept apart from every named entry so that it can stand for all properties at once
   * rather than for a single variable.
   */
  public static final int _all = 0;

  public static final int addressModel = 9;

  public static final int cardModel = 10;

  public static final int changePassword = 11;

  public static final int contactModel = 12;

  public static final int contactViewHandler = 13;

  public static final int departmentitem = 14;

  public static final int dryCleanerModel = 15;

  public static final int forgotPasswordModel = 16;

  public static final int forgotPasswordViewHandler = 17;

  public static final int group = 18;

  public static final int headerModel = 19;

  public static final int homeActivityHandler = 20;

  public static final int homeFragmentHandler = 21;

  public static final int invoiceAmountItem = 22;

  public static final int invoiceDetailsModel = 23;

  public static final int invoiceDetailsViewHandler = 24;

  public static final int invoiceModel = 25;

  public static final int invoicesViewHandler = 26;

  public static final int isSelectAll = 27;

  public static final int message = 28;

  public static final int messageDetailsHandler = 29;

  public static final int myOrderHandler = 30;

  public static final int myOrderModel = 31;

  public static final int notifyModel = 32;

  public static final int onMyWayHandler = 33;

  public static final int pageNo = 34;

  public static final int paymentViewHolder = 35;

  public static final int pickupDeliveryHandler = 36;

  public static final int pickupDeliveryModel = 37;

  public static final int position = 38;

  public static final int referFriendHandler = 39;

  public static final int registerChangeThemeHandler = 40;

  public static final int selectedTime = 41;

  public static final int settingChangeThemeHandler = 42;

  public static final int settingHandler = 43;

  public static final int storeInfo = 44;

  public static final int textToEnter = 45;

  /**
   * The highest id is 46. A new entry needs a value that no other constant uses, or setVariable
   * dispatch could pick the wrong variable.
   */
  public static final int ticket = 46;
}
