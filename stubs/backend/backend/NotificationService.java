/*
 * Stands in for the backend's notification service (/api/notification-service/,
 * app/remote/api/NotificationsApi): the notifications the other services' events raise, read and
 * received marks, settings and the push registrations. Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NotificationService {
    private static final String S = "notification-service";

    static void register(BackendStub b, BackendState st) {
        b.on("GET", S, "notifications", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : st.notifications) out.add(map("id", n.get("id"), "icon", n.get("icon"), "title", n.get("title"),
                    "subtitle", n.get("subtitle"), "createdOn", n.get("createdOn"), "isUnreadMessage", n.get("isUnreadMessage")));
            return page(out, c.qInt("offset", 0), c.qInt("limit", 0));
        });
        b.on("GET", S, "notifications/status", c -> map("hasNewMessages", st.hasNewNotifications));
        b.on("POST", S, "notifications/reset-status", c -> { st.hasNewNotifications = false; return null; });
        b.on("GET", S, "notifications/settings", c -> st.notificationSettings);
        b.on("PUT", S, "notifications/settings", c -> {
            for (String key : new String[] {"isEnabled", "notSendAtNight"}) st.notificationSettings.put(key, Boolean.TRUE.equals(c.json().get(key)));
            return null;
        });
        b.on("POST", S, "notifications/mark-received", c -> {
            for (Object id : list(c.json().get("ids"))) notification(st, (int) num(id)).put("receivedFrom", str(c.json().get("source")));
            return null;
        });
        b.on("GET", S, "notifications/{id}", c -> {
            Map<String, Object> details = new LinkedHashMap<>(notification(st, c.pInt(0)));
            details.remove("isUnreadMessage");
            details.remove("receivedFrom");
            return details;
        });
        b.on("PUT", S, "notifications/{id}/read", c -> { notification(st, c.pInt(0)).put("isUnreadMessage", false); return null; });
        for (String step : new String[] {"", "/attempt", "/verify"}) b.on("POST", S, "user-push-data" + step, c -> {
            String device = str(c.json().get("deviceId")), token = str(c.json().get("token"));
            if (device == null || token == null) return refuse("InvalidPushData", "deviceId and token are required");
            Map<String, Object> known = st.pushDevices.get(device);
            if (step.equals("/verify") && (known == null || !token.equals(known.get("token")))) return refuse("UnknownDevice", "The device is not registered with this token");
            if (!step.equals("/verify")) st.pushDevices.put(device, map("token", token, "platform", c.json().getOrDefault("platform", "android"), "registered", step.isEmpty()));
            return null;
        });
        b.on("POST", S, "user-push-data/logout", c -> { st.pushDevices.remove(str(c.json().get("deviceId"))); return null; });
    }

    private static Map<String, Object> notification(BackendState st, int id) {
        for (Map<String, Object> n : st.notifications) if ((int) n.get("id") == id) return n;
        throw new NotFound("Notification " + id);
    }
}
