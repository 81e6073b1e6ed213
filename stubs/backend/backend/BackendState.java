/*
 * Stands in for the backend's storage: the in-memory state that the backend replacement's
 * services (BackendStub) read and change. One signed-in user; every list starts empty and grows
 * from the requests. Not part of the app.
 */
package backend;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendState {

    static final class NotFound extends RuntimeException {
        NotFound(String what) { super(what + " not found"); }
    }

    /** A failed rule: a 400 ValidationError whose first parameter carries the rule's code. */
    static BackendStub.Reply refuse(String code, String detail) {
        return refuse("ValidationError", code, detail, new LinkedHashMap<>());
    }

    /** A 400 ErrorDto of the type (the kind the app's ErrorMapper tells apart) with one parameter. */
    static BackendStub.Reply refuse(String type, String code, String detail, Map<String, Object> details) {
        Map<String, Object> error = BackendStub.error(400, detail);
        error.put("type", type);
        error.put("parameters", List.of(map("code", code, "details", details)));
        return new BackendStub.Reply(400, error);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static String now() { return OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString(); }
    /** A day as the app parses dates: ISO date-time at midnight UTC, e.g. 2026-12-01T00:00:00Z. */
    static String day(LocalDate date) { return date + "T00:00:00Z"; }
    static String today() { return day(LocalDate.now(ZoneOffset.UTC)); }
    static LocalDate date(String day) { return LocalDate.parse(day.substring(0, 10)); }
    static double money(double v) { return Math.round(v * 100) / 100.0; }
    static double num(Object v) { return v == null ? 0 : v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString()); }
    static Integer intOrNull(Object v) { return v == null ? null : (int) num(v); }
    static String str(Object v) { return v == null ? null : v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : v.toString(); }
    @SuppressWarnings("unchecked") static Map<String, Object> obj(Object v) { return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>(); }
    @SuppressWarnings("unchecked") static List<Object> list(Object v) { return v instanceof List ? (List<Object>) v : new ArrayList<>(); }
    static <T> T found(T value, String what) { if (value == null) throw new NotFound(what); return value; }

    static Map<String, Object> page(List<?> all, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
        return map("totalCount", all.size(), "items", new ArrayList<>(all.subList(from, to)));
    }

    private final AtomicInteger ids = new AtomicInteger(1000);
    int nextId() { return ids.incrementAndGet(); }

    /** The regions every directory of the backend shares: id, name (the names the app's region mapper knows). */
    static final Map<Integer, String> REGIONS = new LinkedHashMap<>();
    static {
        REGIONS.put(1, "Kyiv");
        REGIONS.put(2, "Dnipropetrovska");
        REGIONS.put(3, "Donetska");
    }
    static String region(Integer id) { return found(REGIONS.get(id == null ? 1 : id), "Region " + id); }

    // --- the user -------------------------------------------------------------------------
    final Map<String, Object> user = map("id", "00000000-0000-0000-0000-000000000001", "name", "Customer",
            "email", "", "phoneNumber", "", "isGoogleIdConnected", false, "idGovUaAuthId", null);

    /** The lowest Android version code the backend still serves (public/supported-versions). */
    int minAndroidVersion = 1;

    // --- accounts -------------------------------------------------------------------------
    static final class Account {
        int id; String number, name, holder, customerType, username, createdOn; int regionId;
        String entityType = "Account";   // "Order" while a contract asked for by personal data waits for its connection
        double balance; boolean loyaltyConnected;
        final List<Map<String, Object>> readings = new ArrayList<>();   // MeterReadingsHistoryDto, newest first
        final List<Map<String, Object>> fees = new ArrayList<>();       // FeeDto, newest first
        final List<Map<String, Object>> invoices = new ArrayList<>();   // kept as invoice records, newest first
        final List<Map<String, Object>> movements = new ArrayList<>();  // BalanceHistoryItemDto, newest first
        boolean business() { return "Business".equals(customerType); }
        String address() { return region(regionId) + ", account " + number; }
        double price() { return business() ? 6.1 : 4.32; }
        double debt() { return money(Math.max(0, -balance)); }
    }

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    /** Accounts the user disconnected: the backend still knows them by the user's phone number. */
    final Map<String, Account> disconnected = new LinkedHashMap<>();

    /** Contracts asked for by personal data, by id: each waits (as an order) until the backend connects it. */
    final Map<Integer, Account> waiting = new LinkedHashMap<>();

    Account account(int id) { return found(accounts.get(id), "Account " + id); }

    Account accountByNumber(String number) {
        for (Account a : accounts.values()) if (a.number.equals(number)) return a;
        return null;
    }

    /** Connects an account, or gives the one already connected under that number. */
    Account connect(String number, String holder, String customerType, Integer regionId, String username) {
        if (number == null || number.isBlank()) throw new IllegalArgumentException("accountNumber is required");
        Account a = accountByNumber(number);
        if (a != null) return a;
        a = disconnected.remove(number);
        if (a == null) {
            a = new Account();
            a.number = number;
            a.createdOn = now();
        }
        a.id = a.id == 0 ? nextId() : a.id;
        a.holder = holder;
        a.customerType = customerType;
        a.regionId = regionId == null ? 1 : regionId;
        region(a.regionId);
        a.username = username;
        accounts.put(a.id, a);
        notify("Account connected", "Account " + number + " is now in your list", "Personal", map("accountId", a.id));
        return a;
    }

    /** Takes a contract asked for by personal data, which waits for its connection. */
    Account request(String number, String holder, String customerType) {
        if (number == null || number.isBlank()) throw new IllegalArgumentException("accountNumber is required");
        Account w = new Account();
        w.id = nextId();
        w.number = number;
        w.holder = holder;
        w.customerType = customerType;
        w.regionId = 1;
        w.createdOn = now();
        w.entityType = "Order";
        waiting.put(w.id, w);
        // the order the contract waits for, found by the contract's external number (the order's number)
        Map<String, Object> operator = UtilityProductsService.operator(w.regionId), supplier = UtilityProductsService.supplier(w.regionId);
        Map<String, Object> order = OnboardingService.draft(w.id);
        order.putAll(map("createdOn", w.createdOn, "region", OnboardingService.regionDto(w.regionId), "submittedOn", now(),
                "distributionSystemOperator", map("id", operator.get("operatorId"), "value", operator.get("operatorName")),
                "supplierCompany", map("id", supplier.get("supplierId"), "value", supplier.get("supplierName"))));
        orders.put(w.id, order);
        orderStatus(w.id, "UnderCrmConsideration", null);
        return w;
    }

    /** Connects the waiting contract: it becomes an account of the user, its order connected. */
    Account connectWaiting(int id) {
        Account w = found(waiting.remove(id), "Waiting contract " + id);
        orderStatus(id, "Connected", null);
        return connect(w.number, w.holder, w.customerType, null, null);
    }

    /** Books a charge or a payment on the account: positive amounts add to the balance. */
    Map<String, Object> move(Account a, String type, double amount, String feeId, Integer paymentId, String transactionId) {
        a.balance = money(a.balance + amount);
        Map<String, Object> m = map("feeId", feeId, "paymentId", paymentId, "transactionId", transactionId,
                "type", type, "amount", money(amount), "date", today(), "createdOn", now());
        a.movements.add(0, m);
        return m;
    }

    // --- payments ---------------------------------------------------------------------------
    /** A payment transaction: id (the bill number), state, the pays, when and how. */
    final Map<String, Map<String, Object>> payments = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> cards = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> autoPayments = new LinkedHashMap<>();

    // --- energy orders, their documents -----------------------------------------------------------
    final Map<Integer, Map<String, Object>> orders = new LinkedHashMap<>();
    final Map<Integer, List<Map<String, Object>>> orderHistory = new LinkedHashMap<>();
    final Map<Integer, List<Map<String, Object>>> documents = new LinkedHashMap<>();
    final Map<Integer, byte[]> signatures = new LinkedHashMap<>();

    Map<String, Object> order(int id) { return found(orders.get(id), "Order " + id); }

    void orderStatus(int id, String status, String reason) {
        Map<String, Object> order = order(id);
        order.put("status", status);
        order.put("modifiedOn", now());
        orderHistory.computeIfAbsent(id, k -> new ArrayList<>()).add(map("createdOn", now(), "reason", reason, "status", status));
        if (!"New".equals(status)) notify("Order " + order.get("orderNumber"), "Status: " + status, "Personal", map("orderId", id));
    }

    // --- outage addresses -----------------------------------------------------------------
    final Map<Integer, Map<String, Object>> outageAddresses = new LinkedHashMap<>();

    // --- loyalty -----------------------------------------------------------------------------
    double bonusBalance;
    final List<Map<String, Object>> purchasedOffers = new ArrayList<>();

    // --- notifications, reviews, the game ------------------------------------------------------
    final List<Map<String, Object>> notifications = new ArrayList<>();   // NotificationDetailsDto plus isUnreadMessage
    boolean hasNewNotifications;
    final Map<String, Object> notificationSettings = map("isEnabled", true, "notSendAtNight", false);
    final Map<String, Map<String, Object>> pushDevices = new LinkedHashMap<>();
    final List<Map<String, Object>> reviews = new ArrayList<>();
    final Map<String, Map<String, Object>> players = new LinkedHashMap<>();
    final List<Map<String, Object>> games = new ArrayList<>();
    /** The sign-in stand-in's codes and refresh tokens, each with the claims of its user. */
    final Map<String, Map<String, Object>> grants = new LinkedHashMap<>();

    void notify(String title, String subtitle, String navigation, Map<String, Object> parameters) {
        notifications.add(0, map("id", nextId(), "icon", "info", "title", title, "subtitle", subtitle, "details", subtitle,
                "navigation", map("type", navigation, "parameters", parameters), "createdOn", now(), "isUnreadMessage", true));
        hasNewNotifications = true;
    }
}
