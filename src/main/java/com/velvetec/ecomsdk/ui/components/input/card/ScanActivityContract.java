/*
 * Defines how the card scan screen is started and how its result is read back. createIntent builds
 * an Intent for CardIOActivity with fixed options, a localized instruction string and a guide
 * color. parseResult turns the returned Intent into a CreditCard, or null. There is one shared
 * INSTANCE, and the private constructor stops other instances from being created.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

import com.velvetec.ecomsdk.R;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import kotlin.Unit;

public final class ScanActivityContract extends ActivityResultContract<Unit, CreditCard> {
    public static final int $stable = 0;
    public static final ScanActivityContract INSTANCE = new ScanActivityContract();

    private ScanActivityContract() {
    }

    @Override
    public Intent createIntent(Context context, Unit input) {
        Intent intent = new Intent(context, CardIOActivity.class);
        // Every option here is a boolean true. Expiry is required, and the confirmation and manual
        // entry steps are suppressed, which is why parseResult accepts only the
        // suppressed-confirmation result code.
        intent.putExtra("io.card.payment.requireExpiry", true);
        intent.putExtra("io.card.payment.hideLogo", true);
        intent.putExtra("io.card.payment.suppressConfirmation", true);
        intent.putExtra("io.card.payment.suppressManual", true);
        intent.putExtra("io.card.payment.keepApplicationTheme", true);
        // The string is read from the given context on each call, so the instructions follow that
        // context's current locale.
        String scanInstructions = context.getResources().getString(R.string.payment_card_scan_instructions);
        intent.putExtra("io.card.payment.scanInstructions", scanInstructions);
        int guideColorRes = R.color.purple_700;
        // ContextCompat turns the color resource id into a color int before it is stored in the
        // Intent.
        intent.putExtra("io.card.payment.guideColor", ContextCompat.getColor(context, guideColorRes));
        return intent;
    }

    @Override
    public CreditCard parseResult(int resultCode, Intent intent) {
        CreditCard scanResult = null;
        // A null Intent or any other result code, cancellation included, yields null.
        if (intent != null && resultCode == CardIOActivity.RESULT_CONFIRMATION_SUPPRESSED) {
            Parcelable parcelableExtra = intent.getParcelableExtra("io.card.payment.scanResult");
            // If the scanResult extra is absent, getParcelableExtra returns null, and so does this
            // method.
            scanResult = (CreditCard) parcelableExtra;
        }
        return scanResult;
    }
}
