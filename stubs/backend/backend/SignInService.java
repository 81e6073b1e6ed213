/*
 * Stands in for the B2C sign-in service that the app's MSAL client (MicrosoftAuthenticationManager)
 * signs in with. With -Dapp.backend.base the app rebases its authority
 * https://login.example/TENANT_ID/B2C_1A_SIGNUP_SIGNIN onto this server, where this serves the
 * OAuth2 endpoints under that authority (and its /tfp/ form): the OpenID configuration, authorize
 * (answers at once with a redirect that carries a code, the user being the phone number the app
 * sends, or a new one) and token (authorization_code with PKCE, and refresh_token), issuing
 * unsigned JWTs (alg none) as id and access tokens. MSAL takes them when its configuration
 * (res/raw/sign_up_sign_in_config.json) names this authority, http://127.0.0.1:PORT/TENANT_ID/
 * B2C_1A_SIGNUP_SIGNIN/, and "broker_redirect_uri_registered": false; under Robolectric,
 * SignInBrowser plays the sign-in page. Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class SignInService {

    static void register(BackendStub b, BackendState st) {
        for (String authority : new String[] {"/{tenant}/{policy}", "/tfp/{tenant}/{policy}"}) {
            b.on("GET", authority, "v2.0/.well-known/openid-configuration", c -> {
                String base = "http://" + c.headers.get("host") + "/" + c.p(0) + "/" + c.p(1);
                return map("issuer", base + "/v2.0/", "authorization_endpoint", base + "/oauth2/v2.0/authorize",
                        "token_endpoint", base + "/oauth2/v2.0/token", "response_types_supported", java.util.List.of("code"),
                        "subject_types_supported", java.util.List.of("pairwise"), "id_token_signing_alg_values_supported", java.util.List.of("none"));
            });
            b.on("GET", authority, "oauth2/v2.0/authorize", c -> {
                String redirect = c.q("redirect_uri");
                // response_type is never read here, whereas RFC 6749 makes it a required parameter
                // of every authorization request.
                if (redirect == null || c.q("client_id") == null) return refuse("invalid_request", "client_id and redirect_uri are required");
                String phone = c.q("phone");
                Map<String, Object> claims = map("sub", UUID.nameUUIDFromBytes(String.valueOf(phone == null ? UUID.randomUUID() : phone).getBytes(StandardCharsets.UTF_8)).toString(),
                        "phone_number", phone, "name", phone == null ? "Customer" : "Customer " + phone, "tid", c.p(0), "tfp", c.p(1),
                        "aud", c.q("client_id"), "nonce", c.q("nonce"), "challenge", c.q("code_challenge"));
                String code = "code-" + UUID.randomUUID();
                st.grants.put(code, claims);
                BackendStub.Reply reply = new BackendStub.Reply(302, null);
                reply.headers.put("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                        + (c.q("state") == null ? "" : "&state=" + URLEncoder.encode(c.q("state"), StandardCharsets.UTF_8)));
                return reply;
            });
            b.on("POST", authority, "oauth2/v2.0/token", c -> {
                Map<String, String> form = new LinkedHashMap<>();
                for (String kv : new String(c.raw, StandardCharsets.UTF_8).split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) form.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
                String grant = form.get("grant_type");
                // The token request's client_id and redirect_uri are not compared with those of
                // the authorize request here, whereas RFC 6749 lets an authorization code be
                // redeemed only by the client it was issued to, with the same redirect_uri.
                Map<String, Object> claims = "authorization_code".equals(grant) ? st.grants.remove(form.get("code"))
                        : "refresh_token".equals(grant) ? st.grants.get(form.get("refresh_token")) : null;
                if (claims == null) return new BackendStub.Reply(400, map("error", "invalid_grant", "error_description", "Unknown or used code or refresh token"));
                Object challenge = claims.get("challenge");
                // code_challenge_method is ignored and every challenge is taken as S256, unlike
                // RFC 7636, where the plain method compares the verifier itself with the
                // challenge.
                if ("authorization_code".equals(grant) && challenge != null && !challenge.equals(s256(form.get("code_verifier"))))
                    return new BackendStub.Reply(400, map("error", "invalid_grant", "error_description", "The code verifier does not match"));
                String refresh = "rt-" + UUID.randomUUID();
                st.grants.put(refresh, claims);
                String issuer = "http://" + c.headers.get("host") + "/" + c.p(0) + "/" + c.p(1) + "/v2.0/";
                long now = System.currentTimeMillis() / 1000;
                Map<String, Object> id = map("ver", "2.0", "iss", issuer, "sub", claims.get("sub"), "oid", claims.get("sub"), "aud", claims.get("aud"),
                        "tid", claims.get("tid"), "tfp", claims.get("tfp"), "name", claims.get("name"), "phone_number", claims.get("phone_number"),
                        "preferred_username", claims.get("phone_number") == null ? claims.get("name") : claims.get("phone_number"),
                        "nonce", claims.get("nonce"), "iat", now, "nbf", now, "exp", now + 3600);
                Map<String, Object> access = new LinkedHashMap<>(id);
                access.put("scp", "user_access");
                String uid = claims.get("sub") + "-" + String.valueOf(claims.get("tfp")).toLowerCase();
                return map("token_type", "Bearer", "scope", form.getOrDefault("scope", ""), "expires_in", 3600, "ext_expires_in", 3600,
                        "access_token", jwt(access), "id_token", jwt(id), "refresh_token", refresh,
                        "client_info", base64(BackendStub.JSON.toJson(map("uid", uid, "utid", claims.get("tid")))));
            });
        }
    }

    /** Takes the user of a bearer token the sign-in stand-in issued as the backend's user. */
    static void signedInUser(BackendState st, String authorization) throws java.io.IOException {
        if (authorization == null || !authorization.startsWith("Bearer ")) return;
        String[] parts = authorization.substring(7).trim().split("\\.");
        if (parts.length < 2) return;
        Map<String, Object> claims = obj(BackendStub.JSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)));
        if (claims.get("sub") == null) return;
        st.user.put("id", claims.get("sub"));
        st.user.put("name", claims.get("name"));
        st.user.put("phoneNumber", claims.get("phone_number") == null ? "" : claims.get("phone_number"));
    }

    static String jwt(Map<String, Object> claims) {
        return base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(BackendStub.JSON.toJson(claims)) + ".";
    }

    private static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String s256(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(String.valueOf(verifier).getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
