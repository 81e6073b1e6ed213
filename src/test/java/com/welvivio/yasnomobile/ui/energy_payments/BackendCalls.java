package com.welvivio.yasnomobile.ui.energy_payments;

import backend.AppHost;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The payment job tests' way to give the backend replacement its state: its own endpoints. */
public final class BackendCalls {
    private BackendCalls() {}

    /** Sends a JSON request to the backend and gives back the answer's body; fails on an error status. */
    public static String call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() >= 400) throw new AssertionError(method + " " + path + ": " + c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Connects the account (a number no other test uses: the backend lives as long as the JVM) and
     * charges it by two meter readings: one unpaid bill. Returns the account's id.
     */
    public static int accountWithBill(String number) throws Exception {
        String contract = call("POST", "/api/account-service/energy-contracts/connect/personal-account-number",
                "{\"accountNumber\":\"" + number + "\",\"accountHolderLastName3Characters\":\"Ivn\",\"regionId\":1}");
        int id = Integer.parseInt(contract.replaceAll("(?s)^\\[\\{\"id\":(\\d+).*", "$1"));
        for (int value : new int[] {100, 150}) {
            call("POST", "/api/account-service/personal-accounts/" + id + "/meter-readings",
                    "{\"meteringReadings\":[{\"zone\":\"AllTime\",\"value\":" + value + "}]}");
        }
        return id;
    }

    /** The id of the account's newest unpaid bill. */
    public static int unpaidBill(int accountId) throws Exception {
        String bills = call("GET", "/api/account-service/personal-accounts/" + accountId + "/invoices?isPaid=false", null);
        return Integer.parseInt(bills.replaceAll("(?s).*?\"invoiceId\":(\\d+).*", "$1"));
    }

    /** Saves the card 4111 11** **** 1111 as the user's. Returns its id. */
    public static int savedCard() throws Exception {
        String card = call("POST", "/api/payment-service/cards", "{\"cardMask\":\"411111******1111\",\"cardToken\":\"token-1111\"}");
        return Integer.parseInt(card.replaceAll("(?s)^\\{\"id\":(\\d+).*", "$1"));
    }
}
