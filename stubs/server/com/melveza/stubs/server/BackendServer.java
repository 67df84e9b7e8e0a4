// Stands in for the store's backend (POST iDryCleanService.aspx/, told apart by ReqCode) and for the
// hosted payment gateway (HostPay set-up and the card pages of both payment flows) and the contact map's
// geocoder, on one loopback port.
package com.melveza.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class BackendServer implements HttpHandler {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String HOSTPAY = "/HostPayService/v1/hostpay/transactions";

    /** The gateway declines every card (and card-on-file charge) unless a test sets this. */
    public volatile boolean gatewayApproves;

    private final HttpServer http;
    private final String base;
    private final Seed data;
    private final Map<String, Txn> txns = new LinkedHashMap<>();
    private final List<Payment> payments = new ArrayList<>();
    private final List<Pickup> pickups = new ArrayList<>();
    private final List<OnMyWay> onMyWays = new ArrayList<>();
    private int lastCustId, lastTxn = 1000;

    private BackendServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(BackendServer.class.getResourceAsStream("/melveza-seed.json"), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(r, Seed.class);
        }
        for (Customer c : data.Customers) {
            lastCustId = Math.max(lastCustId, c.CustID);
            for (Ticket t : c.Tickets) {
                t.InDate = day(t.DaysAgo) + "-10-00";
                t.OutDate = day(t.DaysAgo - 3) + "-17-00";
                t.Due = cents(Math.max(0, t.Total - t.Discount - t.Paid));
            }
            for (Message m : c.Messages) {
                m.InTime = day(m.DaysAgo) + "-09-30";
            }
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        base = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort() + "/";
        http.createContext("/", this);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized Customer customer(String email) {
        for (Customer c : data.Customers) {
            if (c.Email.equalsIgnoreCase(email)) {
                return c;
            }
        }
        return null;
    }

    public synchronized List<Payment> payments() {
        return payments;
    }

    public synchronized Payment lastPayment() {
        return payments.isEmpty() ? null : payments.get(payments.size() - 1);
    }

    public synchronized List<Pickup> pickups() {
        return pickups;
    }

    public synchronized List<OnMyWay> onMyWays() {
        return onMyWays;
    }

    public synchronized Txn transaction(String id) {
        return txns.get(id);
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = read(ex.getRequestBody());
            if (path.matches("(?i)/iDryCleanService\\.aspx/?")) {
                JsonElement q = body.trim().startsWith("{") ? new JsonParser().parse(body) : new JsonObject();
                send(ex, 200, "application/json", GSON.toJson(backend(q.getAsJsonObject())));
                return;
            }
            Map<String, String> f = form(body + "&" + ex.getRequestURI().getRawQuery());
            String[] p = path.split("/");
            if (path.matches(HOSTPAY + "/?")) {
                Txn t = txns.get(f.get("order_id"));
                if (t == null) {
                    send(ex, 404, "application/json", "{\"error\":\"unknown order_id\"}");
                    return;
                }
                t.ForSale = !"false".equals(f.get("charge_total_row_visible"));
                t.Amount = cents(Double.parseDouble(f.getOrDefault("charge_total", "0")));
                t.Label = f.getOrDefault("order_information_label", "Payment");
                t.Button = f.getOrDefault("submit_button_label", "Submit");
                t.Sid = UUID.randomUUID().toString().replace("-", "");
                JsonObject r = new JsonObject();
                r.addProperty("actionUrl", base + "hostpay/page?sid=");
                r.addProperty("sealedSetupParameters", t.Sid);
                send(ex, 200, "application/json", GSON.toJson(r));
            } else if (p.length == 3 && p[1].equals("hostpay") && bySid(f.get("sid")) != null) {
                send(ex, 200, "text/html", hostPayPage(p[2], bySid(f.get("sid")), f));
            } else if (p.length >= 3 && p[1].equals("hpp") && txns.containsKey(p[2])) {
                send(ex, 200, "text/html", clearentPage(txns.get(p[2]), p.length > 3 ? p[3] : "", f));
            } else if (path.equals("/maps/api/geocode/json")) {
                send(ex, 200, "application/json", GSON.toJson(geocode(f.getOrDefault("address", ""))));
            } else if (p.length == 3 && p[1].equals("files") && data.Files.containsKey(p[2])) {
                send(ex, 200, "text/html", data.Files.get(p[2]));
            } else {
                send(ex, 404, "text/plain", "Not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", e.toString());
        }
    }

    /** Stands in for the map geocoder that the contact screen asks: the stores' own addresses are known. */
    private JsonObject geocode(String address) {
        JsonArray results = new JsonArray();
        for (Store st : data.Stores) {
            String known = st.Address.Street + "," + st.Address.City + "," + st.Address.State;
            // Only exact text matches, after the spaces around commas are dropped: "1 Main St ,
            // Springfield,IL" becomes "1 Main St,Springfield,IL". The public geocoding service
            // also matches addresses that are written differently.
            if (known.equalsIgnoreCase(address.replaceAll("\\s*,\\s*", ","))) {
                // Each result carries only geometry.location, while the public service also gives
                // fields such as formatted_address and place_id.
                JsonObject location = new JsonObject();
                location.addProperty("lat", st.Lat);
                location.addProperty("lng", st.Lng);
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                JsonObject result = new JsonObject();
                result.add("geometry", geometry);
                results.add(result);
            }
        }
        JsonObject r = new JsonObject();
        r.add("results", results);
        r.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
        return r;
    }

    private JsonObject backend(JsonObject q) {
        int code = integer(q, "ReqCode");
        Store s = store(integer(q, "StoreDCID"));
        Customer c = null;
        switch (code) {
            case 102:
                return stores(q);
            case 116:
                return with(ok(""), "InvoiceList", new JsonArray());
            case 123:
                return verifyReferral(q);
        }
        if (s == null) {
            return fail(800, "Your dry cleaner is not registered");
        }
        switch (code) {
            case 100:
                c = byEmail(s, str(q, "CustEmail"));
                if (c == null || !c.Password.equals(str(q, "Password"))) {
                    return fail(801, "Invalid email or password");
                }
                return login(c, s, "Welcome back, " + c.FirstName);
            case 103:
                c = byEmail(s, str(q, "CustEmail"));
                // Only the reply is built; no email goes out.
                return c == null ? fail(801, "No account found for this email")
                        : ok("Your password has been sent to " + c.Email);
            case 111:
                JsonObject r = ok("");
                r.addProperty("Name", s.Name);
                r.addProperty("Address", s.Address.Street);
                r.addProperty("City", s.Address.City);
                r.addProperty("State", s.Address.State);
                r.addProperty("Zip", s.Address.Zip);
                r.addProperty("Email", s.Email);
                r.addProperty("Phone", s.Phone);
                return r;
            case 113:
                return transactionId(q, s);
            case 118:
                return register(q, s);
            case 124:
                if (s.DeptList == null || s.DeptList.size() == 0) {
                    return fail(803, "No price list found");
                }
                return with(with(ok(""), "DeptList", s.DeptList), "PriceTable", "");
            case 126:
                return s.AllowReferral ? with(ok(""), "RewardMsg", s.RewardMsg) : fail(808, "Referrals are not offered by this store");
        }
        for (Customer k : data.Customers) {
            if (k.CustID == integer(q, "CustID") && k.StoreDCID == s.StoreDCID) {
                c = k;
            }
        }
        if (c == null) {
            return fail(801, "Customer not found");
        }
        switch (code) {
            case 104:
                c.Password = str(q, "NewPassword");
                return ok("Your password has been changed");
            case 105:
            case 110:
                return invoices(q, c, code == 110);
            case 106:
                for (Ticket t : c.Tickets) {
                    if (t.TicketNo.equalsIgnoreCase(str(q, "TicketNo").trim())) {
                        JsonObject d = ok("");
                        d.addProperty("TicketNo", t.TicketNo);
                        d.addProperty("Total", t.Total);
                        d.addProperty("Paid", t.Paid);
                        d.addProperty("Discount", t.Discount);
                        d.addProperty("Due", t.Due);
                        return with(d, "ItemList", t.ItemList);
                    }
                }
                return fail(803, "Invoice not found");
            case 107:
                String date = str(q, "TargetDate");
                if (!s.StoreDelivery) {
                    return fail(808, "Pickup and delivery is not offered by this store");
                }
                if (day10(date).compareTo(day(0)) < 0) {
                    return fail(803, "Please choose a date from today on");
                }
                Pickup k = new Pickup();
                k.CustID = c.CustID;
                k.StoreDCID = s.StoreDCID;
                k.SchedueFor = str(q, "SchedueFor");
                k.TargetDate = date;
                pickups.add(k);
                return ok("Your " + k.SchedueFor + " request for " + day10(date) + " has been received");
            case 109:
                JsonObject b = with(ok(""), "AccountType", c.AccountType);
                b.addProperty("StoreCredit", c.StoreCredit);
                return b;
            case 112:
                return payWithCardOnFile(q, c);
            case 114:
                Txn t = approved(q);
                if (t == null) {
                    return fail(807, "Transaction not found");
                }
                t.State = "completed";
                c.HasCardOnFile = true;
                c.PayerID = str(q, "PayerID");
                c.CardLast4 = str(q, "CardLast4");
                c.CardBrand = str(q, "CardBrand");
                c.ExpDate = str(q, "ExpDate");
                return ok("Your card has been saved");
            case 115:
                return paymentUpdate(q, c);
            case 119:
                c.FirstName = str(q, "FirstName");
                c.LastName = str(q, "LastName");
                c.Phone = str(q, "Phone").replaceAll("\\D", "");
                c.Address = address(q);
                return ok("Your profile has been updated");
            case 121:
                OnMyWay w = new OnMyWay();
                w.CustID = c.CustID;
                w.StoreDCID = s.StoreDCID;
                w.TargetTime = integer(q, "TargetTime");
                w.TicketList = strings(q.get("TicketList"));
                onMyWays.add(w);
                return ok("Thank you, your order will be ready in " + w.TargetTime + " minutes");
            case 122:
                if (!s.AllowReferral) {
                    return fail(808, "Referrals are not offered by this store");
                }
                return with(with(with(ok(""), "ReferralCode", c.ReferralCode), "AppleLink", s.AppleLink), "GoogleLink", s.GoogleLink);
            case 200:
                List<Message> list = new ArrayList<>();
                for (Message m : c.Messages) {
                    if (!m.Deleted) {
                        list.add(m);
                    }
                }
                list.sort((x, y) -> x.InTime.equals(y.InTime) ? y.MsgID - x.MsgID : y.InTime.compareTo(x.InTime));
                JsonArray a = new JsonArray();
                for (Message m : list) {
                    JsonObject o = GSON.toJsonTree(m).getAsJsonObject();
                    o.remove("DaysAgo");
                    o.remove("Deleted");
                    o.addProperty("AttachmentUrl1", absolute(m.AttachmentUrl1));
                    o.addProperty("AttachmentUrl2", absolute(m.AttachmentUrl2));
                    a.add(o);
                }
                return with(ok(""), "Notifications", a);
            case 201:
                for (Message m : c.Messages) {
                    if (m.MsgID == integer(q, "MsgID") && !m.Deleted) {
                        m.ConfirmWith = !q.has("ConfirmResult") || bool(q, "ConfirmResult") ? "Yes" : "No";
                        m.Confirm = false;
                        return ok("Thank you for your answer");
                    }
                }
                return fail(803, "Message not found");
            case 202:
            case 203:
                List<String> ids = strings(q.get("MsgIDs"));
                for (Message m : c.Messages) {
                    if (ids.contains(String.valueOf(m.MsgID))) {
                        m.Deleted |= code == 202;
                        m.IsRead |= code == 203;
                        m.IsNew &= code != 203;
                    }
                }
                return ok(code == 202 ? "Messages deleted" : "");
        }
        return fail(0, "Request not supported");
    }

    private JsonObject login(Customer c, Store s, String msg) {
        JsonObject r = ok(msg);
        JsonObject st = GSON.toJsonTree(s).getAsJsonObject(), cu = GSON.toJsonTree(c).getAsJsonObject();
        for (String k : new String[]{"StoreToken", "TestToken", "EMVVersion", "StoreDelivery", "StoreDeliveryDays", "AllowCreateNew",
                "AllowOnMyWay", "AllowPayment", "AllowPriceList", "AllowReferral", "StoreLogoUrl", "ProcessorFlag"}) {
            r.add(k, st.get(k));
        }
        for (String k : new String[]{"CustID", "FirstName", "LastName", "Address", "HasCardOnFile", "AccountType", "CardLast4", "CardBrand"}) {
            r.add(k, cu.get(k));
        }
        String d = c.Phone;
        r.addProperty("Phone", d.length() == 10 ? "(" + d.substring(0, 3) + ") " + d.substring(3, 6) + "-" + d.substring(6) : d);
        r.addProperty("PaymentPageUrl", base + HOSTPAY.substring(1) + "/");
        r.addProperty("QueryUrl", "");
        return r;
    }

    private JsonObject stores(JsonObject q) {
        String zip = str(q, "Zip"), name = str(q, "StoreName").toLowerCase(Locale.US), brand = str(q, "BrandID");
        JsonArray a = new JsonArray();
        for (Store s : data.Stores) {
            if ((brand.isEmpty() || brand.equals(s.BrandID)) && s.Address.Zip.startsWith(zip)
                    && (s.Name.toLowerCase(Locale.US).contains(name) || s.Address.Zip.startsWith(name)
                    || s.Address.City.toLowerCase(Locale.US).contains(name))) {
                JsonObject o = new JsonObject();
                o.addProperty("StoreDCID", s.StoreDCID);
                o.addProperty("Name", s.Name);
                o.add("Address", GSON.toJsonTree(s.Address));
                a.add(o);
            }
        }
        return a.size() == 0 ? fail(803, "No dry cleaners found") : with(ok(""), "Stores", a);
    }

    private JsonObject register(JsonObject q, Store s) {
        if (byEmail(s, str(q, "CustEmail")) != null) {
            return fail(802, "This email is already registered");
        }
        Customer c = new Customer();
        c.CustID = ++lastCustId;
        c.StoreDCID = s.StoreDCID;
        c.FirstName = str(q, "FirstName");
        c.LastName = str(q, "LastName");
        c.Email = str(q, "CustEmail");
        c.Password = str(q, "Password");
        c.Phone = str(q, "Phone").replaceAll("\\D", "");
        c.Address = address(q);
        c.ReferralCode = (c.FirstName.replaceAll("[^A-Za-z]", "") + "XXXX").substring(0, 4).toUpperCase(Locale.US) + c.CustID;
        Customer referrer = byReferral(str(q, "ReferralCode"));
        c.ReferredBy = referrer == null ? 0 : referrer.CustID;
        data.Customers.add(c);
        return login(c, s, "Welcome, " + c.FirstName);
    }

    private JsonObject verifyReferral(JsonObject q) {
        Customer c = byReferral(str(q, "ReferralCode"));
        if (c == null) {
            return fail(803, "Invalid referral code");
        }
        JsonObject r = ok("Referral code accepted");
        r.addProperty("ReferralCode", c.ReferralCode);
        r.addProperty("TargetEmail", c.Email);
        r.addProperty("TargetFName", c.FirstName);
        r.addProperty("TargetLName", c.LastName);
        r.addProperty("TargetPhone", c.Phone);
        r.addProperty("StoreDCID", c.StoreDCID);
        r.addProperty("StoreName", store(c.StoreDCID).Name);
        return r;
    }

    private JsonObject invoices(JsonObject q, Customer c, boolean history) {
        List<Ticket> list = new ArrayList<>();
        for (Ticket t : c.Tickets) {
            String d = day10(t.InDate);
            if (history ? d.compareTo(day10(str(q, "StartDate"))) >= 0 && d.compareTo(day10(str(q, "EndDate"))) <= 0
                    : !t.PickedUp && (t.Ready || !bool(q, "ReadyOnly"))) {
                list.add(t);
            }
        }
        if (list.isEmpty()) {
            return fail(804, "No invoices found");
        }
        if (history) {
            list.sort((x, y) -> y.InDate.compareTo(x.InDate));
        }
        JsonArray a = new JsonArray();
        for (Ticket t : list) {
            JsonObject o = GSON.toJsonTree(t).getAsJsonObject();
            for (String k : new String[]{"DaysAgo", "PickedUp", "Discount", "ItemList"}) {
                o.remove(k);
            }
            a.add(o);
        }
        return with(ok(""), "InvoiceList", a);
    }

    private JsonObject payWithCardOnFile(JsonObject q, Customer c) {
        if (!c.HasCardOnFile) {
            return fail(808, "No card on file");
        }
        List<Ticket> list = due(q, c);
        double due = 0;
        for (Ticket t : list) {
            due = cents(due + t.Due);
        }
        if (due == 0) {
            return fail(806, "There is no balance to pay");
        }
        if (!gatewayApproves) {
            return fail(808, "Your card was declined");
        }
        double credit = Math.min(Math.min(num(q, "StoreCreditApplied"), c.StoreCredit), due);
        c.StoreCredit = cents(c.StoreCredit - credit);
        for (Ticket t : list) {
            t.Paid = cents(t.Paid + t.Due);
            t.Due = 0;
        }
        Payment p = payment(c, list, cents(due - credit), "");
        p.CreditApplied = credit;
        p.CardLast4 = c.CardLast4;
        p.CardBrand = c.CardBrand;
        return ok(String.format(Locale.US, "Payment of $%.2f charged to %s ending %s", p.Amount, c.CardBrand, c.CardLast4));
    }

    private JsonObject paymentUpdate(JsonObject q, Customer c) {
        Txn t = approved(q);
        if (t == null) {
            return fail(807, "Transaction not found");
        }
        t.State = "completed";
        double left = num(q, "AmountPaid");
        List<Ticket> list = due(q, c);
        for (Ticket k : list) {
            double pay = Math.min(k.Due, left);
            k.Paid = cents(k.Paid + pay);
            k.Due = cents(k.Due - pay);
            left = cents(left - pay);
        }
        Payment p = payment(c, list, num(q, "AmountPaid"), t.TransactionID);
        p.CardLast4 = str(q, "CardLast4");
        p.CardBrand = str(q, "CardBrand");
        p.BankAppCode = str(q, "BankAppCode");
        p.BatchId = str(q, "BatchId");
        return ok(String.format(Locale.US, "Thank you, your payment of $%.2f was received", p.Amount));
    }

    private Payment payment(Customer c, List<Ticket> list, double amount, String transactionId) {
        Payment p = new Payment();
        p.TransactionID = transactionId;
        p.CustID = c.CustID;
        p.StoreDCID = c.StoreDCID;
        p.Amount = amount;
        for (Ticket t : list) {
            p.TicketList.add(t.TicketNo);
        }
        payments.add(p);
        return p;
    }

    private JsonObject transactionId(JsonObject q, Store s) {
        Txn t = new Txn();
        t.TransactionID = "TX-" + ++lastTxn;
        t.StoreDCID = s.StoreDCID;
        t.CustID = integer(q, "CustID");
        t.ForSale = !q.has("ForSale") || bool(q, "ForSale");
        t.Amount = num(q, "Amount");
        txns.put(t.TransactionID, t);
        return with(with(ok(""), "TransactionID", t.TransactionID), "AccessUrl", base + "hpp/" + t.TransactionID);
    }

    /** Pages of the gateway flow that the AccessUrl of 113 opens: card form, processing, result, cancel. */
    private String clearentPage(Txn t, String step, Map<String, String> f) {
        String url = base + "hpp/" + t.TransactionID + "/";
        switch (step) {
            case "submit":
                charge(t, f);
                return page("Processing", " onload=\"location.replace('" + url + "result')\"", "Processing...");
            case "cancel":
                t.State = "cancelled";
                return page("Cancelling", " onload=\"location.replace('" + url + "cancelled')\"", "Cancelling...");
            case "cancelled":
                return page("Cancelled", "", "Payment 0Cancelled");
            case "result":
                String exp = String.format(Locale.US, "%02d%02d", t.ExpMonth, t.ExpYear % 100);
                if (!t.paid()) {
                    return page("Result", "", "{\"code\":\"400\",\"status\":\"Declined\",\"payload\":{\"error\":{\"error-message\":\"Card declined\",\"result\":\"DECLINED\"}},\"end\":\"1\"}");
                }
                if (!t.ForSale) {
                    return page("Result", "", "{\"code\":\"200\",\"status\":\"success\",\"exchange-id\":\"ID-" + t.TransactionID
                            + "\",\"payload\":{\"tokenResponse\":{\"token-id\":\"" + t.PayerID + "\",\"card-type\":\"" + t.CardBrand
                            + "\",\"last-four-digits\":\"" + t.CardLast4 + "\",\"exp-date\":\"" + exp
                            + "\",\"cvv-provided\":\"true\"},\"payloadType\":\"tokenResponse\"},\"end\":\"1\"}");
                }
                return page("Result", "", "{\"code\":\"200\",\"status\":\"success\",\"exchange-id\":\"ID-" + t.TransactionID
                        + "\",\"payload\":{\"transaction\":{\"id\":\"" + t.TransactionID + "\",\"type\":\"SALE\",\"amount\":\""
                        + String.format(Locale.US, "%.2f", t.Amount) + "\",\"result\":\"APPROVED\",\"authorization-code\":\"" + t.AuthCode
                        + "\",\"batch-string-id\":\"" + t.BatchId + "\",\"card-type\":\"" + t.CardBrand + "\",\"exp-date\":\"" + exp
                        + "\",\"last-four\":\"" + t.CardLast4 + "\"},\"payloadType\":\"transaction\"},\"end\":\"1\"}");
            default:
                return page("Payment", "", cardForm(url + "submit", t.ForSale ? "Payment" : "Create Card On File", t,
                        t.ForSale ? "Make Payment" : "Create") + "<a href=\"" + url + "cancel\">Cancel</a>");
        }
    }

    /** Pages of the HostPay flow: the card form at actionUrl+sealedSetupParameters, and the result with fullResponse. */
    private String hostPayPage(String step, Txn t, Map<String, String> f) {
        String url = base + "hostpay/result?sid=" + t.Sid;
        if (!step.equals("result")) {
            return page("Payment", "", cardForm(url, t.Label, t, t.Button).replace("</form>",
                    "<button type=\"submit\" name=\"cancel\" value=\"1\">Cancel</button></form>"));
        }
        int code = 0;
        if (f.containsKey("cancel")) {
            t.State = "cancelled";
        } else {
            charge(t, f);
            code = t.paid() ? 1 : 2;
        }
        String[] text = {"Cancelled", "Approved", "Declined"};
        String v = String.format(Locale.US, "requested_amount=%.2f&response_code=%d&response_code_text=%s&secondary_response_code=0"
                        + "&order_id=%s&payer_identifier=%s&span=%s&bank_approval_code=%s&expire_month=%d&expire_year=%d&batch_id=%s&card_brand=%s&",
                t.Amount, code, text[code], t.TransactionID, nz(t.PayerID), nz(t.CardLast4), nz(t.AuthCode), t.ExpMonth, t.ExpYear,
                nz(t.BatchId), nz(t.CardBrand));
        return page("Result", "", "<form><input type=\"hidden\" name=\"fullResponse\" value=\"" + v.replace("&", "&amp;") + "\"></form>");
    }

    private String cardForm(String action, String label, Txn t, String button) {
        StringBuilder b = new StringBuilder("<h3>" + label + "</h3>");
        if (t.ForSale) {
            b.append(String.format(Locale.US, "<p>Total: $ %.2f</p>", t.Amount));
        }
        b.append("<form method=\"post\" action=\"").append(action).append("\"><p>Card number <input name=\"card\"></p><p>Expires <select name=\"month\">");
        for (int m = 1; m <= 12; m++) {
            b.append("<option>").append(m).append("</option>");
        }
        b.append("</select> <select name=\"year\">");
        for (int y = LocalDate.now().getYear(), i = 0; i < 10; i++) {
            b.append("<option>").append(y + i).append("</option>");
        }
        return b.append("</select> CVV <input name=\"cvv\" size=\"4\"></p><button type=\"submit\">").append(button).append("</button></form>").toString();
    }

    /** The gateway's decision on a submitted card form: declined unless gatewayApproves is set. */
    private void charge(Txn t, Map<String, String> f) {
        // The card number, expiry and CVV are never checked, where a real gateway would check
        // them; only gatewayApproves decides the outcome.
        String card = f.getOrDefault("card", "").replaceAll("\\D", "");
        t.CardLast4 = card.substring(Math.max(0, card.length() - 4));
        // The brand comes from the first digit alone, so every card starting with 3 is AMEX and
        // any first digit other than 3, 4 or 5 gives DISCOVER, unlike the card networks' longer
        // prefix ranges.
        t.CardBrand = card.startsWith("4") ? "VISA" : card.startsWith("5") ? "MASTERCARD" : card.startsWith("3") ? "AMEX" : "DISCOVER";
        t.ExpMonth = Integer.parseInt(f.getOrDefault("month", "12"));
        t.ExpYear = Integer.parseInt(f.getOrDefault("year", String.valueOf(LocalDate.now().getYear() + 2)));
        if (gatewayApproves) {
            t.State = "approved";
            // These are fixed values instead of gateway-issued ones: TX-1001 gives payer
            // PAYER-TX-1001 and auth code A1001, and the batch id is today's date without its
            // dashes.
            t.PayerID = "PAYER-" + t.TransactionID;
            t.AuthCode = "A" + t.TransactionID.substring(3);
            t.BatchId = day(0).replace("-", "");
        } else {
            t.State = "declined";
        }
    }

    private Txn approved(JsonObject q) {
        Txn t = txns.get(str(q, "TransactionID"));
        return t != null && "approved".equals(t.State) ? t : null;
    }

    private Txn bySid(String sid) {
        for (Txn t : txns.values()) {
            if (t.Sid != null && t.Sid.equals(sid)) {
                return t;
            }
        }
        return null;
    }

    /** The tickets of TicketList (or, without one, all open ones, oldest first) that still have something due. */
    private List<Ticket> due(JsonObject q, Customer c) {
        List<String> names = strings(q.get("TicketList"));
        List<Ticket> list = new ArrayList<>();
        for (Ticket t : c.Tickets) {
            if (t.Due > 0 && (names.isEmpty() ? !t.PickedUp : names.contains(t.TicketNo))) {
                list.add(t);
            }
        }
        if (names.isEmpty()) {
            list.sort((x, y) -> x.InDate.compareTo(y.InDate));
        }
        return list;
    }

    private Store store(int id) {
        for (Store s : data.Stores) {
            if (s.StoreDCID == id) {
                return s;
            }
        }
        return null;
    }

    private Customer byEmail(Store s, String email) {
        for (Customer c : data.Customers) {
            if (c.StoreDCID == s.StoreDCID && c.Email.equalsIgnoreCase(email)) {
                return c;
            }
        }
        return null;
    }

    private Customer byReferral(String code) {
        for (Customer c : data.Customers) {
            if (!code.isEmpty() && code.equalsIgnoreCase(c.ReferralCode)) {
                return c;
            }
        }
        return null;
    }

    private static Address address(JsonObject q) {
        Address a = new Address();
        a.Street = str(q, "Address");
        a.Apt = str(q, "Apt");
        a.City = str(q, "City");
        a.State = str(q, "State");
        a.Zip = str(q, "Zip");
        return a;
    }

    private String absolute(String url) {
        return url == null || url.isEmpty() || url.startsWith("http") ? nz(url) : base + url;
    }

    private static JsonObject ok(String msg) {
        return fail(1, msg);
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("RespCode", code);
        r.addProperty("RespMsg", msg);
        r.addProperty("RespErrMsg", code == 1 ? "" : msg);
        return r;
    }

    private static JsonObject with(JsonObject r, String key, Object value) {
        r.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return r;
    }

    private static String str(JsonObject q, String key) {
        JsonElement e = q.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int integer(JsonObject q, String key) {
        String s = str(q, key);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    private static double num(JsonObject q, String key) {
        String s = str(q, key);
        return s.isEmpty() ? 0 : cents(Double.parseDouble(s));
    }

    private static boolean bool(JsonObject q, String key) {
        return Boolean.parseBoolean(str(q, key));
    }

    /** The items of a JSON array, as text; anything but an array gives none. */
    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(item.getAsString());
            }
        }
        return list;
    }

    private static double cents(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    private static String day10(String date) {
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String page(String title, String bodyAttrs, String body) {
        return "<html><head><title>" + title + "</title></head><body" + bodyAttrs + ">" + body + "</body></html>";
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> f = new HashMap<>();
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                f.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return f;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static class Seed {
        List<Store> Stores;
        List<Customer> Customers;
        Map<String, String> Files;
    }

    public static class Address {
        public String Street, Apt, City, State, Zip;
    }

    public static class Store {
        public int StoreDCID;
        public String Name, BrandID, Email, Phone, StoreLogoUrl, StoreDeliveryDays, ProcessorFlag, StoreToken, RewardMsg, AppleLink, GoogleLink;
        public Address Address;
        public double Lat, Lng;
        public boolean StoreDelivery, AllowCreateNew, AllowOnMyWay, AllowPayment, AllowPriceList, AllowReferral, TestToken, EMVVersion;
        public JsonArray DeptList;
    }

    public static class Customer {
        public int CustID, StoreDCID, ReferredBy;
        public String FirstName, LastName, Email, Password, Phone, ReferralCode, PayerID, ExpDate;
        public String AccountType = "Cash", CardLast4 = "", CardBrand = "";
        public Address Address;
        public double StoreCredit;
        public boolean HasCardOnFile;
        public List<Ticket> Tickets = new ArrayList<>();
        public List<Message> Messages = new ArrayList<>();
    }

    public static class Ticket {
        public String TicketNo, Status, Piece, InDate, OutDate;
        public int DaysAgo;
        public boolean Ready, PickedUp;
        public double Total, Discount, Paid, Due;
        public JsonArray ItemList;
    }

    public static class Message {
        public int MsgID, DaysAgo;
        public String InTime, Title, Type, ConfirmWith, AttachmentUrl1, AttachmentUrl2;
        public List<String> Detail;
        public boolean IsNew, IsRead, Confirm, Deleted;
    }

    /** A payment session opened by 113 and decided by the gateway pages. */
    public static class Txn {
        public String TransactionID, State = "pending", Sid, Label, Button, PayerID, CardLast4, CardBrand, AuthCode, BatchId;
        public int StoreDCID, CustID, ExpMonth, ExpYear;
        public boolean ForSale;
        public double Amount;

        boolean paid() {
            return State.equals("approved") || State.equals("completed");
        }
    }

    public static class Payment {
        public String TransactionID, CardLast4, CardBrand, BankAppCode, BatchId;
        public int CustID, StoreDCID;
        public List<String> TicketList = new ArrayList<>();
        public double Amount, CreditApplied;
    }

    public static class Pickup {
        public int CustID, StoreDCID;
        public String SchedueFor, TargetDate;
    }

    public static class OnMyWay {
        public int CustID, StoreDCID, TargetTime;
        public List<String> TicketList;
    }
}
