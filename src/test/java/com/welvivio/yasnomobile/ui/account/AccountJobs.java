package com.welvivio.yasnomobile.ui.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.AppHost;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What the account jobs' tests do on the backend replacement and on the screen. */
public final class AccountJobs {
    private AccountJobs() {}

    /** Calls the backend's account service as the app would; returns the body. */
    public static String call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + "/api/account-service/" + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The accounts disconnected before a test: number and customer type. */
    private static final List<String[]> parked = new ArrayList<>();

    /** Disconnects the accounts connected before, so the account screen shows the test's own; restore() connects them again. */
    private static void disconnectAll() throws Exception {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(
                "\\{\"id\":(\\d+),\"accountName\":[^,]*,\"accountNumber\":\"([^\"]*)\",\"status\":\"[^\"]*\",\"type\":\"[^\"]*\",\"customerType\":\"([^\"]*)\"")
                .matcher(call("GET", "personal-accounts", null));
        while (m.find()) {
            call("DELETE", "personal-accounts/" + m.group(1), null);
            parked.add(new String[] {m.group(2), m.group(3)});
        }
    }

    /** Connects again the accounts disconnected before the test (the test's own stays connected). */
    public static void restore() throws Exception {
        for (String[] account : parked) {
            if (account[1].equals("Business")) {
                call("POST", "energy-contracts/b2b/connect/personal-data",
                        "{\"accountNumber\":\"" + account[0] + "\",\"accountHolderLastName\":\"Doe\",\"lastPaid\":100}");
            } else {
                call("POST", "energy-contracts/connect/personal-account-number",
                        "{\"accountNumber\":\"" + account[0] + "\",\"accountHolderLastName3Characters\":\"Doe\",\"regionId\":1}");
            }
        }
        parked.clear();
    }

    /** Connects a private account by its number and enters its meter readings in turn; gives its id. */
    public static int connectWithReadings(String number, int... readings) throws Exception {
        disconnectAll();
        String connected = call("POST", "energy-contracts/connect/personal-account-number",
                "{\"accountNumber\":\"" + number + "\",\"accountHolderLastName3Characters\":\"Doe\",\"regionId\":1}");
        int id = Integer.parseInt(connected.replaceAll("^\\[\\{\"id\":(\\d+).*$", "$1"));
        for (int value : readings) {
            call("POST", "personal-accounts/" + id + "/meter-readings", "{\"meteringReadings\":[{\"zone\":\"AllTime\",\"value\":" + value + "}]}");
        }
        return id;
    }

    /** Connects a business account by its number and enters its meter readings in turn; gives its id. */
    public static int connectBusinessWithReadings(String number, int... readings) throws Exception {
        disconnectAll();
        String connected = call("POST", "energy-contracts/b2b/connect/personal-data",
                "{\"accountNumber\":\"" + number + "\",\"accountHolderLastName\":\"Doe\",\"lastPaid\":100}");
        int id = Integer.parseInt(connected.replaceAll("^\\[\\{\"id\":(\\d+).*$", "$1"));
        for (int value : readings) {
            call("POST", "personal-accounts/" + id + "/meter-readings", "{\"meteringReadings\":[{\"zone\":\"AllTime\",\"value\":" + value + "}]}");
        }
        return id;
    }

    /** The texts of the shown text views under the view with this id name, in screen order. */
    public static List<String> texts(Activity screen, String idName) {
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), idName, out);
        return out;
    }

    private static void collect(View v, String idName, List<String> out) {
        if (v instanceof TextView && v.isShown() && v.getId() != View.NO_ID
                && v.getResources().getResourceEntryName(v.getId()).equals(idName)) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), idName, out);
    }

    /** Taps the row that shows this text (its nearest clickable parent), then lets the app work. */
    public static void tap(Activity screen, String text) throws Exception {
        View v = find(screen.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        if (v == null) throw new AssertionError("nothing to tap shows " + text);
        v.performClick();
        AppHost.idle();
    }

    /** Taps the shown view with this id name, then lets the app work. */
    public static void tapView(Activity screen, String idName) throws Exception {
        View v = findShown(screen.getWindow().getDecorView(), screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
        if (v == null) throw new AssertionError("no shown view " + idName);
        v.performClick();
        AppHost.idle();
    }

    private static View findShown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findShown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the navigation button of the toolbar with this id name. */
    public static void tapNavigation(Activity screen, String toolbarIdName) throws Exception {
        int id = screen.getResources().getIdentifier(toolbarIdName, "id", screen.getPackageName());
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(id);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        AppHost.idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
