/*
 * Stands in for the backend's payment service (/api/payment-service/, app/remote/api/EnergyPaymentsApi
 * and DownloadApi): payments and top-ups that change the accounts' balances and pay their invoices,
 * their results, history and receipts, saved cards and auto-payments. Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import backend.BackendState.Account;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PaymentService {
    private static final String S = "payment-service";
    static final double COMMISSION_PERCENT = 0.0, LIMIT = 50_000, MINIMUM = 1;

    static void register(BackendStub b, BackendState st) {
        b.on("GET", S, "payments/params", c -> map("commission", map("percent", COMMISSION_PERCENT, "additional", 0.0), "limit", LIMIT, "minimum", MINIMUM));
        b.on("POST", S, "payments/saved-card", c -> {
            Map<String, Object> card = found(st.cards.get((int) num(c.json().get("paymentCardId"))), "Card " + c.json().get("paymentCardId"));
            Object paid = pay(st, list(c.json().get("pays")), "Paid", false, card);
            return paid instanceof Map ? map("billNumber", ((Map<?, ?>) paid).get("id")) : paid;
        });
        b.on("POST", S, "payments/preauth-card", c -> {
            Map<String, Object> card = obj(c.json().get("card"));
            if (Boolean.TRUE.equals(card.get("shouldSaveCard"))) saveCard(st, str(card.get("mask")), str(card.get("token")));
            Object paid = pay(st, list(c.json().get("pays")), "Paid", false, null);
            return paid instanceof Map ? map("billNumber", ((Map<?, ?>) paid).get("id")) : paid;
        });
        // A new card's payment waits as "New" for the card payment page; the bill number names it.
        b.on("POST", S, "payments/new-card", c -> {
            Object paid = pay(st, list(c.json().get("pays")), "New", false, null);
            if (!(paid instanceof Map)) return paid;
            Map<?, ?> tx = (Map<?, ?>) paid;
            return map("description", "Payment for electricity", "attribute1", tx.get("id"), "attribute2", null, "attribute3", null,
                    "attribute4", null, "attribute5", null, "billNumber", tx.get("id"), "billAmount", tx.get("totalAmount"), "payeeId", payee(st));
        });
        // Google Pay pays a bill started by payments/new-card.
        b.on("POST", S, "payments/google-pay", c -> {
            Map<String, Object> tx = found(st.payments.get(str(c.json().get("billNumber"))), "Bill " + c.json().get("billNumber"));
            if (c.json().get("paymentData") == null) return refuse("InvalidToken", "paymentData is required");
            complete(st, tx);
            return map("actionMPI", "", "pareq", "", "md", "", "termUrl", "", "isNeed3DS", false);
        });
        b.on("GET", S, "payments/{tx}/result", c -> {
            Map<String, Object> tx = found(st.payments.get(c.p(0)), "Payment " + c.p(0));
            List<Object> invoices = new ArrayList<>();
            for (Object o : list(tx.get("pays"))) {
                Map<String, Object> pay = obj(o);
                Account a = st.accounts.get((int) num(pay.get("accountId")));
                invoices.add(map("accountId", pay.get("accountId"), "accountName", a == null ? null : a.name, "address", a == null ? null : a.address(),
                        "customerType", a == null ? "Consumer" : a.customerType, "applicationType", "Electricity",
                        "payments", List.of(map("invoiceId", pay.get("invoiceId"), "feeId", null, "type", pay.get("invoiceId") == null ? "Advance" : "ActualConsumption",
                                "amount", pay.get("amount"), "date", tx.get("createdOn"), "dueDate", null, "isOverdue", false))));
            }
            return map("status", tx.get("state"), "invoices", invoices, "receipt", receipt(c, tx));
        });
        b.on("GET", S, "receipts/{tx}", c -> {
            Map<String, Object> tx = found(st.payments.get(c.p(0)), "Payment " + c.p(0));
            String text = "Receipt " + tx.get("id") + "\nState: " + tx.get("state") + "\nDate: " + tx.get("createdOn") + "\nTotal: " + tx.get("totalAmount") + "\n";
            return BackendStub.Reply.bytes(text.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        });
        // The history lists the booked payments, as Success.
        b.on("GET", S, "payments/history", c -> {
            Integer accountId = c.qInt("accountId");
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>(st.payments.values());
            java.util.Collections.reverse(all);
            for (Map<String, Object> tx : all) {
                boolean mine = accountId == null;
                for (Object o : list(tx.get("pays"))) mine |= accountId != null && (int) num(obj(o).get("accountId")) == accountId;
                if (mine && "Paid".equals(tx.get("state"))) out.add(map("id", tx.get("id"), "state", "Success", "amount", tx.get("totalAmount"), "createdOn", tx.get("createdOn"),
                        "isAutoPayment", tx.get("isAutoPayment")));
            }
            return page(out, c.qInt("offset", 0), c.qInt("limit", 0));
        });
        b.on("GET", S, "payments/history/{id}", c -> {
            Map<String, Object> tx = found(st.payments.get(c.p(0)), "Payment " + c.p(0));
            List<Object> bills = new ArrayList<>();
            for (Object o : list(tx.get("pays"))) {
                Map<String, Object> pay = obj(o);
                Account a = st.account((int) num(pay.get("accountId")));
                Integer invoiceId = intOrNull(pay.get("invoiceId"));
                bills.add(map("id", a.id, "accountName", a.name == null ? a.number : a.name, "accountNumber", a.number, "applicationType", "Electricity", "address", a.address(),
                        "totalAmount", pay.get("amount"), "customerType", a.customerType,
                        "invoices", invoiceId == null ? List.of() : List.of(map("id", invoiceId, "number", "INV-" + invoiceId, "createdOn", tx.get("createdOn"), "amount", pay.get("amount")))));
            }
            return map("id", tx.get("id"), "state", "Paid".equals(tx.get("state")) ? "Success" : tx.get("state"), "commission", tx.get("commission"), "totalAmount", tx.get("totalAmount"),
                    "createdOn", tx.get("createdOn"), "receipt", receipt(c, tx), "accountBills", bills, "isAutoPayment", tx.get("isAutoPayment"));
        });
        b.on("GET", S, "balance/{id}/history", c -> page(st.account(c.pInt(0)).movements, c.qInt("offset", 0), c.qInt("limit", 0)));
        b.on("GET", S, "cards", c -> map("currentCardId", st.cards.isEmpty() ? null : st.cards.keySet().iterator().next(), "items", new ArrayList<>(st.cards.values())));
        b.on("POST", S, "cards", c -> saveCard(st, str(c.json().get("cardMask")), str(c.json().get("cardToken"))));
        b.on("PUT", S, "cards/{id}", c -> {
            Map<String, Object> card = found(st.cards.get(c.pInt(0)), "Card " + c.p(0));
            card.put("name", str(c.json().get("cardName")));
            return card;
        });
        b.on("DELETE", S, "cards/{id}", c -> {
            found(st.cards.remove(c.pInt(0)), "Card " + c.p(0));
            st.autoPayments.values().removeIf(ap -> (int) ap.get("cardId") == c.pInt(0));
            return null;
        });
        b.on("GET", S, "cards/payee-id", c -> map("payeeId", payee(st)));
        b.on("GET", S, "auto-payments", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> ap : st.autoPayments.values()) {
                Account a = st.accounts.get((int) ap.get("accountId"));
                Map<String, Object> day = obj(ap.get("chargeDay"));
                out.add(map("id", ap.get("id"), "accountId", ap.get("accountId"), "name", a == null ? null : a.name, "address", a == null ? null : a.address(),
                        "state", ap.get("state"), "chargeType", ap.get("chargeType"),
                        "chargeDay", map("type", day.get("type"), "from", day.get("paymentDay"), "to", day.get("paymentDay") == null ? 28 : day.get("paymentDay")),
                        "hasError", false));
            }
            return page(out, c.qInt("offset", 0), c.qInt("limit", 0));
        });
        b.on("GET", S, "auto-payments/accounts", c -> {
            List<Object> out = new ArrayList<>();
            for (Account a : st.accounts.values()) {
                boolean taken = false;
                for (Map<String, Object> ap : st.autoPayments.values()) taken |= (int) ap.get("accountId") == a.id;
                if (!taken) out.add(map("id", a.id, "accountName", a.name, "accountNumber", a.number, "address", a.address(), "customerType", a.customerType));
            }
            return page(out, c.qInt("offset", 0), c.qInt("limit", 0));
        });
        b.on("GET", S, "auto-payments/params", c -> map("accrualDates", map("from", 1, "to", 5), "availableDates", map("from", 1, "to", 28),
                "limit", map("maximal", (int) LIMIT, "minimal", (int) MINIMUM), "loyaltyProgramDueDate", 20));
        b.on("GET", S, "auto-payments/status", c -> map("hasAutoPayments", !st.autoPayments.isEmpty(), "hasErrors", false, "errorAutoPaymentId", null));
        b.on("GET", S, "auto-payments/statuses", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> ap : st.autoPayments.values()) out.add(map("hasAutoPayments", "Active".equals(ap.get("state")), "hasErrors", false, "errorAutoPaymentId", null));
            return out;
        });
        b.on("GET", S, "auto-payments/{id}", c -> {
            Map<String, Object> ap = found(st.autoPayments.get(c.pInt(0)), "Auto-payment " + c.p(0));
            Account a = st.account((int) ap.get("accountId"));
            Map<String, Object> card = st.cards.get((int) ap.get("cardId"));
            Map<String, Object> day = obj(ap.get("chargeDay"));
            return map("id", ap.get("id"), "accountId", a.id, "accountNumber", a.number, "name", a.name, "address", a.address(),
                    "applicationType", "Electricity", "state", ap.get("state"), "chargeType", ap.get("chargeType"),
                    "chargeDay", map("type", day.get("type"), "from", day.get("paymentDay"), "to", day.get("paymentDay") == null ? 28 : day.get("paymentDay")),
                    "card", card, "lastTransaction", ap.get("lastTransaction"));
        });
        b.on("POST", S, "auto-payments", c -> {
            Map<String, Object> r = c.json();
            Account a = st.account((int) num(r.get("accountId")));
            int cardId = (int) num(r.get("cardId"));
            found(st.cards.get(cardId), "Card " + cardId);
            for (Map<String, Object> ap : st.autoPayments.values()) if ((int) ap.get("accountId") == a.id) return refuse("EntryDuplicate", "AutoPaymentExists", "The account already has an auto-payment", map("accountId", a.id));
            int id = st.nextId();
            st.autoPayments.put(id, map("id", id, "accountId", a.id, "cardId", cardId, "state", "Active", "chargeType", r.get("chargeType"),
                    "chargeDay", r.get("chargeDay"), "lastTransaction", null));
            st.cards.get(cardId).put("isActiveAutoPayment", true);
            return map("autoPayment", map("id", id), "debt", a.debt() > 0 ? map("amount", a.debt()) : null);
        });
        b.on("PUT", S, "auto-payments/{id}", c -> {
            Map<String, Object> ap = found(st.autoPayments.get(c.pInt(0)), "Auto-payment " + c.p(0));
            for (String key : new String[] {"state", "chargeType", "chargeDay", "cardId"}) if (c.json().get(key) != null) ap.put(key, key.equals("cardId") ? (int) num(c.json().get(key)) : c.json().get(key));
            return null;
        });
        b.on("DELETE", S, "auto-payments/{id}", c -> {
            found(st.autoPayments.remove(c.pInt(0)), "Auto-payment " + c.p(0));
            return null;
        });
        // Retries an auto-payment's failed charge: the account's debt is paid with its card.
        b.on("POST", S, "auto-payments/transactions/{tx}/retry", c -> {
            for (Map<String, Object> ap : st.autoPayments.values()) {
                Map<String, Object> last = obj(ap.get("lastTransaction"));
                if (!c.p(0).equals(last.get("id"))) continue;
                Account a = st.account((int) ap.get("accountId"));
                Object paid = pay(st, List.of(map("accountId", a.id, "invoiceId", null, "amount", a.debt())), "Paid", true, st.cards.get((int) ap.get("cardId")));
                if (!(paid instanceof Map)) return paid;
                ap.put("lastTransaction", map("id", ((Map<?, ?>) paid).get("id"), "issue", ""));
                return map("billNumber", ((Map<?, ?>) paid).get("id"));
            }
            throw new NotFound("Transaction " + c.p(0));
        });
    }

    private static String payee(BackendState st) { return "payee-" + st.user.get("id"); }

    private static String receipt(BackendStub.Call c, Map<String, Object> tx) {
        return "Paid".equals(tx.get("state")) ? "http://" + c.headers.get("host") + "/api/" + S + "/receipts/" + tx.get("id") : null;
    }

    private static Map<String, Object> saveCard(BackendState st, String mask, String token) {
        if (mask == null || token == null) throw new IllegalArgumentException("card mask and token are required");
        int id = st.nextId();
        Map<String, Object> card = map("id", id, "cardMask", mask, "name", "Card " + mask.substring(Math.max(0, mask.length() - 4)),
                "paymentSystem", mask.startsWith("4") ? "Visa" : "Mastercard", "imageUrl", null, "isActiveAutoPayment", false);
        st.cards.put(id, card);
        return card;
    }

    /**
     * Records a transaction of the pays (accountId, invoiceId or none for a top-up, amount). A paid
     * one is booked at once; a "New" one when complete() is called for it.
     */
    static Object pay(BackendState st, List<Object> pays, String state, boolean auto, Map<String, Object> card) {
        if (pays.isEmpty()) return refuse("EmptyPayment", "Nothing to pay");
        double total = 0;
        for (Object o : pays) {
            Map<String, Object> pay = obj(o);
            Account a = st.account((int) num(pay.get("accountId")));
            double amount = num(pay.get("amount"));
            if (amount < MINIMUM || amount > LIMIT) return refuse("InvalidAmount", "Amount must be between " + MINIMUM + " and " + LIMIT);
            if (pay.get("invoiceId") != null && invoice(a, (int) num(pay.get("invoiceId"))) == null) throw new NotFound("Invoice " + pay.get("invoiceId"));
            total += amount;
        }
        String id = String.valueOf(st.nextId());
        Map<String, Object> tx = map("id", id, "state", "New", "pays", pays, "totalAmount", money(total * (1 + COMMISSION_PERCENT / 100)),
                "commission", money(total * COMMISSION_PERCENT / 100), "createdOn", now(), "isAutoPayment", auto, "card", card);
        st.payments.put(id, tx);
        if ("Paid".equals(state)) complete(st, tx);
        return tx;
    }

    /** Books a transaction: balances rise, invoices are paid, bonuses accrue on loyalty accounts. */
    static void complete(BackendState st, Map<String, Object> tx) {
        if ("Paid".equals(tx.get("state"))) return;
        tx.put("state", "Paid");
        for (Object o : list(tx.get("pays"))) {
            Map<String, Object> pay = obj(o);
            Account a = st.account((int) num(pay.get("accountId")));
            double amount = num(pay.get("amount"));
            Map<String, Object> invoice = pay.get("invoiceId") == null ? null : invoice(a, (int) num(pay.get("invoiceId")));
            st.move(a, "Payment", amount, invoice == null ? null : (String) invoice.get("feeId"),
                    invoice == null ? null : (Integer) invoice.get("id"), (String) tx.get("id"));
            if (invoice != null) {
                invoice.put("paid", money(num(invoice.get("paid")) + amount));
                if (num(invoice.get("paid")) >= num(invoice.get("total"))) invoice.put("paidDate", today());
            }
            if (a.loyaltyConnected) st.bonusBalance = money(st.bonusBalance + amount * LoyaltyService.BONUS_PERCENT / 100);
        }
        st.notify("Payment received", "Payment " + tx.get("id") + " of " + tx.get("totalAmount") + " is booked", "Personal", map("paymentId", tx.get("id")));
    }

    private static Map<String, Object> invoice(Account a, int id) {
        for (Map<String, Object> i : a.invoices) if ((int) i.get("id") == id) return i;
        return null;
    }
}
