package com.melveza.utils.common;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;

import com.melveza.R;
import com.melveza.utils.database.SharedPreferenceUtil;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Static helpers shared by the screens: connectivity, progress dialog, validation, dates, themes.
 */
public class AppUtils {

    /**
     * Set when the forgot-password reply was confirmed, so the next back press only pops the fragment.
     */
    public static boolean fromSend = false;

    private static ProgressDialog progressDialog;

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Replaces any dialog already showing. Needs a live activity, so other contexts are skipped.
     */
    public static void showProgressDialog(Context context) {
        stopProgressDialog();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void stopProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // The window may already be gone with its activity.
        }
        progressDialog = null;
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The form in which a password is kept in the preferences: "pbkdf2:", a random salt and the
     * PBKDF2 hash of the password with that salt, so the password itself is never stored.
     */
    public static String hashPassword(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return hashPassword(password, salt);
    }

    /**
     * True when password is the one kept as stored. A value saved before passwords were hashed is
     * still the password itself.
     */
    public static boolean matchesPassword(String password, String stored) {
        if (!stored.startsWith("pbkdf2:")) {
            return password.equals(stored);
        }
        byte[] salt = Base64.decode(stored.split(":")[1], Base64.NO_WRAP);
        return hashPassword(password, salt).equals(stored);
    }

    private static String hashPassword(String password, byte[] salt) {
        try {
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return "pbkdf2:" + Base64.encodeToString(salt, Base64.NO_WRAP)
                    + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean checkPermission(String permission, Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reformats a date string; an empty or unparsable value comes back unchanged.
     */
    public static String getTimeInGivenFormat(String value, String inFormat, String outFormat) {
        try {
            return new SimpleDateFormat(outFormat, Locale.US).format(new SimpleDateFormat(inFormat, Locale.US).parse(value));
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Must run before super.onCreate. ThemeColor 1 is green, 2 red, anything else the default blue.
     */
    public static void onActivityCreateSetTheme(Activity activity) {
        switch (SharedPreferenceUtil.getInt("ThemeColor", 0)) {
            case 1:
                activity.setTheme(R.style.GreenAppTheme);
                break;
            case 2:
                activity.setTheme(R.style.RedAppTheme);
                break;
            default:
                activity.setTheme(R.style.AppTheme);
                break;
        }
    }

    /**
     * Stores the theme and restarts the activity so onActivityCreateSetTheme applies it.
     */
    public static void changeToTheme(Activity activity, int theme) {
        SharedPreferenceUtil.putValue("ThemeColor", theme);
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    public static String welcomeMessage() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 12) {
            return "Good Morning";
        } else if (hour < 17) {
            return "Good Afternoon";
        }
        return "Good Evening";
    }

    public static void closeKeyBoard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showAlertDialoge(Context context, int title, int message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The current theme's colorPrimary as "#RRGGBB".
     */
    public static String hexColor(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorPrimary, typedValue, true);
        int color = typedValue.resourceId != 0 ? ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data;
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /**
     * Writes the picked date into target as "MMM dd, yyyy", the format the presenters parse.
     */
    public static void openDatePicker(Context context, final EditText target, boolean allowPast, boolean allowFuture) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                target.setText(new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (!allowPast) {
            dialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 1000);
        }
        if (!allowFuture) {
            dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        }
        dialog.show();
    }

    /**
     * Formats the typed digits as a US number, "(XXX) XXX-XXXX" (14 characters), at most 10 digits.
     */
    public static void bindPhoneWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String digits = s.toString().replaceAll("\\D", "");
                StringBuilder phone = new StringBuilder();
                for (int i = 0; i < digits.length() && i < 10; i++) {
                    if (i == 0) {
                        phone.append('(');
                    } else if (i == 3) {
                        phone.append(") ");
                    } else if (i == 6) {
                        phone.append('-');
                    }
                    phone.append(digits.charAt(i));
                }
                if (!phone.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), phone);
                    formatting = false;
                }
            }
        });
    }
}
