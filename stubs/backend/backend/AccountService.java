/*
 * Stands in for the backend's account service (/api/account-service/, app/remote/api/AccountApi):
 * connected accounts and contracts, invoices, fees from meter readings, tariffs, statistics.
 * Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import backend.BackendState.Account;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class AccountService {
    private static final String S = "account-service";

    static void register(BackendStub b, BackendState st) {
        b.on("GET", S, "personal-accounts", c -> each(st, a -> personalAccount(a)));
        b.on("GET", S, "personal-accounts/by-phone-number", c -> {
            List<Object> out = new ArrayList<>();
            for (Account a : st.disconnected.values()) out.add(map("id", a.id, "entityType", "Account", "customerType", a.customerType,
                    "name", a.name, "applicationType", "Electricity", "accountNumber", a.number, "address", a.address(), "debt", a.debt()));
            return out;
        });
        b.on("GET", S, "personal-accounts/syncing", c -> each(st, a -> map("accountId", a.id, "applicationType", "Electricity",
                "customerType", a.customerType, "isStatisticSynced", true, "isPaymentSynced", true, "isMeteringReadingSynced", true)));
        b.on("GET", S, "personal-accounts/b2b/payments", c -> byIds(st, c.q("ids"), a -> map(
                "currentPayments", unpaid(a), "futurePayments", new ArrayList<>(),
                "overPayments", a.balance <= 0 ? List.of() : List.of(map("invoiceId", null, "feeId", null, "type", "Overpayment",
                        "amount", a.balance, "date", today(), "dueDate", null, "isOverdue", false)),
                "canBePaid", a.debt() > 0)));
        // The private payments' balance is what the account owes (the app flips its sign: a debt is positive here).
        b.on("GET", S, "personal-accounts/b2c/payments", c -> byIds(st, c.q("ids"), a -> map(
                "balance", -a.balance, "feeId", a.fees.isEmpty() ? null : a.fees.get(0).get("id"),
                "lastMeterReadings", a.readings.isEmpty() ? null : map("owner", "Client", "meteringReadings", a.readings.get(0).get("meteringReadings"),
                        "readingMethod", "Mobile", "createdOn", a.readings.get(0).get("createdOn"), "issues", new ArrayList<>()),
                "electricMeterExists", true, "hasInvoiceFile", !a.invoices.isEmpty())));
        b.on("DELETE", S, "personal-accounts/{id}", c -> {
            Account a = st.account(c.pInt(0));
            st.accounts.remove(a.id);
            st.disconnected.put(a.number, a);
            return null;
        });
        b.on("PUT", S, "personal-accounts/{id}/name", c -> {
            st.account(c.pInt(0)).name = str(c.json().get("displayName"));
            return null;
        });
        b.on("GET", S, "personal-accounts/{id}/metering-points", c -> {
            Account a = st.account(c.pInt(0));
            return List.of(map("id", a.id, "consumptionForecastItemResponses", new ArrayList<>(), "eic", eic(a),
                    "name", "Meter " + a.number, "locality", null, "errors", null));
        });
        b.on("GET", S, "personal-accounts/{id}/account-book/available-years", c -> map("years", new ArrayList<>(book(st.account(c.pInt(0))).keySet())));
        b.on("GET", S, "personal-accounts/{id}/account-book", c -> {
            Map<String, Map<String, Object>> years = book(st.account(c.pInt(0)));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> y : years.entrySet()) if (c.q("year") == null || y.getKey().equals(c.q("year"))) out.add(y.getValue());
            return page(out, c.qInt("offset", 0), c.qInt("limit", 0));
        });
        b.on("GET", S, "personal-accounts/{id}/invoices", c -> {
            Account a = st.account(c.pInt(0));
            String isPaid = c.q("isPaid");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : a.invoices) {
                boolean paid = num(i.get("paid")) >= num(i.get("total"));
                if (isPaid != null && Boolean.parseBoolean(isPaid) != paid) continue;
                out.add(map("invoiceId", i.get("id"), "type", i.get("type"), "invoiceNumber", i.get("number"), "accountNumber", a.number,
                        "totalAmount", i.get("total"), "amount", money(num(i.get("total")) - num(i.get("paid"))), "paidAmount", i.get("paid"),
                        "date", i.get("date"), "dueDate", i.get("dueDate"), "isSigned", false, "canBePaid", !paid));
            }
            return page(out, c.qInt("offset", 0), c.qInt("limit", 0));
        });
        BackendStub.Handler invoiceDetails = c -> {
            int id = c.pInt(0);
            for (Account a : st.accounts.values()) for (Map<String, Object> i : a.invoices) if ((int) i.get("id") == id) {
                double total = num(i.get("total")), paid = num(i.get("paid"));
                Map<String, Object> fee = fee(a, (String) i.get("feeId"));
                return map("id", id, "number", i.get("number"), "accountId", a.id, "applicationType", "Electricity", "type", i.get("type"),
                        "date", i.get("date"), "paidDate", paid >= total ? i.get("paidDate") : null, "dueDate", i.get("dueDate"),
                        "createdOn", i.get("createdOn"), "isOverdue", paid < total && i.get("dueDate").toString().compareTo(today()) < 0,
                        "consumption", fee == null ? null : (int) feeUsage(a, (String) i.get("feeId")), "tariff", a.price(), "sum", total, "tax", money(total / 6),
                        "total", total, "paid", paid, "totalToPay", money(total - paid),
                        "paymentDetails", List.of(map("type", "Recipient", "value", "Energy supplier"), map("type", "PaymentPurpose",
                                "value", "Electricity, account " + a.number + ", invoice " + i.get("number")), map("type", "TotalToPay", "value", String.valueOf(money(total - paid)))),
                        "canBePaid", paid < total);
            }
            throw new NotFound("Invoice " + id);
        };
        b.on("GET", S, "invoices/payment", c -> {
            List<Object> out = new ArrayList<>();
            for (Account a : selected(st, c.q("accountIds"))) {
                List<Object> pays = unpaid(a);
                if (pays.isEmpty()) continue;
                out.add(map("accountId", a.id, "accountName", a.name, "address", a.address(), "customerType", a.customerType,
                        "applicationType", "Electricity", "payments", pays));
            }
            return out;
        });
        b.on("GET", S, "invoices/{id}", invoiceDetails);
        // A private account's bill file (the account page's fee-bill button): its newest invoice, by the account number.
        b.on("GET", "/api/" + S, "/users/me/b2c/account/{number}/invoices/details-file", c -> {
            Account a = found(st.accountByNumber(c.p(0)), "Account " + c.p(0));
            if (a.invoices.isEmpty()) throw new NotFound("Invoices of account " + a.number);
            return invoiceFile(a, a.invoices.get(0));
        });
        // A business invoice's file (the invoice screen's share button and the invoice list's download), by the invoice id.
        b.on("GET", "/api/" + S, "/users/me/b2b/invoices/{id}/details-file", c -> {
            for (Account a : st.accounts.values()) for (Map<String, Object> i : a.invoices) if ((int) i.get("id") == c.pInt(0)) return invoiceFile(a, i);
            throw new NotFound("Invoice " + c.p(0));
        });
        b.on("GET", S, "connect-regions", c -> {
            List<Object> out = new ArrayList<>();
            REGIONS.forEach((id, name) -> out.add(map("id", id, "name", name, "authType", id == 1 ? "LoginPassword" : "PhonePassword",
                    "forgotPasswordUrl", "https://app.energy-provider.example/cabinet/forgot-password")));
            return out;
        });
        b.on("GET", S, "personal-accounts/{id}/fees/{feeId}", c -> found(fee(st.account(c.pInt(0)), c.p(1)), "Fee " + c.p(1)));
        b.on("GET", S, "v2/personal-accounts/{id}/fees/{feeId}", c -> List.of(found(fee(st.account(c.pInt(0)), c.p(1)), "Fee " + c.p(1))));
        b.on("GET", S, "personal-accounts/{id}/meter-readings", c -> {
            Account a = st.account(c.pInt(0));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : a.readings) if (Boolean.parseBoolean(c.q("includeRejected")) || !(boolean) r.get("isRejected")) out.add(r);
            return page(out, c.qInt("offset", 0), c.qInt("limit", 0));
        });
        b.on("POST", S, "personal-accounts/{id}/meter-readings", c -> saveReadings(st, st.account(c.pInt(0)), list(c.json().get("meteringReadings"))));
        b.on("GET", S, "personal-accounts/{id}/tariff/b2b", c -> {
            Account a = st.account(c.pInt(0));
            return map("actualTariffId", 100 + a.regionId, "tariffName", "Business fixed price", "tariffShortName", "Fixed", "tariffCe", a.price(),
                    "tariffFullPrice", money(a.price() * 1.2), "descriptions", List.of(map("tariffInfoId", 100 + a.regionId, "markDown", "**" + a.price() + "** per kWh", "iconId", "price")));
        });
        b.on("GET", S, "personal-accounts/{id}/tariff/b2c", c -> {
            Account a = st.account(c.pInt(0));
            String since = day(date(a.createdOn).withDayOfYear(1));
            Map<String, Object> current = map("overview", map("name", "Household", "startDate", since, "endDate", null, "isActive", true),
                    "distributionSystemOperator", map("name", "Distribution operator of " + region(a.regionId),
                            "distribution", map("value", 1.29, "startDate", since), "transfer", map("value", 0.53, "startDate", since)),
                    "prices", List.of(map("name", "Household", "base", a.price(), "tariff", List.of(map("price", a.price(), "zone", "AllTime")), "forAllVolume", true)));
            return map("currentTariff", current, "subTariffs", List.of());
        });
        b.on("GET", S, "personal-accounts/{id}/recommended-amount", c -> {
            Account a = st.account(c.pInt(0));
            double debt = a.debt();
            return map("balance", a.balance, "nextAccrual", map("start", day(date(today()).withDayOfMonth(25)), "end", day(date(today()).withDayOfMonth(28))),
                    "recommendedAmount", debt, "recommendedAmounts", List.of(debt, money(debt + 100), money(debt + 500)));
        });
        b.on("POST", S, "personal-accounts/{number}/verify", c -> st.accountByNumber(c.p(0)) != null || st.disconnected.containsKey(c.p(0))
                ? null : new BackendStub.Reply(404, BackendStub.error(404, "Account " + c.p(0) + " not found")));
        b.on("GET", S, "statistics/accounts", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Account a : st.accounts.values()) out.put(String.valueOf(a.id), statistic(a, null, null));
            return out;
        });
        b.on("GET", S, "statistics/last-month", c -> {
            List<Object> out = new ArrayList<>();
            for (Account a : st.accounts.values()) {
                List<Object> months = list(statistic(a, null, null).get("months"));
                if (!months.isEmpty()) out.add(map("accountId", a.id, "applicationType", "Electricity", "lastMonth", months.get(months.size() - 1)));
            }
            return out;
        });
        b.on("GET", S, "statistics/period-dates", c -> {
            TreeMap<String, Boolean> dates = new TreeMap<>();
            for (Account a : st.accounts.values()) for (Map<String, Object> m : a.movements) dates.put(m.get("date").toString().substring(0, 7) + "-01T00:00:00Z", true);
            return new ArrayList<>(dates.keySet());
        });
        b.on("GET", S, "statistics/period", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Account a : st.accounts.values()) out.put(String.valueOf(a.id), statistic(a, c.q("startDate"), c.q("endDate")));
            return out;
        });
        b.on("GET", S, "statistics", c -> {
            List<Object> out = new ArrayList<>();
            for (Account a : st.accounts.values()) if (a.customerType.equals(c.q("customerType"))) out.add(statistic(a, null, null));
            return out;
        });
        b.on("GET", S, "energy-contracts", c -> {
            List<Object> out = each(st, AccountService::contract);
            for (Account w : st.waiting.values()) out.add(contract(w));
            return out;
        });
        b.on("GET", S, "energy-contracts/short", c -> each(st, a -> map("id", a.id, "accountName", a.name, "accountNumber", a.number,
                "customerType", a.customerType, "address", a.address())));
        b.on("GET", S, "energy-contracts/fee-ids", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Account a : st.accounts.values()) if (!a.fees.isEmpty()) out.put(String.valueOf(a.id), a.fees.get(0).get("id"));
            return out;
        });
        b.on("GET", S, "energy-contracts/connect-status", c -> map("start", null, "end", null, "isAvailable", true));
        b.on("POST", S, "energy-contracts/connect/personal-account-number", c -> {
            Map<String, Object> r = c.json();
            String holder = str(r.get("accountHolderLastName3Characters"));
            if (holder == null || holder.length() != 3) return refuse("InvalidAccountHolder", "Three letters of the holder's last name are needed");
            return List.of(contract(st.connect(str(r.get("accountNumber")), holder, "Consumer", intOrNull(r.get("regionId")), null)));
        });
        for (String kind : new String[] {"b2b", "b2c"}) {
            String customerType = kind.equals("b2b") ? "Business" : "Consumer";
            b.on("POST", S, "energy-contracts/" + kind + "/connect/personal-data", c -> {
                Map<String, Object> r = c.json();
                String holder = str(r.get("accountHolderLastName"));
                // the app sends the last paid amount, or the holder's last name for an account without payments
                if ((holder == null || holder.isBlank()) && r.get("lastPaid") == null) return refuse("InvalidPersonalData", "Holder's last name or last paid amount is needed");
                return List.of(contract(st.request(str(r.get("accountNumber")), holder, customerType)));
            });
            b.on("POST", S, "energy-contracts/" + kind + "/connect/cabinet", c -> {
                Map<String, Object> r = c.json();
                String user = str(r.get("userName")), password = str(r.get("password"));
                if (user == null || user.isBlank() || password == null || password.isEmpty()) return refuse("InvalidCredentials", "User name and password are needed");
                String number = String.format("%010d", Math.abs((long) user.toLowerCase().hashCode()) % 10_000_000_000L);
                return List.of(contract(st.connect(number, user, customerType, intOrNull(r.get("regionId")), user)));
            });
        }
    }

    private interface Render { Object of(Account a); }

    private static List<Object> each(BackendState st, Render r) {
        List<Object> out = new ArrayList<>();
        for (Account a : st.accounts.values()) out.add(r.of(a));
        return out;
    }

    private static List<Account> selected(BackendState st, String ids) {
        List<Account> out = new ArrayList<>();
        if (ids == null || ids.isBlank()) out.addAll(st.accounts.values());
        else for (String id : ids.split(",")) out.add(st.account(Integer.parseInt(id.trim())));
        return out;
    }

    private static Map<String, Object> byIds(BackendState st, String ids, Render r) {
        Map<String, Object> out = new LinkedHashMap<>();
        // the payments of no accounts (ids sent empty) are none
        if (ids != null && ids.isBlank()) return out;
        for (Account a : selected(st, ids)) out.put(String.valueOf(a.id), r.of(a));
        return out;
    }

    static Map<String, Object> personalAccount(Account a) {
        Map<String, Object> details = a.business()
                ? map("b2C", null, "b2B", map("tariff", tariffB2b(a), "currentForecast", map("relevantLimit", 1000, "relevantDate", today()), "meteringPointsCount", 1))
                : map("b2C", map("tariff", List.of(map("price", a.price(), "zone", "AllTime")), "address", a.address(), "specialName", null), "b2B", null);
        return map("id", a.id, "accountName", a.name, "accountNumber", a.number, "status", "Connected", "type", "Electricity",
                "customerType", a.customerType, "createdOn", a.createdOn, "details", details, "region", region(a.regionId));
    }

    static Map<String, Object> contract(Account a) {
        return map("id", a.id, "externalId", a.entityType.equals("Order") ? "EO-" + a.id : a.number, "entityType", a.entityType, "name", a.name, "applicationType", "Electricity",
                "debt", a.debt(), "customerType", a.customerType, "accountNumber", a.number, "address", a.address(), "createdOn", a.createdOn,
                "username", a.username, "canBePaid", true, "region", region(a.regionId));
    }

    private static Map<String, Object> tariffB2b(Account a) {
        return map("tariffBillingId", 10 + a.regionId, "actualTariffId", 100 + a.regionId, "tariffName", "Business fixed price",
                "tariffShortName", "Fixed", "expirationDate", day(date(today()).withDayOfYear(1).plusYears(1).minusDays(1)));
    }

    private static String eic(Account a) {
        String digits = a.number.replaceAll("[^0-9A-Z]", "");
        return ("62Z" + digits + "0000000000000").substring(0, 16);
    }

    /** The unpaid invoices as PaymentDto. */
    static List<Object> unpaid(Account a) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> i : a.invoices) {
            double left = money(num(i.get("total")) - num(i.get("paid")));
            boolean late = i.get("dueDate").toString().compareTo(today()) < 0;
            if (left <= 0) continue;
            out.add(map("invoiceId", i.get("id"), "feeId", i.get("feeId"), "type", i.get("type"), "amount", left,
                    "date", i.get("date"), "dueDate", i.get("dueDate"), "isOverdue", late));
        }
        return out;
    }

    /** An invoice's file as the details-file routes give it: its number, the account and the sums, as a PDF's bytes. */
    private static BackendStub.Reply invoiceFile(Account a, Map<String, Object> i) {
        String text = "Invoice " + i.get("number") + "\nAccount: " + a.number + "\nTotal: " + i.get("total") + "\nPaid: " + i.get("paid") + "\n";
        return BackendStub.Reply.bytes(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/pdf");
    }

    /** The kWh the fee charged for (what fee() leaves out of the FeeDto). */
    private static double feeUsage(Account a, String feeId) {
        for (Map<String, Object> f : a.fees) if (f.get("id").equals(feeId)) return num(f.get("usage"));
        return 0;
    }

    static Map<String, Object> fee(Account a, String feeId) {
        for (Map<String, Object> f : a.fees) if (f.get("id").equals(feeId)) {
            Map<String, Object> out = new LinkedHashMap<>(f);
            out.remove("usage");
            return out;
        }
        return null;
    }

    /**
     * Stores a reading of each zone. The first reading of a zone is the baseline; each later one is
     * charged for what was used since the last, at the account's price: a fee, an invoice and a
     * lower balance. A reading below the last one is refused.
     */
    private static Object saveReadings(BackendState st, Account a, List<Object> readings) {
        if (readings.isEmpty()) return refuse("EmptyReadings", "No readings sent");
        Map<String, Object> last = a.readings.isEmpty() ? null : a.readings.get(0);
        double used = 0;
        List<Object> stored = new ArrayList<>(), usage = new ArrayList<>();
        for (Object o : readings) {
            Map<String, Object> r = obj(o);
            String zone = str(r.getOrDefault("zone", "AllTime"));
            int value = (int) num(r.get("value"));
            Integer before = null;
            if (last != null) for (Object p : list(last.get("meteringReadings"))) if (zone.equals(obj(p).get("zone"))) before = (int) num(obj(p).get("value"));
            if (before != null && value < before) return refuse("MeterReadingsError", "ReadingTooLow", "The reading of " + zone + " is below the last one (" + before + ")", map("previous", before));
            stored.add(map("zone", zone, "value", value));
            if (before != null) { used += value - before; usage.add(map("zone", zone, "value", value - before)); }
        }
        a.readings.add(0, map("id", st.nextId(), "meterIdentification", eic(a), "owner", "Client", "readingMethod", "Mobile",
                "meteringReadings", stored, "createdOn", now(), "isRejected", false));
        String feeId = null;
        if (used > 0) {
            double sum = money(used * a.price());
            feeId = "F" + st.nextId();
            String from = day(date(last.get("createdOn").toString()));
            List<Object> tariff = List.of(map("price", a.price(), "zone", "AllTime"));
            st.move(a, "AccrualPerEnteredReadings", -sum, feeId, null, null);
            a.fees.add(0, map("id", feeId, "applicationType", "Electricity", "accountId", a.id, "type", "AccrualPerEnteredReadings",
                    "usageAmount", List.of(map("from", from, "to", today(), "consumptions", usage, "tariff", tariff)),
                    "consumptions", usage, "tariff", tariff, "corrections", new ArrayList<>(), "sum", sum, "balanceDifference", sum,
                    "balance", -a.balance, "date", today(), "createdOn", now(), "usage", used));
            int invoiceId = st.nextId();
            a.invoices.add(0, map("id", invoiceId, "number", "INV-" + invoiceId, "type", "ActualConsumption", "total", sum, "paid", 0.0,
                    "date", today(), "dueDate", day(date(today()).plusDays(20)), "createdOn", now(), "feeId", feeId, "paidDate", null));
            st.notify("New invoice", "Invoice INV-" + invoiceId + " for " + sum + " on account " + a.number, "Personal", map("accountId", a.id, "invoiceId", invoiceId));
        }
        return map("isEnrolledLater", false, "feeId", feeId, "balance", a.balance);
    }

    /** The account book by year: one entry per month with what was charged and paid. */
    private static Map<String, Map<String, Object>> book(Account a) {
        TreeMap<String, TreeMap<String, double[]>> years = new TreeMap<>();
        for (Map<String, Object> m : a.movements) {
            String date = m.get("date").toString();
            double[] month = years.computeIfAbsent(date.substring(0, 4), k -> new TreeMap<>()).computeIfAbsent(date.substring(0, 7), k -> new double[2]);
            double amount = num(m.get("amount"));
            if (amount < 0) month[0] -= amount; else month[1] += amount;
        }
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        years.forEach((year, months) -> {
            List<Object> list = new ArrayList<>();
            months.forEach((month, cp) -> list.add(map("date", month + "-01T00:00:00Z", "consumptions", usage(a, month), "charged", money(cp[0]),
                    "paid", money(cp[1]), "balance", -a.balance, "feeId", monthFee(a, month))));
            out.put(year, map("year", Integer.parseInt(year), "months", list));
        });
        return out;
    }

    private static List<Object> usage(Account a, String month) {
        double used = 0;
        for (Map<String, Object> f : a.fees) if (f.get("date").toString().startsWith(month)) used += num(f.get("usage"));
        return List.of(map("zone", "AllTime", "value", used));
    }

    /** The month's newest fee (its row opens it), none in a month without charges. */
    private static Object monthFee(Account a, String month) {
        for (Map<String, Object> f : a.fees) if (f.get("date").toString().startsWith(month)) return f.get("id");
        return null;
    }

    /** StatisticDto of the months (yyyy-MM) between start and end, from the fees and payments; the current month even with none. */
    private static Map<String, Object> statistic(Account a, String start, String end) {
        TreeMap<String, double[]> months = new TreeMap<>();
        String now = today().substring(0, 10);
        if ((start == null || now.compareTo(start.substring(0, 10)) >= 0) && (end == null || now.compareTo(end.substring(0, 10)) <= 0)) months.put(now.substring(0, 7), new double[2]);
        for (Map<String, Object> m : a.movements) {
            String date = m.get("date").toString().substring(0, 10);
            if ((start != null && date.compareTo(start.substring(0, 10)) < 0) || (end != null && date.compareTo(end.substring(0, 10)) > 0)) continue;
            double[] cp = months.computeIfAbsent(date.substring(0, 7), k -> new double[2]);
            double amount = num(m.get("amount"));
            if (amount < 0) cp[0] -= amount / a.price(); else cp[1] += amount;
        }
        List<Object> list = new ArrayList<>();
        months.forEach((month, cp) -> list.add(map("stats", List.of(map("zone", "AllTime", "consumedAmount", money(cp[0]), "paidAmount", money(cp[1]))),
                "percentFromPreviousConsumed", null, "percentFromPreviousPaid", null, "date", month + "-01T00:00:00Z", "previousDate", null,
                "forecast", null, "isFinalized", !month.equals(today().substring(0, 7)))));
        return map("applicationType", "Electricity", "months", list, "percentSincePreviousYearConsumed", null,
                "percentSincePreviousYearPaid", null, "multiZoneSavings", null, "percentBillsPaidOnTime", null);
    }
}
