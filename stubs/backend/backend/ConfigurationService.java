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

    /** group, key or feature name, label (null for a feature), value or "true"/"false": the names the app reads. */
    static final String[][] ENTRIES = {
        {"feedback", "FeedbackSessionSeconds", "Seconds in the app before a review is asked", "60"},
        {"feedback", "FeedbackFirstReviewDays", "Days before the first review request", "3"},
        {"feedback", "FeedbackReviewDays", "Days between review requests", "30"},
        {"loyalty", "MadeInUaPartnerId", "Partner whose offers are shown apart", "2"},
        {"features", "ShowOnboarding", null, "true"},
        {"features", "ShowUnifiedPossibleOutage", null, "true"},
        {"features", "ShowServiceErrorBanner", null, "false"},
        {"features", "ShowVisaPromotionGift", null, "false"},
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
