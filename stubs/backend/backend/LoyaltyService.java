/*
 * Stands in for the backend's loyalty service (/api/loyalty-service/, app/remote/api/LoyaltyApi):
 * accounts joined to the programme earn bonuses on their payments; partners' offers are bought with
 * them. Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import backend.BackendState.Account;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LoyaltyService {
    private static final String S = "loyalty-service";
    /** Bonus earned on each payment of a joined account, in percent of the amount. */
    static final double BONUS_PERCENT = 5;

    /** The partners (id, name, internal) and their offers (id, partner id, title, price in bonuses). */
    private static final Object[][] PARTNERS = {{1, "Energy shop", true}, {2, "Coffee partner", false}};
    private static final Object[][] OFFERS = {{11, 1, "LED bulb set", 50.0}, {12, 1, "Smart socket", 150.0}, {21, 2, "Free coffee", 20.0}};

    static void register(BackendStub b, BackendState st) {
        b.on("GET", S, "loyalty-programs/accounts", c -> {
            List<Object> users = new ArrayList<>();
            for (Account a : st.accounts.values()) if (!a.business()) users.add(map("accountNumber", a.number, "customerType", a.customerType,
                    "applicationType", "Electricity", "address", a.address(), "accountName", a.name, "nonCurrentConnectedPhoneNumber", null,
                    "addedToCabinet", true, "bonusBalance", st.bonusBalance, "status", a.loyaltyConnected ? "Connected" : "Disconnected"));
            List<Object> others = new ArrayList<>();
            for (Account a : st.accounts.values()) if (a.business()) others.add(map("accountNumber", a.number, "customerType", a.customerType, "applicationType", "Electricity"));
            return map("userAccounts", users, "otherAccounts", others);
        });
        b.on("GET", S, "loyalty-programs/accounts/{id}/settings", c -> {
            Account a = st.account(c.pInt(0));
            return map("id", a.id, "accountName", a.name == null ? a.number : a.name, "accountNumber", a.number, "customerType", a.customerType,
                    "loyaltyPrograms", map("status", a.loyaltyConnected ? "Connected" : "Disconnected", "nonCurrentConnectedPhoneNumber", null));
        });
        for (String action : new String[] {"connect", "disconnect"}) b.on("PUT", S, "loyalty-programs/accounts/b2c/{number}/" + action, c -> {
            Account a = found(st.accountByNumber(c.p(0)), "Account " + c.p(0));
            if (a.business()) return refuse("NotConsumerAccount", "Only consumer accounts join the programme");
            a.loyaltyConnected = action.equals("connect");
            return null;
        });
        b.on("GET", S, "loyalty-programs/bonus-balance", c -> map("bonusBalance", st.bonusBalance));
        b.on("GET", S, "loyalty-programs/details", c -> List.of(
                map("icon", "bonus", "message", "Pay for a joined account and get " + BONUS_PERCENT + "% back in bonuses", "link", null),
                map("icon", "offer", "message", "Spend bonuses on partners' offers", "link", null)));
        b.on("GET", S, "loyalty-programs/v2", c -> {
            List<Object> offers = new ArrayList<>();
            Set<Object> grouped = new HashSet<>();   // a partner with several offers stands once, without an offer id: the app opens its page
            for (Object[] o : OFFERS) {
                boolean several = partnerOffers(st, (int) o[1]).size() > 1;
                if (!bought(st, (int) o[0]) && (!several || grouped.add(o[1]))) offers.add(map("offerId", several ? null : o[0], "partner", partner(st, (int) o[1]), "isInternalOffer", partnerRow((int) o[1])[2],
                    "offerInfo", o[3] + " bonuses", "imageUrl", "", "logoUrl", "", "title", o[2], "expirationDate", expiry()));
            }
            return map("bonusBalance", st.bonusBalance,
                    "conditions", List.of(map("id", 1, "icon", "payment", "usePlainIcon", true, "title", "Pay on time",
                            "message", "Each payment of a joined account earns bonuses", "bonus", map("type", "Percent", "amount", BONUS_PERCENT))),
                    "offers", offers, "purchasedOffers", st.purchasedOffers);
        });
        b.on("GET", S, "loyalty-programs/partners/{id}", c -> partnerOffers(st, c.pInt(0)));
        b.on("GET", S, "loyalty-programs/v2/partners/{id}", c -> {
            Object[] p = partnerRow(c.pInt(0));
            return map("info", map("navigationTitle", p[1], "title", p[1], "body", "Offers of " + p[1], "iconUrl", ""), "items", partnerOffers(st, c.pInt(0)));
        });
        b.on("GET", S, "loyalty-programs/v2/offers/{id}", c -> {
            Object[] o = offerRow(c.pInt(0));
            return map("offerId", o[0], "partnerId", o[1], "partnerName", partnerRow((int) o[1])[1], "partnerInfo", null, "imageUrl", "", "logoUrl", "",
                    "title", o[2], "expirationDate", expiry(), "conditions", List.of(), "details", "Costs " + o[3] + " bonuses",
                    "priceByBonus", o[3], "oldPriceByBonus", null, "link", null, "type", "Code");
        });
        b.on("POST", S, "loyalty-programs/v2/offers/{id}/buy", c -> {
            Object[] o = offerRow(c.pInt(0));
            double price = (double) o[3];
            if (st.bonusBalance < price) return refuse("ValidationError", "InsufficientBonuses", "The offer costs " + price + ", the balance is " + st.bonusBalance,
                    map("balance", st.bonusBalance));
            st.bonusBalance = money(st.bonusBalance - price);
            String code = "PROMO-" + o[0] + "-" + st.nextId();
            st.purchasedOffers.add(0, map("offerId", o[0], "imageUrl", "", "title", o[2], "expirationDate", expiry(), "purchaseDate", now(),
                    "logoUrl", "", "type", "Code", "details", "Show the code to " + partnerRow((int) o[1])[1], "value", code));
            return map("value", code, "type", "Code", "phone", String.valueOf(st.user.get("phoneNumber")));
        });
    }

    private static boolean bought(BackendState st, int offerId) {
        for (Map<String, Object> p : st.purchasedOffers) if ((int) p.get("offerId") == offerId) return true;
        return false;
    }

    private static List<Object> partnerOffers(BackendState st, int partnerId) {
        partnerRow(partnerId);
        List<Object> out = new ArrayList<>();
        for (Object[] o : OFFERS) if ((int) o[1] == partnerId && !bought(st, (int) o[0])) out.add(map("offerId", o[0], "imageUrl", "", "logoUrl", "",
                "title", o[2], "info", o[3] + " bonuses", "offerInfo", o[3] + " bonuses", "expirationDate", expiry()));
        return out;
    }

    private static Map<String, Object> partner(BackendState st, int id) {
        Object[] p = partnerRow(id);
        return map("partnerId", p[0], "isInternalPartner", p[2], "commonTitle", p[1], "partnerName", p[1], "numberOfOffers", partnerOffers(st, id).size());
    }

    private static Object[] partnerRow(int id) {
        for (Object[] p : PARTNERS) if ((int) p[0] == id) return p;
        throw new NotFound("Partner " + id);
    }

    private static Object[] offerRow(int id) {
        for (Object[] o : OFFERS) if ((int) o[0] == id) return o;
        throw new NotFound("Offer " + id);
    }

    private static String expiry() { return day(date(today()).withDayOfYear(1).plusYears(1).minusDays(1)); }
}
