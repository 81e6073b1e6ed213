/*
 * Stands in for the backend's user service (/api/user-service/, app/remote/api/RemoteDataSource):
 * the signed-in user, as the sign-in stand-in's token names them, and the supported app versions.
 * Not part of the app.
 */
package backend;

import static backend.BackendState.*;

final class UserService {
    private static final String S = "user-service";

    static void register(BackendStub b, BackendState st) {
        b.on("GET", S, "users/me", c -> {
            SignInService.signedInUser(st, c.headers.get("authorization"));
            return st.user;
        });
        b.on("DELETE", S, "users/me", c -> {
            SignInService.signedInUser(st, c.headers.get("authorization"));
            return null;
        });
        b.on("GET", S, "public/supported-versions", c -> map("android", map("minVersion", st.minAndroidVersion, "latestVersion", Math.max(1, st.minAndroidVersion))));
    }
}
