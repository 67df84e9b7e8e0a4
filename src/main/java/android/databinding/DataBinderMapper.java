/*
 * Maps layout resource ids and view tags to data-binding objects, and numeric binding ids to their
 * names. getLayoutId turns a layout tag string into a layout id, and getDataBinder turns such an
 * id plus a root view into the matching binding object. The two switches cover the same 38
 * layouts, so any nonzero id returned by getLayoutId is one getDataBinder can bind.
 * convertBrIdToString indexes a fixed name table held in a nested holder class. No instance state
 * is kept, so calls may come in any order.
 */
package android.databinding;

import android.view.View;

import com.melveza.R;
import com.melveza.databinding.ActivityChooseLoginBinding;
import com.melveza.databinding.ActivityGetStartedBinding;
import com.melveza.databinding.ActivityHomeBinding;
import com.melveza.databinding.ActivityPreLoginBinding;
import com.melveza.databinding.ActivitySplashBinding;
import com.melveza.databinding.AwesomeToolbarLayoutBinding;
import com.melveza.databinding.CustomDepartmentItemBinding;
import com.melveza.databinding.CustomDepartmentListBinding;
import com.melveza.databinding.CustomDryCleanersListBinding;
import com.melveza.databinding.CustomInfoWindowBinding;
import com.melveza.databinding.CustomInvoiceItemBinding;
import com.melveza.databinding.CustomInvoiceListBinding;
import com.melveza.databinding.CustomMyorderListBinding;
import com.melveza.databinding.CustomNotificationListBinding;
import com.melveza.databinding.FragmentAboutUsBinding;
import com.melveza.databinding.FragmentAttachementBinding;
import com.melveza.databinding.FragmentCleaningPriceBinding;
import com.melveza.databinding.FragmentContactBinding;
import com.melveza.databinding.FragmentForgotPasswordBinding;
import com.melveza.databinding.FragmentHomeBinding;
import com.melveza.databinding.FragmentInvoiceDetailsBinding;
import com.melveza.databinding.FragmentInvoicesBinding;
import com.melveza.databinding.FragmentMessageBinding;
import com.melveza.databinding.FragmentMessageDetailsBinding;
import com.melveza.databinding.FragmentMyOrderBinding;
import com.melveza.databinding.FragmentOnMyWayBinding;
import com.melveza.databinding.FragmentPaymentBinding;
import com.melveza.databinding.FragmentPickupDeliveryBinding;
import com.melveza.databinding.FragmentReferFriendBinding;
import com.melveza.databinding.FragmentRegisterBinding;
import com.melveza.databinding.FragmentSelectDryCleanerBinding;
import com.melveza.databinding.FragmentSettingBinding;
import com.melveza.databinding.FragmentSettingPhase2Binding;
import com.melveza.databinding.LayoutAltHeaderBinding;
import com.melveza.databinding.LayoutGridBinding;
import com.melveza.databinding.LayoutHeaderBinding;
import com.melveza.databinding.RegisterChangeThemeFragmentBinding;
import com.melveza.databinding.SettingChangeThemeFragmentBinding;

/**
 * Holds no fields of its own, so one instance behaves the same as any other, and the lookups
 * depend only on their arguments and the static name table.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;

  public DataBinderMapper() {
  }

  /**
   * Dispatches on the layout id to the matching binding class's static bind(view,
   * bindingComponent) and returns what it creates. The view is expected to be the root inflated
   * from that same layout. For example, R.layout.fragment_home goes to FragmentHomeBinding.bind.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java only accepts compile-time constants as case labels, so this switch compiles only while
    // the R.layout fields are constant. Each case returns directly, so no case falls through to
    // the next.
    switch (layoutId) {
        case R.layout.activity_choose_login:
          return ActivityChooseLoginBinding.bind(view, bindingComponent);
        case R.layout.activity_get_started:
          return ActivityGetStartedBinding.bind(view, bindingComponent);
        case R.layout.activity_home:
          return ActivityHomeBinding.bind(view, bindingComponent);
        case R.layout.activity_pre_login:
          return ActivityPreLoginBinding.bind(view, bindingComponent);
        case R.layout.activity_splash:
          return ActivitySplashBinding.bind(view, bindingComponent);
        case R.layout.awesome_toolbar_layout:
          return AwesomeToolbarLayoutBinding.bind(view, bindingComponent);
        case R.layout.custom_department_item:
          return CustomDepartmentItemBinding.bind(view, bindingComponent);
        case R.layout.custom_department_list:
          return CustomDepartmentListBinding.bind(view, bindingComponent);
        case R.layout.custom_dry_cleaners_list:
          return CustomDryCleanersListBinding.bind(view, bindingComponent);
        case R.layout.custom_info_window:
          return CustomInfoWindowBinding.bind(view, bindingComponent);
        case R.layout.custom_invoice_item:
          return CustomInvoiceItemBinding.bind(view, bindingComponent);
        case R.layout.custom_invoice_list:
          return CustomInvoiceListBinding.bind(view, bindingComponent);
        case R.layout.custom_myorder_list:
          return CustomMyorderListBinding.bind(view, bindingComponent);
        case R.layout.custom_notification_list:
          return CustomNotificationListBinding.bind(view, bindingComponent);
        case R.layout.fragment_about_us:
          return FragmentAboutUsBinding.bind(view, bindingComponent);
        case R.layout.fragment_attachement:
          return FragmentAttachementBinding.bind(view, bindingComponent);
        case R.layout.fragment_cleaning_price:
          return FragmentCleaningPriceBinding.bind(view, bindingComponent);
        case R.layout.fragment_contact:
          return FragmentContactBinding.bind(view, bindingComponent);
        case R.layout.fragment_forgot_password:
          return FragmentForgotPasswordBinding.bind(view, bindingComponent);
        case R.layout.fragment_home:
          return FragmentHomeBinding.bind(view, bindingComponent);
        case R.layout.fragment_invoice_details:
          return FragmentInvoiceDetailsBinding.bind(view, bindingComponent);
        case R.layout.fragment_invoices:
          return FragmentInvoicesBinding.bind(view, bindingComponent);
        case R.layout.fragment_message:
          return FragmentMessageBinding.bind(view, bindingComponent);
        case R.layout.fragment_message_details:
          return FragmentMessageDetailsBinding.bind(view, bindingComponent);
        case R.layout.fragment_my_order:
          return FragmentMyOrderBinding.bind(view, bindingComponent);
        case R.layout.fragment_on_my_way:
          return FragmentOnMyWayBinding.bind(view, bindingComponent);
        case R.layout.fragment_payment:
          return FragmentPaymentBinding.bind(view, bindingComponent);
        case R.layout.fragment_pickup_delivery:
          return FragmentPickupDeliveryBinding.bind(view, bindingComponent);
        case R.layout.fragment_refer_friend:
          return FragmentReferFriendBinding.bind(view, bindingComponent);
        case R.layout.fragment_register:
          return FragmentRegisterBinding.bind(view, bindingComponent);
        case R.layout.fragment_select__dry_cleaner:
          return FragmentSelectDryCleanerBinding.bind(view, bindingComponent);
        case R.layout.fragment_setting:
          return FragmentSettingBinding.bind(view, bindingComponent);
        case R.layout.fragment_setting_phase2:
          return FragmentSettingPhase2Binding.bind(view, bindingComponent);
        case R.layout.layout_alt_header:
          return LayoutAltHeaderBinding.bind(view, bindingComponent);
        case R.layout.layout_grid:
          return LayoutGridBinding.bind(view, bindingComponent);
        case R.layout.layout_header:
          return LayoutHeaderBinding.bind(view, bindingComponent);
        case R.layout.register_change_theme_fragment:
          return RegisterChangeThemeFragmentBinding.bind(view, bindingComponent);
        case R.layout.setting_change_theme_fragment:
          return SettingChangeThemeFragmentBinding.bind(view, bindingComponent);
    }
    // Reached for any layout id not listed above, including 0, which getLayoutId returns for an
    // unknown tag. Callers must handle a null binding here.
    return null;
  }

  /**
   * This overload for several root views returns null for every input. None of the layouts handled
   * here can be bound from an array of views through this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }

  /**
   * Turns a view tag into a layout id in two steps. It first narrows by the tag's String.hashCode,
   * then confirms with an exact equals. It returns 0 for null, for an unknown tag, or for a tag
   * whose hash matches but whose text does not. Each expected tag has the form "layout/<layout
   * name>_0".
   */
  int getLayoutId(String tag) {
    // This check has to come before hashCode, because calling hashCode on a null tag would throw a
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Switching on an int hash lets a single jump pick the one candidate string, instead of
    // calling equals against all 38 tags in turn.
    final int code = tag.hashCode();
    switch(code) {
      // Each case pairs one hash value with one full tag string. For example, tag
      // "layout/fragment_select__dry_cleaner_0" lands here, passes equals, and returns
      // R.layout.fragment_select__dry_cleaner. Note the double underscore, which must match the
      // layout name exactly.
      case -2098196531: {
        // The equals check is needed because different strings can share a hash code. Without it,
        // an unrelated tag with a colliding hash would be mapped to this layout.
        if(tag.equals("layout/fragment_select__dry_cleaner_0")) {
          return R.layout.fragment_select__dry_cleaner;
        }
        // A tag that matches the hash but not the text leaves the switch and ends at the final
        // return of 0. It is not tried against any other case.
        break;
      }
      case -1991605437: {
        if(tag.equals("layout/fragment_on_my_way_0")) {
          return R.layout.fragment_on_my_way;
        }
        break;
      }
      case -1976631298: {
        if(tag.equals("layout/fragment_forgot_password_0")) {
          return R.layout.fragment_forgot_password;
        }
        break;
      }
      case -1958171355: {
        if(tag.equals("layout/fragment_attachement_0")) {
          return R.layout.fragment_attachement;
        }
        break;
      }
      case -1760418905: {
        if(tag.equals("layout/fragment_contact_0")) {
          return R.layout.fragment_contact;
        }
        break;
      }
      case -1742622933: {
        if(tag.equals("layout/fragment_about_us_0")) {
          return R.layout.fragment_about_us;
        }
        break;
      }
      case -1625932074: {
        if(tag.equals("layout/fragment_my_order_0")) {
          return R.layout.fragment_my_order;
        }
        break;
      }
      case -1507274763: {
        if(tag.equals("layout/custom_myorder_list_0")) {
          return R.layout.custom_myorder_list;
        }
        break;
      }
      case -1473584961: {
        if(tag.equals("layout/custom_invoice_item_0")) {
          return R.layout.custom_invoice_item;
        }
        break;
      }
      case -1435807731: {
        if(tag.equals("layout/fragment_payment_0")) {
          return R.layout.fragment_payment;
        }
        break;
      }
      case -1397432438: {
        if(tag.equals("layout/custom_invoice_list_0")) {
          return R.layout.custom_invoice_list;
        }
        break;
      }
      case -1261368319: {
        if(tag.equals("layout/fragment_invoices_0")) {
          return R.layout.fragment_invoices;
        }
        break;
      }
      case -1115993926: {
        // Example: tag "layout/fragment_home_0" gives R.layout.fragment_home. The tag
        // "layout/fragment_home_1" would reach no matching equals and return 0.
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -1003225698: {
        if(tag.equals("layout/activity_get_started_0")) {
          return R.layout.activity_get_started;
        }
        break;
      }
      case -944976504: {
        if(tag.equals("layout/custom_department_item_0")) {
          return R.layout.custom_department_item;
        }
        break;
      }
      case -868823981: {
        if(tag.equals("layout/custom_department_list_0")) {
          return R.layout.custom_department_list;
        }
        break;
      }
      case -809171182: {
        if(tag.equals("layout/setting_change_theme_fragment_0")) {
          return R.layout.setting_change_theme_fragment;
        }
        break;
      }
      case -775943673: {
        if(tag.equals("layout/layout_grid_0")) {
          return R.layout.layout_grid;
        }
        break;
      }
      case -768632559: {
        if(tag.equals("layout/fragment_message_details_0")) {
          return R.layout.fragment_message_details;
        }
        break;
      }
      case -748217218: {
        if(tag.equals("layout/fragment_register_0")) {
          return R.layout.fragment_register;
        }
        break;
      }
      case -643979377: {
        if(tag.equals("layout/register_change_theme_fragment_0")) {
          return R.layout.register_change_theme_fragment;
        }
        break;
      }
      case 174604759: {
        if(tag.equals("layout/fragment_setting_0")) {
          return R.layout.fragment_setting;
        }
        break;
      }
      case 208848782: {
        if(tag.equals("layout/layout_header_0")) {
          return R.layout.layout_header;
        }
        break;
      }
      case 293647131: {
        if(tag.equals("layout/activity_home_0")) {
          return R.layout.activity_home;
        }
        break;
      }
      case 330339283: {
        if(tag.equals("layout/activity_pre_login_0")) {
          return R.layout.activity_pre_login;
        }
        break;
      }
      case 377906718: {
        if(tag.equals("layout/fragment_pickup_delivery_0")) {
          return R.layout.fragment_pickup_delivery;
        }
        break;
      }
      case 491840576: {
        if(tag.equals("layout/awesome_toolbar_layout_0")) {
          return R.layout.awesome_toolbar_layout;
        }
        break;
      }
      case 645104996: {
        if(tag.equals("layout/layout_alt_header_0")) {
          return R.layout.layout_alt_header;
        }
        break;
      }
      case 750254708: {
        if(tag.equals("layout/custom_dry_cleaners_list_0")) {
          return R.layout.custom_dry_cleaners_list;
        }
        break;
      }
      case 961353434: {
        if(tag.equals("layout/custom_notification_list_0")) {
          return R.layout.custom_notification_list;
        }
        break;
      }
      case 1095267721: {
        if(tag.equals("layout/custom_info_window_0")) {
          return R.layout.custom_info_window;
        }
        break;
      }
      case 1425614046: {
        if(tag.equals("layout/fragment_cleaning_price_0")) {
          return R.layout.fragment_cleaning_price;
        }
        break;
      }
      case 1494590647: {
        if(tag.equals("layout/fragment_invoice_details_0")) {
          return R.layout.fragment_invoice_details;
        }
        break;
      }
      case 1505665486: {
        if(tag.equals("layout/fragment_message_0")) {
          return R.layout.fragment_message;
        }
        break;
      }
      case 1548596632: {
        if(tag.equals("layout/fragment_refer_friend_0")) {
          return R.layout.fragment_refer_friend;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return R.layout.activity_splash;
        }
        break;
      }
      case 1755106813: {
        if(tag.equals("layout/activity_choose_login_0")) {
          return R.layout.activity_choose_login;
        }
        break;
      }
      case 2096491649: {
        if(tag.equals("layout/fragment_setting_phase2_0")) {
          return R.layout.fragment_setting_phase2;
        }
        break;
      }
    }
    // A result of 0 means the tag is unknown. Passing that 0 on to getDataBinder gives null,
    // because 0 is not one of its cases.
    return 0;
  }

  /**
   * Looks up a binding id by using it directly as an index into the name table. For example, id 0
   * gives "_all", id 3 gives "LoginModel", and id 46 gives "ticket".
   */
  String convertBrIdToString(int id) {
    // The bounds check turns out-of-range ids into null instead of an
    // ArrayIndexOutOfBoundsException. With 47 names, id -1 and id 47 both return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The array position is the id itself. Inserting, removing or reordering a name shifts the
    // name returned for every id after that point.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Keeps the name table in a nested static class. By Java's class initialization rules, the array
   * is only built the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * The names are ordered by character code, with the uppercase-initial names before the
     * lowercase ones, and "_all" sits at index 0. Each index is the numeric id whose name
     * convertBrIdToString returns.
     */
    static String[] sKeys = new String[]{
        "_all",
        "ChooseLoginViewHandler",
        "GetStartedViewHandler",
        "LoginModel",
        "PreLoginViewHandler",
        "RegisterModel",
        "RegistrationViewHandler",
        "SelectDryCleanerViewHolder",
        "SplashViewHandler",
        "addressModel",
        "cardModel",
        "changePassword",
        "contactModel",
        "contactViewHandler",
        "departmentitem",
        "dryCleanerModel",
        "forgotPasswordModel",
        "forgotPasswordViewHandler",
        "group",
        "headerModel",
        "homeActivityHandler",
        "homeFragmentHandler",
        "invoiceAmountItem",
        "invoiceDetailsModel",
        "invoiceDetailsViewHandler",
        "invoiceModel",
        "invoicesViewHandler",
        "isSelectAll",
        "message",
        "messageDetailsHandler",
        "myOrderHandler",
        "myOrderModel",
        "notifyModel",
        "onMyWayHandler",
        "pageNo",
        "paymentViewHolder",
        "pickupDeliveryHandler",
        "pickupDeliveryModel",
        "position",
        "referFriendHandler",
        "registerChangeThemeHandler",
        "selectedTime",
        "settingChangeThemeHandler",
        "settingHandler",
        "storeInfo",
        "textToEnter",
        "ticket"};
  }
}
