/*
 * One class whose int field kind chooses how d and e behave. d builds a Cipher, KeyFactory, Mac or
 * Signature according to kind. e fills a q7.c_2 from two probes of a q7.b_2 helper, using one of
 * four comparison rules. The other methods ignore kind: b parses a settings JSON object into an
 * sa.b_2, a copies a byte range, and the static helpers build an intent, read a session block or
 * fetch a SessionGenerator.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.welvivio.yasnomobile.ui.main.shutdown.game.GameActivity;
import com.google.crypto.tink.shaded.protobuf.i0_2;
import com.google.firebase.sessions.SessionGenerator;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigHelper implements q7.d_2, i0_2, com.google.crypto.tink.shaded.protobuf.k_2, z9.l_2, sa.d_2 {

    /**
     * Picks the branch taken by d and e. The constructors set it to 15, 18 or 23, to 28, 29 or 1
     * to 6 from the two-argument form, to 0, or to any int passed directly.
     */
    public int kind;

    public ConfigHelper(int i) {
        this.kind = i;
    }

    public ConfigHelper(Object o) {
        this(18);
        this.kind = 18;
    }


    public ConfigHelper(androidx.compose.ui.graphics.vector.c0_2 painter) {
        this(23);
        this.kind = 23;
    }

    /**
     * Only 28, 29 and 1 to 6 pass through, and the second argument is ignored, so (7, 5) gives
     * kind 0.
     */
    public ConfigHelper(int i, int i1) {
        this(i == 28 ? 28 : i == 29 ? 29 : (i >= 1 && i <= 6) ? i : 0);
    }

    public ConfigHelper() {
        this(15);
        this.kind = 15;
    }

    public static androidx.core.view.z_2 parseSessionConfig(JSONObject json) {
        // When the settings have no session block, b passes an empty object, so the limit falls
        // back to 8.
        int optInt = json.optInt("max_custom_exception_events", 8);
        return new androidx.core.view.z_2(optInt);
    }

    public static Intent createGameIntent(FragmentActivity activity, String groupId) {
        // Only groupId is checked: a null value throws before any intent is built.
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intent intent = new Intent(activity, GameActivity.class);
        intent.putExtra("KEY_GROUP_ID_DATA", groupId);
        return intent;
    }

    public static SessionGenerator getSessionGenerator() {
        Object object = ba.g_2.c().b(SessionGenerator.class);
        // Throws if the lookup yields null, so a returned generator is never null.
        Intrinsics.checkNotNullExpressionValue(object, "Firebase.app[SessionGenerator::class.java]");
        return (SessionGenerator) object;
    }

    @Override
    public final byte[] a(int offset, byte[] bytes, int length) {
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    @Override
    public final sa.b_2 b(ConfigHelper currentTimeProvider, JSONObject json) throws JSONException {
        // The settings version is read, but its value is discarded.
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        JSONObject sessionJson;
        if (json.has("session")) {
            sessionJson = json.getJSONObject("session");
        } else {
            sessionJson = new JSONObject();
        }

        androidx.core.view.z_2 sessionData = parseSessionConfig(sessionJson);
        // Unlike session, features is required: getJSONObject throws JSONException when it is
        // absent.
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        sa.a_2 featureFlags = new sa.a_2(collectReports, collectAnrs, collectBuildIds);
        long expiresAt;
        // An explicit expires_at is used as is. Otherwise the cache duration in seconds is added
        // to the current time, so the default of 3600 gives now plus 3,600,000 ms.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = (long)cacheDuration;
            // Throws NullPointerException when currentTimeProvider is null, even though the time
            // itself comes from System.currentTimeMillis.
            currentTimeProvider.getClass();
            expiresAt = expiresAt * 1000L + System.currentTimeMillis();
        }

        return new sa.b_2(expiresAt, sessionData, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }

    @Override
    public final Object d(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Kind 19 gives a Cipher, 20 a KeyFactory, 21 a Mac, and every other kind a Signature. A
        // null provider leaves the choice to the JCA provider list, and an unsupported algorithm
        // throws NoSuchAlgorithmException.
        switch (kind) {
            case 19:
                return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
            case 20:
                return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
            case 21:
                return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
            default:
                return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
        }
    }

    @Override
    public final q7.c_2 e(final Context context, final String componentName, final q7.b_2 helper) {
        final int kind = this.kind;
        // In every branch, g's result goes into b, j's result into c, and a choice into d.
        // Following the branch comments, -1 selects the g side, 1 the j side and 0 neither.
        switch (kind) {
            case 10: {
                final q7.c_2 result = new q7.c_2();
                final int remoteVersion;
                if ((result.b = helper.g(context, componentName)) != 0) {
                    remoteVersion = helper.j(context, componentName, false);
                } else {
                    remoteVersion = helper.j(context, componentName, true);
                }
                result.c = remoteVersion;
                final int localVersion = result.b;
                int selection;
                // Both zero gives 0. Otherwise b = 3, c = 3 gives -1 here but 1 in the default
                // branch, and b = 2, c = 5 gives 1.
                if (localVersion == 0 && remoteVersion == 0) {
                    selection = 0;
                } else {
                    // equal versions select the local side
                    if (localVersion >= remoteVersion) {
                        selection = -1;
                    } else {
                        selection = 1;
                    }
                }
                result.d = selection;
                return result;
            }
            case 9: {
                final q7.c_2 result = new q7.c_2();
                // Only j with false is asked and b is never set; any nonzero c gives d = 1, and 0
                // gives d = 0.
                final int remoteVersion = result.c = helper.j(context, componentName, false);
                int selection;
                if (remoteVersion != 0) {
                    selection = 1;
                } else {
                    selection = 0;
                }
                result.d = selection;
                return result;
            }
            case 8: {
                final q7.c_2 result = new q7.c_2();
                // j with true is asked first, and g only when j returns 0. For example, c = 2
                // gives d = 1 without calling g. When both return 0, d is not assigned here.
                if ((result.c = helper.j(context, componentName, true)) != 0) {
                    result.d = 1;
                } else if ((result.b = helper.g(context, componentName)) != 0) {
                    result.d = -1;
                }
                return result;
            }
            default: {
                final q7.c_2 result = new q7.c_2();
                final int remoteVersion;
                if ((result.b = helper.g(context, componentName)) != 0) {
                    remoteVersion = helper.j(context, componentName, false);
                } else {
                    remoteVersion = helper.j(context, componentName, true);
                }
                result.c = remoteVersion;
                final int localVersion = result.b;
                int selection;
                // Same probes as kind 10, but the comparison is reversed: b = 4, c = 3 gives -1,
                // while b = 3, c = 3 gives 1.
                if (localVersion == 0 && remoteVersion == 0) {
                    selection = 0;
                } else {
                    // equal versions select the remote side
                    if (remoteVersion >= localVersion) {
                        selection = 1;
                    } else {
                        selection = -1;
                    }
                }
                result.d = selection;
                return result;
            }
        }
    }

    public float getScaleFactor(float first, float second) {
        // Ignores both arguments and returns 1 for any input.
        return 1;
    }


}
