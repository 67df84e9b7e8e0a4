/*
 * Shows a payment page in a WebView, reads the processor's result out of the loaded page, and
 * sends it to the server through PaymentPresenter. The fragment arguments supply the ticket list,
 * the amount and an isUpdatePayment code. Code 0 turns a successful result into a payer-ID update,
 * and any other code into a payment update with the tickets; the same code picks the screen to
 * return to. The ProcessorFlag preference picks the parser: "2" reads a JSON-like payload from the
 * page body from the third finished page on, and any other value reads URL-encoded fields after
 * "fullResponse" on the second finished page. pageLoadNo and transactionId are shared between the
 * page callbacks and the presenter callbacks.
 */
package com.melveza.home.view;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.melveza.R;
import com.melveza.databinding.FragmentPaymentBinding;
import com.melveza.home.presenter.PaymentPresenter;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.PaymentViewHolder;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.common.MyJavaScriptInterface;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.melveza.utils.rest.URLS;

import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentFragment extends Fragment implements PaymentViewHolder {

    private static final String TAG = "PaymentFragment";
    FragmentPaymentBinding fragmentPaymentBinding;
    /**
     * Built with this when the field is initialised, so the presenter holds the fragment before
     * onCreateView has inflated any view.
     */
    PaymentPresenter paymentPresenter = new PaymentPresenter(this);
    private HomeActivityHandler homeActivityHandler;
    /**
     * Counts finished page loads, starting at 1 and raised by one at the end of every
     * onPageFinished. Both parsers and the progress dialog key off it, and it is never reset, so a
     * second setPaymentPage call continues the count.
     */
    private int pageLoadNo = 1;
    /**
     * Empty until setTransactionId or setTransactionIdOnly stores a value; each request built
     * below sends whatever it holds at that moment.
     */
    private String transactionId = "";
    /**
     * Ticket IDs from the "ticketList" argument, copied into the TicketList JSON array of a
     * payment update.
     */
    private ArrayList<String> ticketsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        fragmentPaymentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false);
        fragmentPaymentBinding.setPaymentViewHolder(this);
        try{
            // Copies the argument list. When the arguments or the key are absent the copy throws,
            // the catch swallows it and ticketsList stays null.
            ticketsList = new ArrayList<>(getArguments().getStringArrayList("ticketList"));
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs before the root is returned, so the presenter's request starts while the view is
        // still being created.
        initView();
        return fragmentPaymentBinding.getRoot();
    }

    @Override
    public void initView() {
        setHasOptionsMenu(true);
        // Starts the presenter's payer-ID request; transactionId stays empty until one of the
        // transaction setters below is called.
        paymentPresenter.callRequestPayerId();
    }

    @Override
    public FrameLayout getContentView() {
        // The frame that postPayment uses as the anchor for its error Snackbar.
        return fragmentPaymentBinding.paymentContent;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setPaymentPage(String url) {
        // Logs the default user agent before it is replaced further down.
        String userAgent = fragmentPaymentBinding.wvPageLoad.getSettings().getUserAgentString();
        Log.i("WebViewActivity", "UA: " + userAgent);
        fragmentPaymentBinding.wvPageLoad.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        fragmentPaymentBinding.wvPageLoad.getSettings().setRenderPriority(WebSettings.RenderPriority.NORMAL);
        // Caching is off, and history and cache are cleared further down, so each payment session
        // loads fresh pages.
        fragmentPaymentBinding.wvPageLoad.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // These two setters exist from Jelly Bean on; both are set false, so scripts on file pages
        // can reach neither other file URLs nor other origins.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            fragmentPaymentBinding.wvPageLoad.getSettings().setAllowUniversalAccessFromFileURLs(false);
            fragmentPaymentBinding.wvPageLoad.getSettings().setAllowFileAccessFromFileURLs(false);
        }

        // Above KitKat, that is from Lollipop on, setAcceptThirdPartyCookies exists, and cookies
        // set by frames from other domains are kept.
        if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(fragmentPaymentBinding.wvPageLoad, true);
        }
        fragmentPaymentBinding.wvPageLoad.getSettings().setAllowFileAccess(true);
        fragmentPaymentBinding.wvPageLoad.clearHistory();
        fragmentPaymentBinding.wvPageLoad.clearCache(true);

        // Both parsers read page content through evaluateJavascript, which needs JavaScript
        // enabled.
        fragmentPaymentBinding.wvPageLoad.getSettings().setJavaScriptEnabled(true);
        fragmentPaymentBinding.wvPageLoad.getSettings().setDomStorageEnabled(true);
        // Scripts in any page this WebView loads can call the object's annotated methods under the
        // name MyJavaScriptInterface.
        fragmentPaymentBinding.wvPageLoad.addJavascriptInterface(new MyJavaScriptInterface(homeActivityHandler.getContext()), "MyJavaScriptInterface");

        fragmentPaymentBinding.wvPageLoad.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        fragmentPaymentBinding.wvPageLoad.getSettings().setLoadWithOverviewMode(true);
        fragmentPaymentBinding.wvPageLoad.getSettings().setLoadsImagesAutomatically(true);
        // Replaces the device user agent with a fixed desktop browser string for every page this
        // WebView loads.
        String newUA = "Mozilla/5.0 (X11; Linux x86_64; rv:52.0) Gecko/20100101 Firefox/52.0";
        fragmentPaymentBinding.wvPageLoad.getSettings().setUserAgentString(newUA);
        fragmentPaymentBinding.wvPageLoad.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        fragmentPaymentBinding.wvPageLoad.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e(TAG, "onPageStarted: " + url);
                // pageLoadNo only changes when a page finishes, so the dialog shows for the first
                // two page starts, before the second page has finished.
                if (pageLoadNo <= 2) {
                    AppUtils.showProgressDialog(getActivity());
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e(TAG, "onPageFinish: " + url);


                // A missing preference gives "", so any value other than "2", including none,
                // takes the fullResponse branch.
                if (SharedPreferenceUtil.getString("ProcessorFlag", "").equalsIgnoreCase("2")) {
                    // Counter values 1 and 2 are skipped. Each later finish reads the body,
                    // including the blank page loaded below after a payload is handled.
                    if (pageLoadNo > 2) {
                        // Below KitKat evaluateJavascript does not exist, so the page is only
                        // counted and nothing is read.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            view.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('body')[0].innerHTML+'</html>'); })();",
                                    new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String html) {
                                            // A cancelled payment leaves the page for the screen
                                            // picked by isUpdatePayment: 0 settings, 1 invoices, 2
                                            // on my way, and anything else messages.
                                            // PaymentSuccessfully and the error dialog use the
                                            // same mapping.
                                            if (html.contains("0Cancelled")) {
                                                if (isUpdatePayment() == 0) {
                                                    homeActivityHandler.replaceFragment(new SettingFragment(), R.string.setting);
                                                } else if (isUpdatePayment() == 1) {
                                                    homeActivityHandler.replaceFragment(new InvoicesFragment(), R.string.invoices);
                                                } else if (isUpdatePayment() == 2) {
                                                    homeActivityHandler.replaceFragment(new OnMyWayFragment(), R.string.on_my_way);
                                                } else {
                                                    homeActivityHandler.replaceFragment(new MessageFragment(), R.string.message);
                                                }
                                            }

                                            if (html.contains("payload")) {
                                                String myHtml = "<html><head></head><body></body></html>";
                                                // The page is replaced at once so the next
                                                // onPageFinished reads an empty body without
                                                // "payload" and does not submit the same result a
                                                // second time.
                                                fragmentPaymentBinding.wvPageLoad.loadData(myHtml, "text/html", "UTF-8");

                                                // Flattens the nested object into one
                                                // comma-separated level. For
                                                // {"payload":{"code":"200","last-four":"1111"}}, the
                                                // wrapper tags, the escaped quotes, the leading "{
                                                // and the trailing }" are removed, and the inner :{
                                                // becomes :"", so the inner keys join the outer
                                                // list. The result is
                                                // payload:"",code:200,last-four:1111}.
                                                String s = html.replace("\\u003Chtml>", "")
                                                        .replace("\\u003C/html>", "")
                                                        .replace(":{", ":\"\",")
                                                        .replace("\\\"", "")
                                                        .replace("\"{", "")
                                                        .replace("}\"", "");

                                                // Split the flattened response into key:value pairs
                                                List<String> stringList = Arrays.asList(s.split(","));

                                                // Create a Map to hold each piece of data
                                                Map<String, String> resultMap = new HashMap<>();
                                                // Each piece is split at colons: the text before the
                                                // first colon is the key, and the text up to any
                                                // second colon is the value, so a value holding a
                                                // colon is cut there. A piece with no colon throws
                                                // on index 1 and the catch drops it. A repeated key
                                                // keeps its last value. In the example the map gets
                                                // payload as two quote marks, code as 200 and
                                                // last-four as 1111}.
                                                for (int i = 0; i < stringList.size(); i++) {
                                                    try {
                                                        if (stringList.get(i).split(":")[0].isEmpty() && stringList.get(i).split(":")[1].isEmpty()) {
                                                        } else {
                                                            resultMap.put(stringList.get(i).split(":")[0], stringList.get(i).split(":")[1]);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }


                                                // A missing code gives null, which never equals
                                                // "200", so the dialog path runs.
                                                if ("200".equalsIgnoreCase(resultMap.get("code"))) {
                                                    // Code 0 stores the card as the customer's payer ID.
                                                    // token-id becomes PayerID, and exp-date is passed
                                                    // to AppUtils.getTimeInGivenFormat with the patterns
                                                    // MMyy and yyyy-MM.
                                                    if (isUpdatePayment() == 0) {
                                                        JSONObject mainJsonObject = new JSONObject();
                                                        try {
                                                            mainJsonObject.put("ReqCode", URLS.PAYER_ID_UPDATE_REQUEST_CODE);
                                                            mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                                                            mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                                                            mainJsonObject.put("TransactionID", transactionId);
                                                            mainJsonObject.put("PayerID", resultMap.get("token-id"));
                                                            mainJsonObject.put("CardLast4", resultMap.get("last-four-digits"));
                                                            mainJsonObject.put("CardBrand", resultMap.get("card-type"));
                                                            mainJsonObject.put("ClearentReady", "true");
                                                            mainJsonObject.put("ExpDate", AppUtils.getTimeInGivenFormat(resultMap.get("exp-date"), "MMyy", "yyyy-MM"));
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                        paymentPresenter.updatePayerId(mainJsonObject);
                                                    } else {
                                                        // Any other code records the payment. The amount
                                                        // comes from the arguments, store credit is fixed at
                                                        // 0.00, the card brand is left empty and the ticket
                                                        // IDs go in as a JSON array.
                                                        JSONObject mainJsonObject = new JSONObject();
                                                        try {
                                                            mainJsonObject.put("ReqCode", URLS.PAYMENT_UPDATE_REQUEST_CODE);
                                                            mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                                                            mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                                                            mainJsonObject.put("TransactionID", transactionId);
                                                            mainJsonObject.put("AmountPaid", getpaidAmount());
                                                            mainJsonObject.put("StoreCreditApplied", 0.00);
                                                            // The last-four value can carry the closing brace
                                                            // left by the flattening, as 1111} in the example,
                                                            // so the brace is stripped; a missing key sends "".
                                                            mainJsonObject.put("CardLast4", resultMap.containsKey("last-four") ? resultMap.get("last-four").replace("}", "") : "");
                                                            mainJsonObject.put("CardBrand", "");
                                                            mainJsonObject.put("BankAppCode", resultMap.get("authorization-code"));
                                                            mainJsonObject.put("BatchId", resultMap.get("batch-string-id"));
                                                            mainJsonObject.put("ClearentReady", "true");

                                                            JSONArray jsonArray = new JSONArray();
                                                            for (String ticket : ticketsList) {
                                                                jsonArray.put(ticket);
                                                            }
                                                            mainJsonObject.put("TicketList", jsonArray);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                        paymentPresenter.callUpdatePaymentToServer(mainJsonObject);
                                                    }
                                                } else {
                                                    // Any result other than code 200 shows the status
                                                    // value as the title. Pressing OK returns to the
                                                    // same screen a cancel would.
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                                    alertDialog.setTitle(resultMap.get("status"));
                                                    alertDialog.setMessage("Invalid Card Info, Please try again!!!");
                                                    alertDialog.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            dialogInterface.dismiss();
                                                            if (isUpdatePayment() == 0) {
                                                                homeActivityHandler.replaceFragment(new SettingFragment(), R.string.setting);
                                                            } else if (isUpdatePayment() == 1) {
                                                                homeActivityHandler.replaceFragment(new InvoicesFragment(), R.string.invoices);
                                                            } else if (isUpdatePayment() == 2) {
                                                                homeActivityHandler.replaceFragment(new OnMyWayFragment(), R.string.on_my_way);
                                                            } else {
                                                                homeActivityHandler.replaceFragment(new MessageFragment(), R.string.message);
                                                            }
                                                        }
                                                    });
                                                    alertDialog.create().show();
                                                }
                                            }
                                            AppUtils.stopProgressDialog();
                                        }
                                    });
                        }
                    }
                } else {
                    // In this branch only the second finished page is read, and only its content
                    // after the first "fullResponse" reaches postPayment.
                    if (pageLoadNo == 2) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            view.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();",
                                    new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String html) {
                                            // A page without the response leaves postPayment no
                                            // response code, so it shows the error.
                                            String[] parts = html.split("fullResponse");
                                            postPayment(parts.length > 1 ? parts[1] : "");
                                        }
                                    });
                        }
                    }
                }
                // Raised right after the script is queued; the callbacks run later and never read
                // the counter.
                pageLoadNo++;
                System.out.println("pageLoadNo" + pageLoadNo);
                // Closes the dialog after every finish, whichever branch ran.
                AppUtils.stopProgressDialog();
            }
        });
        // With flag "2" the URL is loaded only while no page has finished yet, so later calls
        // reset the settings and client but keep the current page. Any other flag loads the URL on
        // every call.
        if (SharedPreferenceUtil.getString("ProcessorFlag", "").equalsIgnoreCase("2")) {
            if (pageLoadNo < 2) {
                fragmentPaymentBinding.wvPageLoad.loadUrl(url);
            }
        } else {
            fragmentPaymentBinding.wvPageLoad.loadUrl(url);
        }
    }

    /**
     * Reads fields from the URL-encoded response and logs some of them. On response code "1" it
     * builds the same two request kinds as the payload branch. Any other code, including none,
     * shows the unexpected-error Snackbar.
     */
    private void postPayment(String html) {
        String response_code = "", requested_amount = "", store_credit = "", card_last_four = "";
        String payer_id = "";
        String card_type = "";
        String bank_approval_code = "";
        String expire_month = "", expire_year = "";
        String batch_id = "";

        try {
            // Decoding comes first. Each backslash-quote-bracket, which closes an attribute in the
            // page source, then becomes "&amp;", whose "&" ends a field at that point.
            html = URLDecoder.decode(html, "UTF-8");
            html = html.replace("\\\">", "&amp;");
            // A field that the response lacks stays empty and the fields after it are still read.
            requested_amount = field(html, "requested_amount=");
            response_code = field(html, "response_code=");
            String response_code_text = field(html, "response_code_text=");
            String secondary_response_code = field(html, "secondary_response_code=");
            String order_id = field(html, "order_id=");
            requested_amount = field(html, "requested_amount=");
            store_credit = "0.00";
            payer_id = field(html, "payer_identifier=");
            // The last four card digits are read from the value after "span=".
            card_last_four = field(html, "span=");

            bank_approval_code = field(html, "bank_approval_code=");
            expire_month = field(html, "expire_month=");
            expire_year = field(html, "expire_year=");
            batch_id = field(html, "batch_id=");
            card_type = field(html, "card_brand=");

            Log.e("responseCode ", response_code);
            Log.e("response_code_text  ", response_code_text);
            Log.e("secondary_response  ", secondary_response_code);
            Log.e("requested_amount  ", requested_amount);
            Log.e("order_id  ", order_id);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Because this runs in finally, it also runs when decoding or reading throws, using
            // the fields read up to that point. A response_code that is still empty then takes the
            // Snackbar path.
            if (response_code.equalsIgnoreCase("1")) {
                // Pads the month to two digits, so "3" becomes "03", and ExpDate becomes the year
                // value, a hyphen and that month.
                DecimalFormat formatter = new DecimalFormat("00");
                if (!expire_month.isEmpty()) {
                    expire_month = formatter.format(Integer.parseInt(expire_month));
                }
                // Code 0 sends the payer identifier, card and expiry as a payer-ID update; any
                // other code sends a payment update.
                if (isUpdatePayment() == 0) {
                    JSONObject mainJsonObject = new JSONObject();
                    try {
                        mainJsonObject.put("ReqCode", URLS.PAYER_ID_UPDATE_REQUEST_CODE);
                        mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                        mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                        mainJsonObject.put("TransactionID", transactionId);
                        mainJsonObject.put("PayerID", payer_id);
                        mainJsonObject.put("CardLast4", card_last_four);
                        mainJsonObject.put("CardBrand", card_type);
                        mainJsonObject.put("ExpDate", expire_year + "-" + expire_month);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    paymentPresenter.updatePayerId(mainJsonObject);
                } else {
                    JSONObject mainJsonObject = new JSONObject();
                    try {
                        mainJsonObject.put("ReqCode", URLS.PAYMENT_UPDATE_REQUEST_CODE);
                        mainJsonObject.put("StoreDCID", SharedPreferenceUtil.getInt("storedId", 0));
                        mainJsonObject.put("CustID", SharedPreferenceUtil.getInt("custID", 0));
                        mainJsonObject.put("TransactionID", transactionId);
                        mainJsonObject.put("AmountPaid", getpaidAmount());
                        mainJsonObject.put("StoreCreditApplied", Double.parseDouble(store_credit));
                        mainJsonObject.put("CardLast4", card_last_four);
                        mainJsonObject.put("CardBrand", card_type);
                        mainJsonObject.put("BankAppCode", bank_approval_code);
                        mainJsonObject.put("BatchId", batch_id);
                        // The ticket loop has its own catch, so a failure there leaves TicketList
                        // out but still sends the other fields.
                        try {
                            JSONArray jsonArray = new JSONArray();
                            for (String ticket : ticketsList) {
                                jsonArray.put(ticket);
                            }
                            mainJsonObject.put("TicketList", jsonArray);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    paymentPresenter.callUpdatePaymentToServer(mainJsonObject);
                }
            } else {
                Snackbar.make(getContentView(), R.string.unexpected_error, Snackbar.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * The value after key up to the next "&", or "" when the response lacks key.
     */
    private static String field(String html, String key) {
        // The key is used as a regular expression; the keys passed here hold only letters,
        // underscores and "=", which match themselves. For example, field("a=1&b=2&c=3", "b=")
        // splits into "a=1&" and "2&c=3" and returns "2". A key that ends the text also yields "",
        // because split drops trailing empty parts.
        String[] parts = html.split(key);
        return parts.length > 1 ? parts[1].split("\\&")[0] : "";
    }

    @Override
    public double getpaidAmount() {
        // Read from the arguments on each call; Bundle.getDouble gives 0.0 when the key is absent.
        return getArguments().getDouble("amountToPaid");
    }

    @Override
    public int isUpdatePayment() {
        // Read afresh on each call. A missing key gives 0, which selects the payer-ID path and the
        // settings screen.
        return getArguments().getInt("isUpdatePayment");
    }

    @Override
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        // new Handler() binds to the calling thread's Looper. The presenter's callOnPaymentOne
        // runs there 200 ms later with the same ID that was just stored.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                paymentPresenter.callOnPaymentOne(transactionId);
            }
        }, 200);

    }

    @Override
    public void setTransactionIdOnly(String transactionId) {
        // Stores the ID without the delayed presenter call.
        this.transactionId = transactionId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host activity does not implement HomeActivityHandler, the cast fails, the
            // exception is swallowed and homeActivityHandler stays null.
            homeActivityHandler = (HomeActivityHandler) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void PaymentSuccessfully() {
        // Maps isUpdatePayment to the next screen the same way the cancel and error paths do.
        if (isUpdatePayment() == 0) {
            homeActivityHandler.replaceFragment(new SettingFragment(), R.string.setting);
        } else if (isUpdatePayment() == 1) {
            homeActivityHandler.replaceFragment(new InvoicesFragment(), R.string.invoices);
        } else if (isUpdatePayment() == 2) {
            homeActivityHandler.replaceFragment(new OnMyWayFragment(), R.string.on_my_way);
        } else {
            homeActivityHandler.replaceFragment(new MessageFragment(), R.string.message);
        }
    }

}
