/*
 * Stands in for the outside identity service that checks an entrepreneur in a web page (the person
 * signs there with their key), and for the user service's routes that use it: the app opens
 * user-service auth/idgovua/{orderId} (rebased with -Dapp.backend.base) with the user's bearer token
 * in the find-entrepreneur sheet's WebView; that redirects to the identity service's page
 * (/idgovua/authorize), whose answer, for the tax number the person signs with (taxNumber), is a
 * redirect with a code to the user service's callback; the callback takes the code's tax number as
 * the user's idGovUaAuthId and redirects back to the address the app opened, which the app's
 * WebViewClient takes as the end of the check. Under Robolectric, IdentityBrowser plays the page.
 * Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

final class IdentityService {

    static void register(BackendStub b, BackendState st) {
        b.on("GET", "user-service", "auth/idgovua/callback", c -> {
            Map<String, Object> person = st.grants.remove(c.q("code")), started = st.grants.remove("idgovua-" + c.q("state"));
            if (person == null || started == null) return refuse("invalid_grant", "Unknown or used code or state");
            st.user.put("idGovUaAuthId", person.get("taxNumber"));
            return redirect(String.valueOf(started.get("back")));
        });
        b.on("GET", "user-service", "auth/idgovua/{orderId}", c -> {
            if (c.headers.get("authorization") == null) return new BackendStub.Reply(401, BackendStub.error(401, "Sign in first"));
            SignInService.signedInUser(st, c.headers.get("authorization"));
            st.order(c.pInt(0));
            String host = "http://" + c.headers.get("host"), state = UUID.randomUUID().toString();
            st.grants.put("idgovua-" + state, map("back", host + "/api/user-service/auth/idgovua/" + c.p(0)));
            return redirect(host + "/idgovua/authorize?response_type=code&client_id=user-service&state=" + state
                    + "&redirect_uri=" + URLEncoder.encode(host + "/api/user-service/auth/idgovua/callback", StandardCharsets.UTF_8));
        });
        b.on("GET", "/idgovua", "authorize", c -> {
            String redirect = c.q("redirect_uri"), taxNumber = c.q("taxNumber");
            if (redirect == null || !st.grants.containsKey("idgovua-" + c.q("state"))) return refuse("invalid_request", "redirect_uri and a started check's state are required");
            if (taxNumber == null || !taxNumber.matches("\\d{10}")) return refuse("invalid_key", "The key names no tax number of a person");
            String code = "code-" + UUID.randomUUID();
            st.grants.put(code, map("taxNumber", taxNumber));
            return redirect(redirect + "?code=" + code + "&state=" + c.q("state"));
        });
    }

    private static BackendStub.Reply redirect(String location) {
        BackendStub.Reply reply = new BackendStub.Reply(302, null);
        reply.headers.put("Location", location);
        return reply;
    }
}
