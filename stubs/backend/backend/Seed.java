/*
 * The job tests' way to give the backend replacement its state before the app asks, and to read it
 * afterwards: the backend's own endpoints, called as the app calls them. Each test starts with a
 * backend of its own (AppHost.freshBackend), so the numbers and ids may repeat. Not part of the app.
 */
package backend;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Seed {
    private Seed() {}

    /**
     * Sends a request to the backend (path below /api/, e.g. "account-service/personal-accounts")
     * and gives back the answer's body; fails on an error status.
     */
    public static String call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + "/api/" + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() >= 400) throw new AssertionError(method + " " + path + ": " + c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The first id in an answer. */
    public static int id(String json) {
        Matcher m = Pattern.compile("\"id\":(\\d+)").matcher(json);
        if (!m.find()) throw new AssertionError("no id in " + json);
        return Integer.parseInt(m.group(1));
    }

    /**
     * Connects a private account of region Kyiv by its number and enters its meter readings in
     * turn (each after the first bills the consumption since, at 4.32 a kWh); gives its id.
     */
    public static int account(String number, int... readings) throws Exception {
        return readings(id(call("POST", "account-service/energy-contracts/connect/personal-account-number",
                "{\"accountNumber\":\"" + number + "\",\"accountHolderLastName3Characters\":\"Doe\",\"regionId\":1}")), readings);
    }

    /**
     * Asks for a business account by its personal data, has the backend connect it, and enters its
     * meter readings in turn (billed at 6.1 a kWh); gives its id.
     */
    public static int businessAccount(String number, int... readings) throws Exception {
        return readings(AppHost.backend().connectWaiting(id(call("POST", "account-service/energy-contracts/b2b/connect/personal-data",
                "{\"accountNumber\":\"" + number + "\",\"lastPaid\":100}"))), readings);
    }

    private static int readings(int id, int... readings) throws Exception {
        for (int value : readings) {
            call("POST", "account-service/personal-accounts/" + id + "/meter-readings",
                    "{\"meteringReadings\":[{\"zone\":\"AllTime\",\"value\":" + value + "}]}");
        }
        return id;
    }

    /** The id of the account's newest unpaid bill. */
    public static int unpaidBill(int accountId) throws Exception {
        String bills = call("GET", "account-service/personal-accounts/" + accountId + "/invoices?isPaid=false", null);
        return Integer.parseInt(bills.replaceAll("(?s).*?\"invoiceId\":(\\d+).*", "$1"));
    }

    /** Saves the card 4111 11** **** 1111 as the user's; gives its id. */
    public static int savedCard() throws Exception {
        return id(call("POST", "payment-service/cards", "{\"cardMask\":\"411111******1111\",\"cardToken\":\"token-1111\"}"));
    }
}
