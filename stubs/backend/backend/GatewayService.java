/*
 * Stands in for the card payment module's payment gateway (com.velvetec.ecomsdk, api/ApiFactory:
 * JSON-RPC POSTs of {method, id, params} to BuildConfig.API_URL, /r3/<lang>/api/json-test/index/uid/<uid>/)
 * and for the card issuers behind it: the 2-D verification code and the 3-D Secure page (/r3/acs).
 * Served by BackendStub on 127.0.0.1 on in-memory state; the app reaches it with
 * -Dapp.backend.base=<BackendStub.baseUrl()>. Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class GatewayService {
    static final String PREFIX = "/r3";
    /** The gateway's own fee, a share of the bill's amount. */
    static final double COMMISSION_PERCENT = 1.0;
    static final int ATTEMPTS = 3;
    static final String TERM_URL = "velvetec://app.fin";

    /** The gateway's error codes, sent in the JSON-RPC error. */
    static final long METHOD_NOT_FOUND = -32601, INVALID_PARAMS = -32602, CARD_NUMBER = 2101, CARD_EXPIRED = 2102,
            CVV = 2103, SIGNATURE = 2104, UNKNOWN_BILL = 2105, UNKNOWN_TOKEN = 2106, AMOUNT = 2107, CURRENCY = 2108, STATE = 2109;

    /** A refusal; the JSON-RPC answer carries it as {code, message}. */
    static final class Refused extends RuntimeException {
        final long code;
        Refused(long code, String message) { super(message); this.code = code; }
    }

    /** A card as the issuer knows it: number, expiry as MMYY digits (or null), cvv2. */
    static final class Card {
        final String number, expiry, cvv2;
        Card(String number, String expiry, String cvv2) { this.number = number; this.expiry = expiry; this.cvv2 = cvv2; }
        String mask() { return number.substring(0, 6) + "******" + number.substring(number.length() - 4); }
        /**
         * Every number starting with 22 to 27 is typed as MASTERCARD here, a wider span than
         * Mastercard's 2221 to 2720 range.
         */
        String type() { return number.startsWith("4") ? "VISA" : number.matches("5[1-5].*|2[2-7].*") ? "MASTERCARD" : "CARD"; }
        /** Visa cards are enrolled in 3-D Secure; the issuers of the others send a 2-D code. */
        boolean secure3d() { return number.startsWith("4"); }
    }

    private final BackendStub backend;
    private final BackendState state;
    private final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];
    /** Issued signatures and the fields they sign. */
    private final Map<String, Map<String, String>> signatures = new LinkedHashMap<>();
    /** Shop bills by shopBillId; each holds its ShopBillResponse fields and, apart, its card and code. */
    private final Map<String, Map<String, Object>> bills = new LinkedHashMap<>();
    private final Map<String, Card> billCards = new LinkedHashMap<>();
    /** The shop's bill number and the address the gateway was reached at, by shopBillId. */
    private final Map<String, String> billNumbers = new LinkedHashMap<>(), hosts = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, Integer> attempts = new LinkedHashMap<>();
    /** Saved cards by token. */
    private final Map<String, Card> tokens = new LinkedHashMap<>();
    /** Receipts sent: shopBillId to the addresses. */
    private final Map<String, List<String>> receipts = new LinkedHashMap<>();

    private GatewayService(BackendStub backend, BackendState state) {
        this.backend = backend;
        this.state = state;
        random.nextBytes(key);
    }

    static GatewayService register(BackendStub b, BackendState st) {
        GatewayService g = new GatewayService(b, st);
        // The {lang} and {uid} path parts are matched but never read, so every language and uid
        // reach the same handler, which picks its work only from the body's method.
        b.on("POST", PREFIX, "{lang}/api/json-test/index/uid/{uid}", c -> g.rpc(c));
        b.on("POST", PREFIX, "acs", c -> g.acs(form(c), null));
        b.on("POST", PREFIX, "acs/confirm", c -> g.confirm(form(c)));
        b.on("GET", PREFIX, "receipt/{id}", c -> BackendStub.Reply.bytes(g.receipt(c.p(0)).getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8"));
        return g;
    }

    /** The code the issuer sent to the card holder for the latest bill of that shopBillId or billNumber awaiting verification, or null. */
    public synchronized String sentCode(String bill) {
        String code = null;
        for (Map<String, Object> b : bills.values()) {
            if (bill.equals(b.get("shopBillId")) || bill.equals(billNumbers.get(str(b.get("shopBillId"))))) code = codes.getOrDefault(str(b.get("shopBillId")), code);
        }
        return code;
    }

    /** The addresses a bill's receipt went to. */
    public synchronized List<String> receiptsSent(String shopBillId) { return receipts.getOrDefault(shopBillId, List.of()); }

    // --- JSON-RPC -------------------------------------------------------------------------------

    private synchronized Object rpc(BackendStub.Call c) {
        Map<String, Object> request = c.json();
        Object id = request.get("id");
        Map<String, Object> p = obj(obj(request.get("params")).get("data"));
        String host = "http://" + c.headers.getOrDefault("host", "127.0.0.1");
        try {
            Object result;
            switch (String.valueOf(request.get("method"))) {
                case "p39_1": result = commission(p); break;
                case "p302": result = sign(p); break;
                case "p50_3": result = payByCard(p, host); break;
                case "p180_1": result = payByGoogle(p); break;
                case "p51_2": result = payByToken(p, true, host); break;
                case "p51_4": result = payByToken(p, false, host); break;
                case "p57_3": result = verify2d(p, true, host); break;
                case "p57_4": result = verify2d(p, false, host); break;
                case "p303": result = authorizeCard(p, host); break;
                case "p185_1": result = sendReceipt(p); break;
                case "checkToken": result = checkToken(p); break;
                case "getBillsCommission": result = billsCommission(p); break;
                case "payBillsSdk": result = payBills(p, host); break;
                default: throw new Refused(METHOD_NOT_FOUND, "Method not found: " + request.get("method"));
            }
            return map("id", id, "result", result, "error", null);
        } catch (Refused e) {
            return map("id", id, "result", null, "error", map("code", e.code, "message", e.getMessage()));
        }
    }

    private Map<String, Object> commission(Map<String, Object> p) {
        String bin = required(p, "cardBin");
        if (!bin.matches("\\d{6}")) throw new Refused(CARD_NUMBER, "Card BIN must be six digits");
        currency(str(p.get("currency")));
        double amount = amount(required(p, "billAmount"));
        return map("billAmountUAH", amount, "commissionUAH", fee(amount));
    }

    private String sign(Map<String, Object> p) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String k : new String[] {"payeeId", "billNumber", "billAmount", "billTime"}) fields.put(k, str(p.get(k)) == null ? "" : str(p.get(k)));
        amount(fields.get("billAmount"));
        required(p, "payeeId");
        required(p, "billTime");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            String signature = HexFormat.of().formatHex(mac.doFinal(String.join("|", fields.values()).getBytes(StandardCharsets.UTF_8)));
            signatures.put(signature, fields);
            return signature;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signature must be one this gateway issued for the same payee, bill, time and (where sent) amount. */
    private void checkSignature(Map<String, Object> p) {
        Map<String, String> signed = signatures.get(str(p.get("signature")));
        if (signed == null) throw new Refused(SIGNATURE, "Invalid signature");
        for (String k : new String[] {"payeeId", "billNumber", "billTime", "billAmount"}) {
            if (k.equals("billAmount") && p.get(k) == null) continue;
            String sent = str(p.get(k)) == null ? "" : str(p.get(k));
            if (!sent.equals(signed.get(k))) throw new Refused(SIGNATURE, "Signature does not match " + k);
        }
    }

    private Map<String, Object> payByCard(Map<String, Object> p, String host) {
        checkSignature(p);
        currency(str(p.get("billCurrency")));
        Card card = card(required(p, "cardNumber"), str(p.get("expirationDate")), str(p.get("cvv2")), true);
        Map<String, Object> bill = newBill(p, amount(required(p, "billAmount")), card);
        return awaitVerification(bill, card, host);
    }

    private Map<String, Object> payByGoogle(Map<String, Object> p) {
        checkSignature(p);
        currency(str(p.get("billCurrency")));
        Map<String, Object> gPay = obj(p.get("gPayToken"));
        if (gPay.isEmpty()) throw new Refused(INVALID_PARAMS, "gPayToken is required");
        // The card stays behind the Google Pay token; its issuer confirms the payment with a 2-D code.
        return awaitCode(newBill(p, amount(required(p, "billAmount")), null));
    }

    /** A saved card pays at once; with cvv2 the issuer checks it against the card. */
    private Map<String, Object> payByToken(Map<String, Object> p, boolean withCvv, String host) {
        checkSignature(p);
        Card card = token(required(p, "tokenData"), str(p.get("cardNumberMasked")));
        if (withCvv && !card.cvv2.equals(str(p.get("cvv2")))) throw new Refused(CVV, "Wrong cvv2");
        expiry(card.expiry);
        Map<String, Object> bill = newBill(p, amount(required(p, "billAmount")), card);
        bill.put("token", required(p, "tokenData"));
        return paid(bill, "Y".equals(str(p.get("preauthFlag"))), host);
    }

    /** Saving a card: the card is checked and confirmed by its holder like a payment of 0; the paid bill carries the token. */
    private Map<String, Object> authorizeCard(Map<String, Object> p, String host) {
        if (p.containsKey("signature")) checkSignature(p);
        Card card = card(required(p, "cardNumber"), str(p.get("expirationDate")), str(p.get("cvv2")), p.containsKey("signature"));
        Map<String, Object> bill = newBill(p, 0, card);
        return awaitVerification(bill, card, host);
    }

    private Map<String, Object> verify2d(Map<String, Object> p, boolean byCard, String host) {
        Map<String, Object> bill = bill(required(p, "shopBillId"));
        Card card = billCards.get(str(bill.get("shopBillId")));
        if (!"CREATED".equals(bill.get("status")) || codes.get(str(bill.get("shopBillId"))) == null) throw new Refused(STATE, "Bill " + bill.get("shopBillId") + " awaits no code");
        if (byCard && (card == null || !str(bill.get("md")).equals(str(p.get("md"))) || !digits(str(p.get("cardNumber"))).equals(card.number))) {
            throw new Refused(INVALID_PARAMS, "Card or md does not match bill " + bill.get("shopBillId"));
        }
        if (!checkCode(bill, required(p, "code"))) return bill;
        return paid(bill, "Y".equals(str(p.get("preauthFlag"))), host);
    }

    /** The code is right: true. Else the bill counts the attempt and, after the last one, is declined. */
    private boolean checkCode(Map<String, Object> bill, String code) {
        String id = str(bill.get("shopBillId"));
        if (code.equals(codes.get(id))) {
            codes.remove(id);
            return true;
        }
        int tries = attempts.merge(id, 1, Integer::sum);
        bill.put("errorCode", "55");
        if (tries >= ATTEMPTS) {
            codes.remove(id);
            bill.put("status", "DECLINED");
            bill.put("errorCode", "75");
        }
        return false;
    }

    private boolean sendReceipt(Map<String, Object> p) {
        String id = required(p, "id"), email = required(p, "email");
        Map<String, Object> bill = bills.get(id);
        boolean sent = bill != null && List.of("PAYED", "PREAUTH").contains(bill.get("status")) && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
        if (sent) receipts.computeIfAbsent(id, k -> new ArrayList<>()).add(email);
        return sent;
    }

    // --- mass payment ---------------------------------------------------------------------------

    private Map<String, Object> checkToken(Map<String, Object> p) {
        Card card = token(required(p, "token"), null);
        return map("cardMask", card.mask(), "expirationDate", card.expiry == null ? "" : card.expiry.substring(0, 2) + "/" + card.expiry.substring(2),
                "contractNumber", str(p.get("contractNumber")));
    }

    /** The app backend's bills waiting for payment are the ones a mass payment may pay; others are left out of payeeData. */
    private Map<String, Object> billsCommission(Map<String, Object> p) {
        token(required(p, "token"), null);
        double amount = 0, commission = 0;
        List<Object> payees = new ArrayList<>();
        for (Object o : list(p.get("bills"))) {
            Map<String, Object> b = obj(o);
            double sum = amount(required(b, "billAmount"));
            if (!payable(str(b.get("id")), sum)) continue;
            amount += sum;
            commission += fee(sum);
            payees.add(map("id", str(b.get("id")), "description", "Payment for bill " + b.get("id"), "commission", fee(sum)));
        }
        return map("amount", money(amount), "commission", money(commission), "payeeData", payees,
                "totalCommissionText", String.format(java.util.Locale.US, "%.2f UAH", money(commission)));
    }

    private List<Object> payBills(Map<String, Object> p, String host) {
        String token = str(p.get("token"));
        boolean byGoogle = token == null || token.isEmpty();
        if (byGoogle && (str(p.get("gPayToken")) == null || str(p.get("gPayToken")).isEmpty())) throw new Refused(INVALID_PARAMS, "token or gPayToken is required");
        Card card = byGoogle ? null : token(token, null);
        if (card != null && !card.cvv2.equals(str(p.get("cvv2")))) throw new Refused(CVV, "Wrong cvv2");
        List<Object> results = new ArrayList<>();
        for (Object o : list(p.get("bills"))) {
            Map<String, Object> b = obj(o);
            String id = str(b.get("id"));
            double sum = amount(required(b, "billAmount"));
            if (!payable(id, sum)) {
                results.add(map("billId", id, "errorCode", String.valueOf(UNKNOWN_BILL), "mpiFlag", "N", "actionMPI", null, "postData", "",
                        "status", "DECLINED", "errorMessage", "Unknown bill " + id));
                continue;
            }
            Map<String, Object> bill = newBill(map("billNumber", id, "payeeId", "mass-pay"), sum, card);
            if (card != null) bill.put("token", token);
            paid(bill, false, host);
            results.add(map("billId", id, "errorCode", "0", "mpiFlag", "N", "actionMPI", null, "postData", "",
                    "status", bill.get("status"), "errorMessage", ""));
        }
        return results;
    }

    /** The app backend's bill of that number waits for a card payment of that amount. */
    private boolean payable(String billNumber, double amount) {
        Map<String, Object> tx = billNumber == null ? null : state.payments.get(billNumber);
        return tx != null && "New".equals(tx.get("state")) && money(num(tx.get("totalAmount"))) == money(amount);
    }

    // --- 3-D Secure (the issuer's page) ---------------------------------------------------------

    private Object acs(Map<String, String> form, String notice) {
        // The posted PaReq is never read; the bill is found by MD alone, whereas a 3-D Secure 1.0
        // issuer page reads the PaReq it was sent.
        Map<String, Object> bill = byMd(form.get("MD"));
        if (bill == null || codes.get(str(bill.get("shopBillId"))) == null) return html("<p>No payment awaits confirmation.</p>");
        String termUrl = form.getOrDefault("TermUrl", TERM_URL);
        return html("<h3>Confirm the payment</h3><p>" + bill.get("payeeName") + ": " + bill.get("billAmount") + " UAH, card " + bill.get("cardMask") + "</p>"
                + (notice == null ? "" : "<p>" + notice + "</p>")
                + "<form method=\"post\" action=\"" + PREFIX + "/acs/confirm\"><input name=\"code\" inputmode=\"numeric\">"
                + "<input type=\"hidden\" name=\"MD\" value=\"" + esc(form.get("MD")) + "\"><input type=\"hidden\" name=\"TermUrl\" value=\"" + esc(termUrl) + "\">"
                + "<button type=\"submit\">Confirm</button></form>");
    }

    private synchronized Object confirm(Map<String, String> form) {
        Map<String, Object> bill = byMd(form.get("MD"));
        if (bill == null) return html("<p>No payment awaits confirmation.</p>");
        String termUrl = form.getOrDefault("TermUrl", TERM_URL), id = str(bill.get("shopBillId"));
        if (codes.get(id) == null) return redirect(termUrl, "errorCode", String.valueOf(STATE), "errorMessage", "Bill " + id + " awaits no code", "shopBillId", id);
        if (!checkCode(bill, form.getOrDefault("code", ""))) {
            if ("DECLINED".equals(bill.get("status"))) return redirect(termUrl, "errorCode", "75", "errorMessage", "Wrong code entered too many times", "shopBillId", id);
            return acs(form, "Wrong code, try again.");
        }
        paid(bill, false, "http://" + hosts.getOrDefault(id, "127.0.0.1"));
        // A 3-D Secure 1.0 issuer page returns to TermUrl with an auto-posted form carrying PaRes
        // and MD; this one answers with a 302 to TermUrl and puts the outcome in the query
        // instead.
        return redirect(termUrl, "errorCode", "", "status", str(bill.get("status")), "pdfUrl", str(bill.get("pdfUrl")),
                "token", str(bill.get("token")), "shopBillId", id);
    }

    private String receipt(String id) {
        Map<String, Object> bill = bills.get(id);
        if (bill == null || !List.of("PAYED", "PREAUTH").contains(bill.get("status"))) throw new NotFound("Receipt " + id);
        return "Receipt\nBill " + id + " (" + bill.get("contractNumber") + ")\nPayee: " + bill.get("payeeName") + "\nAmount: " + bill.get("billAmount")
                + "\nCommission: " + bill.get("commission") + "\nCard: " + bill.get("cardMask") + "\nAuthorization: " + bill.get("authCode")
                + "\nPaid: " + bill.get("payDate") + "\n";
    }

    // --- bills ----------------------------------------------------------------------------------

    private Map<String, Object> newBill(Map<String, Object> p, double amount, Card card) {
        String id = String.valueOf(70_000_000 + state.nextId());
        Map<String, Object> bill = map("shopBillId", id, "payeeName", str(p.get("payeeId")), "verifyShopBillId", null, "status", "CREATED",
                "billAmount", amount, "commission", fee(amount), "cardMask", card == null ? "Google Pay" : card.mask(),
                "contractNumber", str(p.get("contractNumber")), "token", null, "attribute1", str(p.get("attribute1")), "attribute2", str(p.get("attribute2")),
                "attribute3", str(p.get("attribute3")), "attribute4", str(p.get("attribute4")), "errorCode", null, "authCode", null, "payDate", null,
                "mpiFlag", "N", "verifyFlag", "N", "pdfUrl", "", "actionMPI", null, "md", null, "pareq", null, "termUrl", TERM_URL,
                "cardTypeName", card == null ? "GOOGLE PAY" : card.type());
        billNumbers.put(id, str(p.get("billNumber")));
        bills.put(id, bill);
        if (card != null) billCards.put(id, card);
        return bill;
    }

    private Map<String, Object> awaitVerification(Map<String, Object> bill, Card card, String host) {
        awaitCode(bill);
        if (!card.secure3d()) return bill;
        String id = str(bill.get("shopBillId"));
        bill.put("errorCode", "0");
        bill.put("verifyFlag", "N");
        bill.put("mpiFlag", "Y");
        bill.put("actionMPI", host + PREFIX + "/acs");
        // In 3-D Secure 1.0 the PaReq is a compressed, Base64-encoded XML message; here it is only
        // Base64 of a small JSON holding the bill id and amount, and nothing in this stub reads it
        // back.
        bill.put("pareq", Base64.getEncoder().encodeToString(("{\"shopBillId\":\"" + id + "\",\"amount\":" + bill.get("billAmount") + "}").getBytes(StandardCharsets.UTF_8)));
        hosts.put(id, host.substring("http://".length()));
        return bill;
    }

    /** The issuer sends the holder a one-time code (here: to standard output and sentCode()). */
    private Map<String, Object> awaitCode(Map<String, Object> bill) {
        String id = str(bill.get("shopBillId"));
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(id, code);
        attempts.remove(id);
        bill.put("verifyShopBillId", id);
        bill.put("md", UUID.randomUUID().toString());
        bill.put("errorCode", "12");
        bill.put("verifyFlag", "Y");
        System.out.println("[gateway] code " + code + " sent to the holder of card " + bill.get("cardMask") + " for bill " + id);
        return bill;
    }

    /** Pays (or pre-authorizes) the bill, issues a token for its card and books the app backend's bill of the same number. */
    private Map<String, Object> paid(Map<String, Object> bill, boolean preauth, String host) {
        String id = str(bill.get("shopBillId"));
        bill.put("status", preauth ? "PREAUTH" : "PAYED");
        bill.put("errorCode", "0");
        bill.put("verifyFlag", "N");
        bill.put("mpiFlag", "N");
        bill.put("actionMPI", null);
        bill.put("authCode", String.format("%06d", random.nextInt(1_000_000)));
        bill.put("payDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")));
        bill.put("pdfUrl", host + PREFIX + "/receipt/" + id);
        Card card = billCards.get(id);
        if (bill.get("token") == null && card != null && card.cvv2 != null) {
            byte[] raw = new byte[16];
            random.nextBytes(raw);
            String token = HexFormat.of().formatHex(raw);
            tokens.put(token, card);
            bill.put("token", token);
        }
        String billNumber = billNumbers.get(id);
        if (!preauth && payable(billNumber, num(bill.get("billAmount")))) backend.payBill(billNumber);
        return bill;
    }

    private Map<String, Object> bill(String id) {
        Map<String, Object> bill = bills.get(id);
        if (bill == null) throw new Refused(UNKNOWN_BILL, "Unknown bill " + id);
        return bill;
    }

    private Map<String, Object> byMd(String md) {
        if (md != null) for (Map<String, Object> bill : bills.values()) if (md.equals(bill.get("md"))) return bill;
        return null;
    }

    // --- checks ---------------------------------------------------------------------------------

    /** The issuer's checks: a number that passes Luhn, an expiry not past, a three-digit cvv2 where one is asked. */
    private Card card(String number, String expiry, String cvv2, boolean expiryRequired) {
        String digits = digits(number);
        if (digits.length() < 12 || digits.length() > 19 || !luhn(digits)) throw new Refused(CARD_NUMBER, "Invalid card number");
        String mmyy = expiry == null ? null : digits(expiry);
        if (mmyy != null || expiryRequired) expiry(mmyy);
        if (cvv2 == null || !cvv2.matches("\\d{3}")) throw new Refused(CVV, "Invalid cvv2");
        return new Card(digits, mmyy, cvv2);
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static void expiry(String mmyy) {
        if (mmyy == null) return;
        if (!mmyy.matches("(0[1-9]|1[0-2])\\d\\d")) throw new Refused(CARD_EXPIRED, "Invalid expiration date");
        YearMonth until = YearMonth.of(2000 + Integer.parseInt(mmyy.substring(2)), Integer.parseInt(mmyy.substring(0, 2)));
        if (until.isBefore(YearMonth.now())) throw new Refused(CARD_EXPIRED, "Card expired");
    }

    /** The saved card of a token; a masked number sent along must name the same card. */
    private Card token(String token, String masked) {
        Card card = tokens.get(token);
        if (card == null) throw new Refused(UNKNOWN_TOKEN, "Unknown token");
        if (masked != null && !masked.isEmpty() && !digits(masked).endsWith(card.number.substring(card.number.length() - 4))) {
            throw new Refused(UNKNOWN_TOKEN, "Token belongs to another card");
        }
        return card;
    }

    private static double amount(String text) {
        double amount;
        try {
            amount = Double.parseDouble(text.replace(',', '.'));
        } catch (RuntimeException e) {
            throw new Refused(AMOUNT, "Invalid amount " + text);
        }
        if (!(amount > 0)) throw new Refused(AMOUNT, "Amount must be above zero");
        return money(amount);
    }

    private static void currency(String currency) {
        if (currency != null && !currency.equals("UAH")) throw new Refused(CURRENCY, "Currency " + currency + " is not served");
    }

    private static double fee(double amount) { return money(amount * COMMISSION_PERCENT / 100); }

    private static String required(Map<String, Object> p, String key) {
        String v = str(p.get(key));
        if (v == null || v.isEmpty()) throw new Refused(INVALID_PARAMS, key + " is required");
        return v;
    }

    private static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    // --- HTTP helpers ---------------------------------------------------------------------------

    private static Map<String, String> form(BackendStub.Call c) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String kv : new String(c.raw, StandardCharsets.UTF_8).split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static BackendStub.Reply html(String body) {
        return BackendStub.Reply.bytes(("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static BackendStub.Reply redirect(String url, String... query) {
        StringBuilder to = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        for (int i = 0; i < query.length; i += 2) {
            if (i > 0) to.append('&');
            to.append(query[i]).append('=').append(URLEncoder.encode(query[i + 1] == null ? "" : query[i + 1], StandardCharsets.UTF_8));
        }
        BackendStub.Reply reply = new BackendStub.Reply(302, null);
        reply.headers.put("Location", to.toString());
        return reply;
    }

    private static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"); }
}
