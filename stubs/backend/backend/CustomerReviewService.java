/*
 * Stands in for the backend's customer review service (/api/customerreview-service/,
 * app/remote/api/CsiApi): stores the user's ratings of the app. Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import java.util.Map;

final class CustomerReviewService {
    private static final String S = "customerreview-service";

    static void register(BackendStub b, BackendState st) {
        b.on("POST", S, "send-user-review", c -> {
            Map<String, Object> r = c.json();
            Integer rating = intOrNull(r.get("rating"));
            if (r.get("source") == null || (rating != null && (rating < 1 || rating > 5))) return refuse("InvalidReview", "A source and a rating of 1 to 5 are needed");
            st.reviews.add(map("rating", rating, "message", r.get("message"), "source", r.get("source"), "platform", r.get("platform"), "createdOn", now()));
            return null;
        });
    }
}
