/*
 * Holds two untyped slots, primary and secondary, plus an integer type tag, and reuses them for
 * many unrelated roles chosen by whichever constructor ran. Each method casts the slots to what
 * its own role expects, so a method called on an instance built for another role can hit a cast
 * failure. Several roles share one pattern: primary is a plain lock object and secondary a map
 * keyed by DocumentsUiState. hasKey, getOrCreate, removeById and removeByWorkSpecId all
 * synchronize on primary before touching that map. toString reads the type tag to pick a format
 * for the bounds and keyset roles.
 */
package app.common.data;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.cardview.widget.CardView;
import androidx.room.RoomDatabase;
import androidx.work.impl.y_2;

import com.welvivio.data.local.database.energy_contract.BackgroundTask;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.x_2;
import com.google.gson.JsonIOException;

import app.tasks.AccountSource;
import aead.MasterKeyAead;
import base.ConnectByAccountNumberCollector;
import base.Intrinsics;
import bytes.ByteQueue;
import capture.ContentCaptureHelper;
import crypto.Aead;
import crypto.KeysetInfos;
import defaults.StateDefaults;
import encoders.FieldDescriptor;
import graphics.InsetsValue;
import monitoring.MonitoringLabels;
import proto.CustomerTypeClickListener;
import proto.SealedKeyset;
import ranges.Bound;
import repository.AuthUseCaseProvider;
import repository.BlackoutRepository;
import repository.OnboardingRepository;
import repository.ShutdownRepository;
import results.TaskResults;
import scope.Scope;
import store.Store;
import tags.FieldTag;
import tags.FieldTagValue;
import tasks.SuccessContinuation;
import tasks.Task;
import app.utils.AndroidUtils;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import okio.ByteString;

public final class StateHolder implements b0_2, SuccessContinuation, com.google.gson.internal.j_2 {

    /**
     * First slot, whose meaning depends on the role: a lock object, a Resources instance, an
     * Executor, a keyset, a lower inset bound and so on.
     */
    public Object primary;
    /**
     * Second slot, usually the data that primary guards or complements, such as the
     * DocumentsUiState map, a package name or an upper bound.
     */
    public Object secondary;
    /**
     * Role tag set by each constructor; in this class only toString reads it.
     */
    public int type;

    /**
     * Builds type 17 from the shared template; the long array is copied, so writes to it leave the
     * template's array untouched.
     */
    public StateHolder() {
        StateHolder template = StateDefaults.TEMPLATE;
        type = 17;
        primary = new AccountSource((AccountSource) template.primary);
        // copyOf truncates or zero-pads to exactly 10 elements, the same length StateHolder(17)
        // allocates.
        secondary = Arrays.copyOf((long[]) template.secondary, 10);
    }

    /**
     * Passes each string through w_2.r0 into the buffer, drops the first byte, and keeps the rest
     * as a ByteString; type 23 pairs a clone of the input array with those encoded forms.
     */
    public static StateHolder ofStrings(String... strings) {
        try {
            ByteString[] elements = new ByteString[strings.length];
            ByteQueue buffer = new ByteQueue();
            for (int i = 0; i < strings.length; i++) {
                com.squareup.moshi.w_2.r0(buffer, strings[i]);
                buffer.readByte(); // skip leading byte
                elements[i] = buffer.readByteString();
            }
            return new StateHolder((String[]) strings.clone(), 23, okhttp3.o_2.i(elements));
        } catch (IOException e) {
            // Cannot happen
            throw new AssertionError(e);
        }
    }

    /**
     * Parses the sealed keyset from readable, rejects empty ciphertext, decrypts it with the
     * master AEAD and parses the plaintext; a parse failure becomes GeneralSecurityException, so
     * callers see one error type for corrupted material.
     */
    public static final StateHolder readKeyset(
            AccountBookHistoryFlowCollector readable, Aead masterAead)
            throws InvalidProtocolBufferException, CharConversionException, FileNotFoundException,
            GeneralSecurityException {
        // An AEAD only decrypts when the associated data matches what was used at encryption; here
        // it is always empty.
        byte[] associatedData = new byte[0];
        SealedKeyset encryptedKeyset =
                SealedKeyset.parseFrom(readable.readEncrypted(), x_2.a());
        if (encryptedKeyset.getEncryptedKeyset().size() == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        CustomerTypeClickListener keyset;
        try {
            // masterAead is cast to MasterKeyAead, so any other Aead implementation fails here
            // with ClassCastException, which is not caught below.
            byte[] decrypted = ((MasterKeyAead) masterAead)
                    .decrypt(encryptedKeyset.getEncryptedKeyset().toByteArray(), associatedData);
            keyset = CustomerTypeClickListener.parseFrom(decrypted, x_2.a());
            // A keyset that decrypts but holds no keys is rejected just like an empty ciphertext.
            if (keyset.getKeyCount() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
        // Wraps the keyset as type 16, whose toString prints KeysetInfos.getKeysetInfo for it.
        return new StateHolder(keyset);
    }

    /**
     * Collects every unset property name before failing, so a holder missing both slots reports
     * "Missing required properties: key value" in one message.
     */
    public final ConnectByAccountNumberCollector build() {
        String missing = "";
        if (primary == null) {
            missing += " key";
        }
        if (secondary == null) {
            missing += " value";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Both slots are cast to String, so this works only for holders whose slots hold strings.
        return new ConnectByAccountNumberCollector(
                (String) primary,
                (String) secondary);
    }

    /**
     * Copies the scope in primary, assigns the argument to the key in secondary on the copy rather
     * than on primary, and marks that key as declared.
     */
    @Override
    public final Scope b(com.google.android.gms.internal.measurement.n_2 voidArgument) {
        Scope builder = ((Scope) primary).copy();
        String key = (String) secondary;
        builder.assign(key, voidArgument);
        ((Map) builder.declared).put(key, Boolean.TRUE);
        return builder;
    }

    /**
     * Copies the map in secondary into a new HashMap wrapped read-only, so later puts into
     * secondary do not show through; a null map becomes an empty map.
     */
    public final FieldDescriptor buildSnapshot() {
        return new FieldDescriptor(
                (String) primary,
                secondary == null
                        ? Collections.emptyMap()
                        : Collections.unmodifiableMap(new HashMap<>((Map) secondary)));
    }

    /**
     * Locks on primary like the other map methods, so the lookup cannot interleave with
     * getOrCreate or a removal.
     */
    public final boolean hasKey(DocumentsUiState id) {
        synchronized (primary) {
            return ((Map) secondary).containsKey(id);
        }
    }

    /**
     * Never returns normally; primary supplies the exception message.
     */
    @Override
    public final Object e() {
        throw new JsonIOException((String) primary);
    }

    /**
     * With null settings it only logs a warning; otherwise it makes three calls on the object
     * reached through secondary's target, passing the executor in primary to one of them. Both
     * branches return a task already completed with null.
     */
    @Override
    public final Task onSettingsReceived(Object appSettings) {
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            com.google.firebase.crashlytics.internal.common.a_2.b(
                    (com.google.firebase.crashlytics.internal.common.a_2) ((k4_2) ((BackgroundTask) secondary).target).e);
            ((com.google.firebase.crashlytics.internal.common.a_2) ((k4_2) ((BackgroundTask) secondary).target).e).m
                    .t(null, (Executor) primary);
            ((com.google.firebase.crashlytics.internal.common.a_2) ((k4_2) ((BackgroundTask) secondary).target).e).q
                    .d(null);
        }
        return TaskResults.forResult(null);
    }

    /**
     * Looks up a string resource by name in the package stored in secondary; getIdentifier returns
     * 0 when no such resource exists, and that is mapped to null instead of letting getString
     * throw.
     */
    public final String getStringByName(String name) {
        String resName = (String) secondary;
        int resId = ((Resources) primary).getIdentifier(name, "string", resName);
        if (resId == 0) return null;
        return ((Resources) primary).getString(resId);
    }

    /**
     * Autofill IDs for content capture exist only from API 29, so older devices get null.
     */
    public final AutofillId createAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.d_2 autofillIdCompat =
                    ErrorState.autofillIdOf((View) secondary);
            // A view with no autofill ID fails here with NullPointerException rather than inside
            // the capture session.
            Objects.requireNonNull(autofillIdCompat);
            return ContentCaptureHelper.newAutofillId((ContentCaptureSession) primary, (AutofillId) autofillIdCompat.a, virtualId);
        } else {
            return null;
        }
    }

    /**
     * Removes every entry whose key has the given workSpecId and returns their values.
     */
    public final List removeByWorkSpecId(String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (primary) {

            Map tokens = (Map) secondary;

            // Matches are gathered first and removed in a second loop, because removing from a
            // LinkedHashMap, as the default constructor creates, while iterating its entry set
            // throws ConcurrentModificationException.
            Map linkedHashMap = new LinkedHashMap();
            for (Map.Entry element : (Set<Map.Entry>) tokens.entrySet()) {
                if (Intrinsics.areEqual(((DocumentsUiState) element.getKey()).workSpecId, workSpecId)) {
                    linkedHashMap.put(element.getKey(), element.getValue());
                }
            }
            for (DocumentsUiState key : (Set<DocumentsUiState>) linkedHashMap.keySet()) {
                ((Map) secondary).remove(key);
            }
            return kotlin.collections.u_2.f1(linkedHashMap.values());
        }
    }

    /**
     * Records the padding in k_3, then passes e offset by it to CardView.a; with e = (4,4,4,4) and
     * padding (2,3,2,3), CardView.a receives (6,7,6,7).
     */
    public final void setCardPadding(int left, int top, int right, int bottom) {
        ((CardView) secondary).k_3.set(left, top, right, bottom);
        CardView card = (CardView) secondary;
        CardView.a(
                card, card.e.left + left, card.e.top + top, card.e.right + right, card.e.bottom + bottom);
    }

    /**
     * Returns the cached y_2 for model, creating and storing one on the first request; the lock
     * makes check and insert one step, so concurrent callers get the same instance.
     */
    public final y_2 getOrCreate(DocumentsUiState model) {
        synchronized (primary) {
            Map tokens = (Map) secondary;
            y_2 cache = (y_2) tokens.get(model);
            if (cache == null) {
                cache = new y_2(model);
                tokens.put(model, cache);
            }
            return cache;
        }
    }

    /**
     * Returns the removed entry, or null when id had none.
     */
    public final y_2 removeById(DocumentsUiState id) {
        Intrinsics.checkNotNullParameter(id, "id");
        synchronized (primary) {

            Map tokens = (Map) secondary;

            return (y_2) tokens.remove(id);
        }
    }

    /**
     * Creates the map in secondary on first use, then stores the module under FieldTag.class, so a
     * second call replaces the first module; unlike the map methods above, it takes no lock.
     */
    public final void registerModule(FieldTagValue module) {

        Map map = (Map) secondary;
        if (map == null) {
            map = new HashMap();
            secondary = map;
        }

        ((Map) secondary).put(FieldTag.class, module);
    }

    /**
     * General form: the caller picks the type tag and fills both slots directly.
     */
    public StateHolder(Object p, int i, Object s) {
        type = i;
        primary = p;
        secondary = s;
    }

    /**
     * Type 3 prints as "Bounds{lower=… upper=…}" and type 16 as keyset info; every other role
     * falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 3:
                return "Bounds{lower=" + primary + " upper=" + secondary + "}";
            case 16:
                return KeysetInfos.getKeysetInfo((CustomerTypeClickListener) primary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Initializes the slots by type: 17 gets an AccountSource and a ten-element long array, 24 a
     * Store and an a_2, and 9 an empty string and list. 8, 10 and 20 leave both slots null, and
     * any other value gets a fresh lock object and a LinkedHashMap for the map methods.
     */
    public StateHolder(int i) {
        type = i;
        if (i != 17) {
            if (i != 20) {
                if (i != 24) {
                    switch (i) {
                        case 8:
                            return;
                        case 9:
                            primary = "";
                            secondary = new ArrayList();
                            return;
                        case 10:
                            return;
                        default:
                            primary = new Object();
                            secondary = new LinkedHashMap();
                            return;
                    }
                }
                primary = new Store(21);
                secondary = new org.slf4j.helpers.a_2();
                return;
            }
            return;
        }
        primary = new AccountSource(26);
        secondary = new long[10];
    }

    /**
     * Argument order is reversed: a goes to secondary and b to primary.
     */
    public StateHolder(Object a, Object b, int i) {
        type = i;
        secondary = a;
        primary = b;
    }

    /**
     * primary stays null.
     */
    public StateHolder(Object a, int i) {
        type = i;
        secondary = a;
    }

    /**
     * Type 3 keeps the animation's lower and upper insets converted to InsetsValue for toString.
     */
    public StateHolder(WindowInsetsAnimation.Bounds insets) {
        type = 3;
        primary = InsetsValue.fromPlatform(insets.getLowerBound());
        secondary = InsetsValue.fromPlatform(insets.getUpperBound());
    }

    /**
     * Delegates to the single-argument constructor, which already sets type 7; i does not change
     * the result.
     */
    public StateHolder(AppComponent appComponent, int i) {
        this(appComponent);
        type = 7;
    }

    /**
     * Only the language code is stored, so build on this holder throws "Missing required
     * properties: value".
     */
    public StateHolder(String languageCode) {
        type = 21;
        secondary = null;
        primary = languageCode;
    }

    /**
     * Stores Resources and the package that owns a known string resource, which getStringByName
     * then uses as its lookup package.
     */
    public StateHolder(Context context) {
        type = 11;
        AndroidUtils.checkNotNull(context);

        Resources resources = context.getResources();
        primary = resources;
        secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public StateHolder(Bound min, Bound max) {
        type = 15;
        // The getClass calls throw NullPointerException for a null bound before either slot is
        // set.
        min.getClass();
        max.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        } else {
            primary = min;
            secondary = max;
        }
    }

    public StateHolder(AuthUseCaseProvider userRepository, OnboardingRepository onboardingRepository) {
        type = 5;
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
        primary = userRepository;
        secondary = onboardingRepository;
    }

    public StateHolder(ShutdownRepository shutdownRepository, BlackoutRepository blackoutRepository) {
        type = 6;
        Intrinsics.checkNotNullParameter(shutdownRepository, "shutdownRepository");
        Intrinsics.checkNotNullParameter(blackoutRepository, "blackoutRepository");
        primary = shutdownRepository;
        secondary = blackoutRepository;
    }

    public StateHolder(AppComponent appComponent) {
        type = 7;
        primary = appComponent;
    }

    /**
     * Type 0 pairs the database with an InsertionAdapter built against both the database and this
     * holder.
     */
    public StateHolder(RoomDatabase database) {
        type = 0;
        primary = database;
        secondary = new InsertionAdapter(this, database, 3); // insertion adapter
    }

    /**
     * Type 16 holder, as returned by readKeyset; secondary starts as MonitoringLabels.EMPTY.
     */
    public StateHolder(CustomerTypeClickListener keyset) {
        type = 16;
        primary = keyset;
        secondary = MonitoringLabels.EMPTY;
    }
}
