/*
 * Stands in for the backend's blackout service (/api/blackout-service/, app/remote/api/ShutdownApi):
 * the address directory, the user's outage addresses, and the outage schedules of their groups
 * (the older API's week schedules under /api/account-service/, AccountApi.fetchWeekSchedule).
 * Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BlackoutService {
    private static final String S = "blackout-service";

    static void register(BackendStub b, BackendState st) {
        b.on("GET", S, "public/shutdowns/addresses/regions", c -> {
            List<Object> out = new ArrayList<>();
            REGIONS.forEach((id, name) -> out.add(map("id", id, "value", name, "hasCities", id != 1)));
            return out;
        });
        b.on("GET", S, "public/shutdowns/addresses/cities", c -> {
            int region = c.qInt("regionId", 0);
            List<Object> out = new ArrayList<>();
            for (int k = 1; k <= 3; k++) add(out, region * 100 + k, (k == 1 ? "Centre of " : "Town " + k + ", ") + region(region), c.q("query"));
            return out;
        });
        b.on("GET", S, "public/shutdowns/addresses/streets", c -> {
            int parent = parent(c.qInt("regionId", 0), c.qInt("cityId"));
            List<Object> out = new ArrayList<>();
            String[] names = {"Main street", "Park avenue", "River street", "School lane"};
            for (int k = 1; k <= names.length; k++) add(out, parent * 100 + k, names[k - 1], c.q("query"));
            return out;
        });
        b.on("GET", S, "public/shutdowns/addresses/houses", c -> {
            int street = c.qInt("streetId", 0);
            if (street / 100 != parent(c.qInt("regionId", 0), c.qInt("cityId"))) throw new NotFound("Street " + street);
            List<Object> out = new ArrayList<>();
            for (int n = 1; n <= 30; n++) add(out, street * 100 + n, String.valueOf(n), c.q("query"));
            return out;
        });
        b.on("GET", S, "shutdowns/addresses", c -> new ArrayList<>(st.outageAddresses.values()));
        b.on("POST", S, "shutdowns/addresses", c -> {
            int id = st.nextId();
            st.outageAddresses.put(id, address(id, c.json()));
            return null;
        });
        b.on("PUT", S, "shutdowns/addresses/{id}", c -> {
            found(st.outageAddresses.get(c.pInt(0)), "Address " + c.p(0));
            st.outageAddresses.put(c.pInt(0), address(c.pInt(0), c.json()));
            return null;
        });
        b.on("DELETE", S, "shutdowns/addresses/{id}", c -> { found(st.outageAddresses.remove(c.pInt(0)), "Address " + c.p(0)); return null; });
        b.on("GET", S, "shutdowns/addresses/current-slots", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : st.outageAddresses.values()) {
                if (a.get("group") == null) continue;
                Map<String, Object> today = day(a, today());
                out.add(map("address", a, "date", today(), "slots", today.get("slots"), "current", today));
            }
            return out;
        });
        b.on("GET", S, "shutdowns/addresses/{id}/planned-outages", c -> {
            Map<String, Object> a = found(st.outageAddresses.get(c.pInt(0)), "Address " + c.p(0));
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            return map("today", day(a, BackendState.day(today)), "tomorrow", day(a, BackendState.day(today.plusDays(1))), "updatedOn", now());
        });
        // The older outage API's week schedules are served by the account service (AccountApi).
        b.on("GET", "account-service", "shutdowns/groups/schedule", c -> {
            // The week of each group the saved addresses are in (the first address of a group sets
            // its subgroup's pattern), keyed by group and then by weekday "0" (Monday) to "6"; in hours.
            Map<String, Object> groups = new LinkedHashMap<>();
            for (Map<String, Object> a : st.outageAddresses.values()) {
                if (a.get("group") == null) continue;
                int g = (int) a.get("group"), s = (int) a.get("subgroup");
                if (groups.containsKey(String.valueOf(g))) continue;
                Map<String, Object> week = new LinkedHashMap<>();
                for (int weekday = 0; weekday < 7; weekday++) week.put(String.valueOf(weekday), slots(g, s, weekday, "Off"));
                groups.put(String.valueOf(g), week);
            }
            return groups;
        });
        b.on("GET", S, "public/shutdowns/probable-outages", c -> {
            Map<String, Object> regions = new LinkedHashMap<>();
            for (int region : REGIONS.keySet()) {
                if (c.qInt("regionId") != null && c.qInt("regionId") != region) continue;
                Map<String, Object> groups = new LinkedHashMap<>();
                for (int g = 1; g <= 6; g++) for (int s = 1; s <= 2; s++) {
                    if ((c.q("group") != null && !c.q("group").equals(String.valueOf(g))) || (c.q("subgroup") != null && !c.q("subgroup").equals(String.valueOf(s)))) continue;
                    Map<String, Object> week = new LinkedHashMap<>();
                    for (int weekday = 0; weekday < 7; weekday++) week.put(String.valueOf(weekday), minutes(slots(g, s, weekday, "Possible")));
                    groups.put(g + "." + s, map("slots", week));
                }
                if (c.qInt("dsoId") != null && c.qInt("dsoId") != region) continue;
                regions.put(String.valueOf(region), map("dsos", map(String.valueOf(region), map("groups", groups))));
            }
            return regions;
        });
    }

    /** The newer API's probable and planned outages count minutes of the day (0 to 1440), not hours. */
    @SuppressWarnings("unchecked")
    private static List<Object> minutes(List<Object> slots) {
        List<Object> out = new ArrayList<>();
        for (Object slot : slots) {
            Map<String, Object> m = (Map<String, Object>) slot;
            out.add(map("start", num(m.get("start")) * 60, "end", num(m.get("end")) * 60, "type", m.get("type")));
        }
        return out;
    }

    private static void add(List<Object> out, int id, String value, String query) {
        if (query == null || value.toLowerCase().contains(query.toLowerCase())) out.add(map("id", id, "value", value));
    }

    /** Streets hang under the city, or under the region where it has no cities. */
    private static int parent(int region, Integer city) {
        region(region);
        if (city == null) return region;
        if (city / 100 != region) throw new NotFound("City " + city);
        return city;
    }

    /** A saved address: its group and subgroup follow from the house; a street's house 30 is in no group yet. */
    private static Map<String, Object> address(int id, Map<String, Object> r) {
        int region = (int) num(r.get("regionId")), street = (int) num(r.get("streetId")), house = (int) num(r.get("houseId"));
        Integer city = intOrNull(r.get("cityId"));
        if (house / 100 != street || street / 100 != parent(region, city)) throw new NotFound("House " + house);
        String[] streets = {"Main street", "Park avenue", "River street", "School lane"};
        String name = (city == null ? region(region) : (city % 100 == 1 ? "Centre of " : "Town " + city % 100 + ", ") + region(region))
                + ", " + streets[(street % 100 - 1) % streets.length] + ", " + house % 100;
        boolean grouped = house % 100 != 30;
        return map("addressId", id, "name", name, "group", grouped ? house % 6 + 1 : null, "subgroup", grouped ? house / 6 % 2 + 1 : null, "status", "ScheduleApplies",
                "regionId", region, "dso", map("id", region, "name", "Distribution operator of " + region(region)));
    }

    private static Map<String, Object> day(Map<String, Object> address, String date) {
        int weekday = date(date).getDayOfWeek().getValue() - 1;
        return map("slots", minutes(slots((int) address.get("group"), (int) address.get("subgroup"), weekday, "Off")), "date", date, "status", address.get("status"));
    }

    /** Two four-hour outages (Off, or Possible ones) twelve hours apart, shifted by group, subgroup and weekday; in hours. */
    private static List<Object> slots(int group, int subgroup, int weekday, String type) {
        int start = ((group - 1) * 4 + (subgroup - 1) * 2 + weekday * 2) % 8;
        return List.of(map("start", (double) start, "end", start + 4.0, "type", type),
                map("start", start + 12.0, "end", start + 16.0, "type", type));
    }
}
