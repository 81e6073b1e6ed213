/*
 * Stands in for the backend's configuration service (/api/configuration-service/,
 * app/remote/api/ConfigurationService): remote settings and feature switches, by group.
 * Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import java.util.ArrayList;
import java.util.List;

final class ConfigurationService {
    private static final String S = "configuration-service";

    /** group, key or feature name, label (null for a feature), value or "true"/"false". */
    static final String[][] ENTRIES = {
        {"payments", "paymentLimit", "Payment limit", String.valueOf((int) PaymentService.LIMIT)},
        {"support", "supportPhone", "Support phone", "+000 000 000 000"},
        {"features", "loyalty", null, "true"},
        {"features", "blackouts", null, "true"},
        {"features", "energyOrders", null, "true"},
    };

    static void register(BackendStub b, BackendState st) {
        b.on("GET", S, "configuration", c -> {
            String group = c.q("group");
            List<Object> settings = new ArrayList<>(), features = new ArrayList<>();
            for (String[] e : ENTRIES) {
                if (group != null && !group.equals(e[0])) continue;
                if (e[2] == null) features.add(map("name", e[1], "isEnabled", Boolean.parseBoolean(e[3])));
                else settings.add(map("key", e[1], "label", e[2], "value", e[3]));
            }
            return map("settings", settings, "features", features);
        });
    }
}
