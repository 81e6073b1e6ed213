/*
 * Stands in for the backend's onboarding service (/api/onboarding-service/,
 * app/remote/api/EnergyOrderApi): business energy orders made step by step (company, provider,
 * tariff, metering points, mailing address), sent, cancelled, reset and copied, with their status
 * history, and the address directories. Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class OnboardingService {
    private static final String S = "onboarding-service";
    static final Set<String> CLOSED = Set.of("Connected", "Rejected", "CanceledByUser");

    static void register(BackendStub b, BackendState st) {
        b.on("GET", S, "directories/regions", c -> regions());
        b.on("GET", S, "directories/regions/{id}/districts", c -> {
            String name = region(c.pInt(0));
            return List.of(map("id", c.pInt(0) * 10 + 1, "value", "North district, " + name), map("id", c.pInt(0) * 10 + 2, "value", "South district, " + name));
        });
        b.on("GET", S, "directories/regions/{id}/localities", c -> {
            String name = region(c.pInt(0)), query = c.q("query");
            List<Object> out = new ArrayList<>();
            for (int i = 1; i <= 5; i++) {
                String value = (i == 1 ? "Centre" : "Town " + i) + " of " + name;
                if (query == null || value.toLowerCase().contains(query.toLowerCase())) out.add(map("id", c.p(0) + "-" + i, "value", value));
            }
            return page(out, c.qInt("offset", 0), c.qInt("limit", 0));
        });
        b.on("GET", S, "directories/locality-types", c -> List.of(map("id", 1, "value", "City"), map("id", 2, "value", "Village")));
        b.on("GET", S, "directories/street-types", c -> List.of(map("id", 1, "value", "Street"), map("id", 2, "value", "Avenue")));

        b.on("POST", S, "onboarding", c -> {
            int id = st.nextId();
            st.orders.put(id, draft(id));
            st.orderStatus(id, "New", null);
            return st.order(id);
        });
        b.on("GET", S, "onboarding", c -> new ArrayList<>(st.orders.values()));
        b.on("GET", S, "onboarding/actual", c -> actual(st));
        b.on("GET", S, "onboarding/applications", c -> page(Boolean.parseBoolean(c.q("includeOnlyActualOrders")) ? actual(st)
                : new ArrayList<>(st.orders.values()), c.qInt("offset", 0), c.qInt("limit", 0)));
        b.on("GET", S, "onboarding/external/{number}", c -> {
            for (Map<String, Object> o : st.orders.values()) if (o.get("orderNumber").equals(c.p(0))) return o;
            throw new NotFound("Order " + c.p(0));
        });
        b.on("GET", S, "onboarding/electricity-metering-point/validate-eic-code", c -> {
            String eic = c.q("eic");
            if (eic == null || !eic.matches("[0-9A-Z]{16}")) return refuse("InvalidEic", "An EIC code is 16 letters and digits");
            for (Map<String, Object> o : st.orders.values()) for (Object p : list(o.get("electricityMeteringPoints")))
                if (eic.equals(obj(p).get("eic")) && (int) obj(p).get("id") != c.qInt("meteringPointId", 0) && !CLOSED.contains(o.get("status")))
                    return refuse("ValidationError", "DuplicatedEicError", "The EIC code is used by another metering point", map("orderId", o.get("id")));
            return null;
        });
        b.on("GET", S, "onboarding/{id}", c -> st.order(c.pInt(0)));
        b.on("GET", S, "onboarding/{id}/status/history", c -> { st.order(c.pInt(0)); return st.orderHistory.get(c.pInt(0)); });
        for (String form : new String[] {"entrepreneur", "legal-entity"}) {
            String name = form.equals("entrepreneur") ? "Entrepreneur" : "LegalEntity";
            b.on("POST", S, "onboarding/{id}/" + form, c -> draft(st, c.pInt(0), o -> o.put("businessEntityForm", name)));
            b.on("GET", S, "onboarding/{id}/" + form + "/{number}/data", c -> {
                Map<String, Object> o = st.order(c.pInt(0));
                String number = c.p(1);
                if (!number.matches(form.equals("entrepreneur") ? "\\d{10}" : "\\d{8}")) throw new NotFound(name + " " + number);
                Map<String, Object> legal = map("legalNumber", number, "email", "", "businessName", (form.equals("entrepreneur") ? "Entrepreneur " : "Company ") + number,
                        "legalEntityType", name, "vatNumber", "", "companyTaxationType", null, "address", null);
                o.put("legalData", legal);
                return legal;
            });
        }
        b.on("PUT", S, "onboarding/{id}/company-info", c -> draft(st, c.pInt(0), o -> {
            Map<String, Object> r = c.json();
            Map<String, Object> legal = o.get("legalData") == null ? map("legalNumber", "", "email", "", "businessName", "", "legalEntityType",
                    o.get("businessEntityForm"), "vatNumber", "", "companyTaxationType", null, "address", null) : obj(o.get("legalData"));
            legal.put("companyTaxationType", UtilityProductsService.taxType((int) num(r.get("companyTaxationTypeId"))));
            for (String key : new String[] {"vatNumber", "email", "legalNumber"}) if (r.get(key) != null) legal.put(key, str(r.get(key)));
            o.put("legalData", legal);
        }));
        b.on("PATCH", S, "onboarding/{id}/reset-company", c -> draft(st, c.pInt(0), o -> { o.put("businessEntityForm", "NotSelected"); o.put("legalData", null); }));
        b.on("PUT", S, "onboarding/{id}/input-data", c -> draft(st, c.pInt(0), o -> {
            Map<String, Object> r = c.json();
            int region = (int) num(r.get("regionId"));
            Map<String, Object> operator = UtilityProductsService.operator(region), supplier = UtilityProductsService.supplier(region);
            if ((int) num(r.get("distributionSystemOperatorId")) != (int) operator.get("operatorId")) throw new NotFound("Operator " + r.get("distributionSystemOperatorId"));
            o.put("region", regionDto(region));
            o.put("distributionSystemOperator", map("id", operator.get("operatorId"), "value", operator.get("operatorName")));
            boolean custom = r.get("customSupplierCompany") != null;
            o.put("supplierCompany", map("id", custom ? 0 : supplier.get("supplierId"), "value", custom ? str(r.get("customSupplierCompany")) : supplier.get("supplierName")));
            o.put("tariff", null);
        }));
        b.on("PUT", S, "onboarding/{id}/change-tariff", c -> draft(st, c.pInt(0), o -> {
            int region = (int) obj(o.get("region")).get("id");
            if (region == 0) throw new IllegalArgumentException("Choose the region before the tariff");
            int billing = (int) num(c.json().get("tariffBillingId"));
            Map<String, Object> plan = UtilityProductsService.plan(region, billing - region * 10);
            if ((int) plan.get("actualTariffId") != (int) num(c.json().get("actualTariffId"))) throw new NotFound("Tariff " + c.json().get("actualTariffId"));
            o.put("tariff", map("tariffBillingId", billing, "actualTariffId", plan.get("actualTariffId"), "tariffName", plan.get("tariffName"),
                    "tariffShortName", plan.get("tariffShortName"), "capacity", plan.get("tariffCapacity"), "shippingDate", today(),
                    "validityPeriod", plan.get("tariffValidityPeriod"), "tradingType", plan.get("tradingType")));
        }));
        b.on("POST", S, "onboarding/{id}/electricity-metering-point", c -> {
            Map<String, Object> point = map("id", st.nextId(), "consumptionForecastItemResponses", forecast(st, List.of()), "eic", null,
                    "name", str(c.json().get("name")), "locality", null, "errors", null);
            Object done = draft(st, c.pInt(0), o -> list(o.get("electricityMeteringPoints")).add(point));
            return done instanceof BackendStub.Reply ? done : point;
        });
        b.on("PUT", S, "onboarding/{id}/electricity-metering-point/{pointId}", c -> {
            Map<String, Object> point = point(st, c.pInt(0), c.pInt(1)), r = c.json();
            Object done = draft(st, c.pInt(0), o -> {
                if (r.containsKey("name")) point.put("name", str(r.get("name")));
                if (r.containsKey("eic")) point.put("eic", str(r.get("eic")));
                String locality = str(r.get("localityId"));
                point.put("locality", locality == null ? null : map("id", locality, "value", "Locality " + locality));
                point.put("consumptionForecastItemResponses", forecast(st, list(r.get("consumptionForecastItemRequests"))));
            });
            return done instanceof BackendStub.Reply ? done : point;
        });
        b.on("DELETE", S, "onboarding/{id}/electricity-metering-point/{pointId}", c -> {
            Map<String, Object> point = point(st, c.pInt(0), c.pInt(1));
            Object done = draft(st, c.pInt(0), o -> list(o.get("electricityMeteringPoints")).remove(point));
            return done instanceof BackendStub.Reply ? done : point;
        });
        b.on("PUT", S, "onboarding/{id}/mailing-address", c -> draft(st, c.pInt(0), o -> o.put("mailingAddress", c.body == null ? null : address(obj(c.body)))));
        b.on("POST", S, "onboarding/{id}/generate", c -> {
            Map<String, Object> o = st.order(c.pInt(0));
            List<Map<String, Object>> docs = new ArrayList<>();
            for (String[] d : new String[][] {{"Contract", "true"}, {"Application", "true"}, {"TariffTerms", "false"}}) {
                int docId = st.nextId();
                docs.add(map("id", docId, "name", d[0] + " " + o.get("orderNumber") + ".pdf", "type", d[0], "userSignatureFileName", "",
                        "url", "http://" + c.headers.get("host") + "/api/document-service/files/" + docId, "isSigned", false, "isSignatureRequired", Boolean.parseBoolean(d[1])));
            }
            st.documents.put(c.pInt(0), docs);
            return null;
        });
        b.on("POST", S, "onboarding/{id}/send", c -> {
            Map<String, Object> o = st.order(c.pInt(0));
            if (!"New".equals(o.get("status"))) return refuse("OrderNotDraft", "Only a draft order is sent");
            List<Object> points = list(o.get("electricityMeteringPoints"));
            String missing = o.get("legalData") == null ? "company" : (int) obj(o.get("region")).get("id") == 0 ? "provider" : o.get("tariff") == null ? "tariff"
                    : points.isEmpty() ? "metering points" : null;
            for (Object p : points) if (missing == null && obj(p).get("eic") == null) missing = "EIC code of " + obj(p).get("name");
            if (missing != null) return refuse("OrderIncomplete", "The order lacks its " + missing);
            o.put("submittedOn", now());
            st.orderStatus(c.pInt(0), "UnderCrmConsideration", null);
            return o;
        });
        b.on("PUT", S, "onboarding/{id}/cancel", c -> {
            Map<String, Object> o = st.order(c.pInt(0));
            if (CLOSED.contains(o.get("status"))) return refuse("OrderClosed", "The order is already " + o.get("status"));
            st.orderStatus(c.pInt(0), "CanceledByUser", "Cancelled by the customer");
            return o;
        });
        b.on("PATCH", S, "onboarding/{id}/reset", c -> {
            Map<String, Object> o = st.order(c.pInt(0));
            o.put("submittedOn", null);
            o.put("tariffResetOn", now());
            st.orderStatus(c.pInt(0), "New", "Reset by the customer");
            return null;
        });
        b.on("POST", S, "onboarding/{id}/copy", c -> {
            Map<String, Object> from = st.order(c.pInt(0));
            int id = st.nextId();
            Map<String, Object> copy = new LinkedHashMap<>(from);
            List<Object> points = new ArrayList<>();
            if (Boolean.parseBoolean(c.q("includeApprovedPoints"))) for (Object p : list(from.get("electricityMeteringPoints"))) {
                Map<String, Object> point = new LinkedHashMap<>(obj(p));
                point.put("id", st.nextId());
                points.add(point);
            }
            copy.putAll(map("id", id, "createdOn", now(), "orderId", UUID.randomUUID().toString(), "orderNumber", "EO-" + id,
                    "electricityMeteringPoints", points, "submittedOn", null, "tariffResetOn", null));
            st.orders.put(id, copy);
            st.orderStatus(id, "New", "Copy of " + from.get("orderNumber"));
            return copy;
        });
    }

    interface Change { void apply(Map<String, Object> order); }

    /** Changes an order that is still a draft and answers with it. */
    private static Object draft(BackendState st, int id, Change change) {
        Map<String, Object> o = st.order(id);
        if (!"New".equals(o.get("status"))) return refuse("OrderNotDraft", "Order " + o.get("orderNumber") + " is " + o.get("status"));
        change.apply(o);
        o.put("modifiedOn", now());
        return o;
    }

    private static List<Object> actual(BackendState st) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : st.orders.values()) if (!CLOSED.contains(o.get("status"))) out.add(o);
        return out;
    }

    private static Map<String, Object> point(BackendState st, int orderId, int pointId) {
        for (Object p : list(st.order(orderId).get("electricityMeteringPoints"))) if ((int) obj(p).get("id") == pointId) return obj(p);
        throw new NotFound("Metering point " + pointId);
    }

    /** The twelve months ahead, each with the amount the request names for its id (0 otherwise). */
    private static List<Object> forecast(BackendState st, List<Object> requests) {
        List<Object> out = new ArrayList<>();
        java.time.LocalDate month = date(today()).withDayOfMonth(1);
        for (int i = 1; i <= 12; i++) {
            int amount = 0;
            for (Object r : requests) if ((int) num(obj(r).get("id")) == i) amount = (int) num(obj(r).get("amount"));
            out.add(map("id", i, "amount", amount, "date", day(month.plusMonths(i))));
        }
        return out;
    }

    static List<Object> regions() {
        List<Object> out = new ArrayList<>();
        for (int id : REGIONS.keySet()) out.add(regionDto(id));
        return out;
    }

    /** A new order, EO-<id>; region, operator and supplier are never null in the app's reading: id 0 stands for none chosen. */
    static Map<String, Object> draft(int id) {
        return map("id", id, "applicationType", "Electricity", "productType", "Onboarding", "businessEntityForm", "NotSelected",
                "createdOn", now(), "orderId", UUID.randomUUID().toString(), "orderNumber", "EO-" + id, "status", "New",
                "region", map("id", 0, "value", "", "administrativeCenter", null), "distributionSystemOperator", map("id", 0, "value", ""),
                "supplierCompany", map("id", 0, "value", ""), "legalData", null, "tariff", null,
                "electricityMeteringPoints", new ArrayList<>(), "mailingAddress", null, "modifiedOn", now(), "tariffResetOn", null, "submittedOn", null);
    }

    static Map<String, Object> regionDto(int id) {
        return map("id", id, "value", region(id), "administrativeCenter", map("localityType", map("id", 1, "value", "City"), "localityName", "Centre of " + region(id)));
    }

    private static Map<String, Object> address(Map<String, Object> r) {
        Integer region = intOrNull(r.get("regionId")), district = intOrNull(r.get("districtId")),
                localityType = intOrNull(r.get("localityTypeId")), streetType = intOrNull(r.get("streetTypeId"));
        Map<String, Object> a = map("region", region == null ? null : regionDto(region),
                "district", district == null ? null : map("id", district, "value", (district % 10 == 1 ? "North" : "South") + " district"),
                "localityType", localityType == null ? null : map("id", localityType, "value", localityType == 1 ? "City" : "Village"),
                "streetType", streetType == null ? null : map("id", streetType, "value", streetType == 1 ? "Street" : "Avenue"));
        StringBuilder formatted = new StringBuilder();
        for (String key : new String[] {"postalCode", "localityName", "streetName", "house", "building", "apartment"}) {
            String v = str(r.get(key));
            a.put(key, v == null ? "" : v);
            if (v != null && !v.isEmpty()) formatted.append(formatted.length() == 0 ? "" : ", ").append(v);
        }
        a.put("formattedAddress", formatted.toString());
        return a;
    }
}
