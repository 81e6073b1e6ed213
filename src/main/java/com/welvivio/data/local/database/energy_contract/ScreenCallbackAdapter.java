/*
 * Single-argument callback whose invoke picks one of eight actions from variant. Each action casts
 * the stored receiver, the stored argument and the per-call value to the types it needs. Variants
 * 0 to 2 pass a DAO, the stored list or entity, and the call value as a Continuation to a write
 * helper. The rest forward the three values to screen-level functions. A value of the wrong type
 * for the chosen variant throws ClassCastException.
 */
package com.welvivio.data.local.database.energy_contract;

import android.content.Context;
import android.webkit.WebViewClient;

import androidx.compose.runtime.d1_2;

import com.welvivio.data.local.database.energy_order.EnergyOrderDao;
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity;
import com.welvivio.data.local.database.energy_order.EnergyOrderWrites;
import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.ui.auth2d.Verify2dScreenKt;
import com.velvetec.ecomsdk.ui.card.CardPaymentScreenKt;
import com.velvetec.ecomsdk.ui.masspay.MassPayCommissionScreenKt;
import com.velvetec.ecomsdk.ui.masspay.MassPayViewModel;
import com.velvetec.ecomsdk.ui.masspay.MassPayWebViewScreenKt;
import com.velvetec.ecomsdk.ui.success.SuccessScreenKt;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;

import functions.Function1;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * One-argument callback whose behaviour is selected by {@code variant}.
 */
public final class ScreenCallbackAdapter implements Function1 {
    /**
     * Values 0 to 6 select their own case; any other value falls to the default case.
     */
    public final int variant;
    /**
     * Receiver and argument are fixed at construction; only the value passed to invoke changes
     * from call to call.
     */
    public final Object receiver;
    public final Object argument;

    public ScreenCallbackAdapter(Object receiver, int variant, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                {
                    EnergyContractDao dao = (EnergyContractDao) receiver;
                    List list = (List) argument;
                    Continuation continuation = (Continuation) o;
                    // The helper's result is returned unchanged, so a suspension marker reaches
                    // the coroutine machinery that invoked this callback.
                    return EnergyContractWrites.insertAll(dao, list, continuation);
                }
            case 1:
                {
                    EnergyOrderDao dao = (EnergyOrderDao) receiver;
                    EnergyOrderEntity entity = (EnergyOrderEntity) argument;
                    Continuation continuation = (Continuation) o;
                    return EnergyOrderWrites.insert(dao, entity, continuation);
                }
            case 2:
                {
                    EnergyOrderDao dao = (EnergyOrderDao) receiver;
                    List list = (List) argument;
                    Continuation continuation = (Continuation) o;
                    return EnergyOrderWrites.insertAll(dao, list, continuation);
                }
            // From this case on, the per-call value is a String, Boolean or Context depending on
            // the case, not a Continuation.
            case 3:
                return Verify2dScreenKt.c((CardPaymentViewModel) receiver, (d1_2) argument, (String) o);
            case 4:
                return CardPaymentScreenKt.g((CardPaymentParams) receiver, (d1_2) argument, (Boolean) o);
            case 5:
                return MassPayCommissionScreenKt.b((MassPayViewModel) receiver, (d1_2) argument, (String) o);
            case 6:
                return MassPayWebViewScreenKt.b((WebViewClient) receiver, (MassPayViewModel) argument, (Context) o);
            default:
                // The default case swaps roles: the receiver is the Context and the call value is
                // a Boolean.
                return SuccessScreenKt.h((Context) receiver, (CardPaymentViewModel) argument, (Boolean) o);
        }
    }
}
