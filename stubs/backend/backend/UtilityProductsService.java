/*
 * Stands in for the backend's utility products service (/api/utilityproducts-service/,
 * app/remote/api/UtilityProductsApi): the directories a business order is made from and the
 * operators' tariff plans. Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UtilityProductsService {
    private static final String S = "utilityproducts-service";

    static void register(BackendStub b, BackendState st) {
        b.on("GET", S, "regions", c -> OnboardingService.regions());
        b.on("GET", S, "tax-types", c -> List.of(taxType(1), taxType(2)));
        b.on("GET", S, "regions/{id}/operators", c -> List.of(operator(c.pInt(0))));
        b.on("GET", S, "regions/{id}/suppliers", c -> List.of(supplier(c.pInt(0))));
        b.on("GET", S, "tariff-plans", c -> {
            int region = c.qInt("regionId", 1), operator = c.qInt("operatorId", 0);
            if (operator != (int) operator(region).get("operatorId")) throw new NotFound("Operator " + operator + " of region " + region);
            List<Object> plans = new ArrayList<>();
            if (!Boolean.parseBoolean(c.q("isArchived"))) for (int i = 1; i <= 2; i++) plans.add(plan(region, i));
            // The app reads the month change day as a date-time; on the 18th the "soon expired" warning never applies.
            return map("shippingDate", today(), "shippingMonthChangeDay", day(date(today()).withDayOfMonth(18)), "tariffPlans", plans);
        });
    }

    static Map<String, Object> taxType(int id) {
        if (id < 1 || id > 2) throw new NotFound("Tax type " + id);
        return map("id", id, "value", id == 1 ? "General system" : "Simplified system");
    }

    static Map<String, Object> operator(int region) {
        return map("operatorId", region * 100 + 1, "operatorName", "Distribution operator of " + region(region));
    }

    static Map<String, Object> supplier(int region) {
        return map("supplierId", region * 100 + 2, "supplierCode", "SUP" + region, "supplierName", "Supplier of " + region(region));
    }

    /** Plan n of a region: billing id region*10+n, tariff id region*100+n, the price rising with n. */
    static Map<String, Object> plan(int region, int n) {
        double price = money(5.5 + n * 0.4 + region * 0.1);
        return map("actualTariffId", region * 100 + n, "tariffBillingId", region * 10 + n, "tariffCapacity", n * 100,
                "tariffName", (n == 1 ? "Fixed" : "Flexible") + " price, " + region(region), "tariffShortName", n == 1 ? "Fixed" : "Flexible",
                "tariffTitle", n == 1 ? "Fixed" : "Flexible", "tariffCe", price, "tariffCi", money(price * 0.2), "tariffTolerance", n == 1 ? 0.1 : null,
                "tariffUpPrice", 0.0, "tariffFullPrice", money(price * 1.2), "tariffValidityPeriod", 12, "upfrontPaymentType", n == 1 ? "FullUpfrontPayment" : "HalfUpfrontPayment",
                "tradingType", n == 1 ? "PrePay" : "DayAheadMarket",
                "fullDescription", List.of(map("iconId", "price", "markDown", "**" + price + "** per kWh", "tariffInfoId", region * 100 + n)),
                "shortDescription", List.of(map("iconId", "price", "markDown", price + " per kWh", "tariffInfoId", region * 100 + n)));
    }
}
