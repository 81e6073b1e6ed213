/*
 * A single Function1 that holds three captured values and a kind tag. On invoke it casts the
 * captures and its one argument to the types the chosen branch needs, then forwards the call. Kind
 * 0 starts a remote-configuration upsert with two lists and a coroutine continuation, while kind 1
 * and any other value forward to screen-level static helpers. A kind that does not match the
 * captured values ends in a ClassCastException.
 */
package com.welvivio.data.local.database.remote_configuration;

import android.content.Context;
import android.webkit.WebViewClient;

import androidx.compose.runtime.d1_2;

import com.velvetec.ecomsdk.ui.auth2d.Verify2dScreenKt;
import com.velvetec.ecomsdk.ui.auth3d.WebViewScreenKt;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import td.Function1;

public final class ActionInvoker implements Function1 {
    public final int kind;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object third = this.capturedThird;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        // Every kind other than 0 and 1 falls through to the default branch.
        switch (kind) {
            case 0:
                RemoteConfigurationDao remoteConfigurationDao = (RemoteConfigurationDao) first;
                List list = (List) second;
                List list2 = (List) third;
                Continuation continuation = (Continuation) obj;
                // getClass() on the captured dao throws a NullPointerException when it is null,
                // and it does so before the upsert starts.
                remoteConfigurationDao.getClass();
                return RemoteConfigurationDaoDefaultImpls.upsertRemoteConfiguration(remoteConfigurationDao, list, list2, continuation);
            case 1:
                return Verify2dScreenKt.d((Function1) first, (androidx.compose.ui.focus.g_2) second, (d1_2) third, (String) obj);
            default:
                return WebViewScreenKt.c((WebViewClient) first, (CardPaymentViewModel) second, (AnalyticsViewModel) third, (Context) obj);
        }
    }

    /**
     * The argument order differs from the field order: kind comes second, after the first captured
     * value.
     */
    public ActionInvoker(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
    }
}
