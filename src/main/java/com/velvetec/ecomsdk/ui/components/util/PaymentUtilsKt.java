/*
 * Derives payment status flags from a ShopBillResponse by comparing its status, error code, auth
 * code, flags and actionMPI against fixed string codes. Every function null-checks its receiver
 * first. Comparisons go through Intrinsics.areEqual, so a null status, error code or auth code
 * simply compares unequal.
 */
package com.velvetec.ecomsdk.ui.components.util;

import com.velvetec.ecomsdk.data.response.ShopBillResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentUtilsKt {
public static final boolean getCreated(ShopBillResponse shopBillResponse) {
    Intrinsics.checkNotNullParameter(shopBillResponse, "<this>");
    return Intrinsics.areEqual(shopBillResponse.getStatus(), "CREATED");
}

public static final boolean getNeed2dVerification(ShopBillResponse shopBillResponse) {
    Intrinsics.checkNotNullParameter(shopBillResponse, "<this>");
    // Error code "12" together with the verify flag needs 2D verification, whatever actionMPI
    // holds.
    if (Intrinsics.areEqual(shopBillResponse.getErrorCode(), "12") && shopBillResponse.isVerifyFlag()) {
        return true;
    }
    String actionMPI = shopBillResponse.getActionMPI();
    // Under error code "-12345" with the verify flag, a null or blank actionMPI means 2D. A
    // non-blank actionMPI can instead mean 3D in getNeed3dVerification when the auth code is
    // "335". The two checks therefore split that case between them.
    return (actionMPI == null || StringsKt.isBlank(actionMPI)) && shopBillResponse.isVerifyFlag() && Intrinsics.areEqual(shopBillResponse.getErrorCode(), "-12345");
}

public static final boolean getNeed3dVerification(ShopBillResponse shopBillResponse) {
    Intrinsics.checkNotNullParameter(shopBillResponse, "<this>");
    // A created bill with the MPI flag and postData that fails the StringsKt.isBlank check needs 3D
    // verification.
    if (Intrinsics.areEqual(shopBillResponse.getStatus(), "CREATED") && shopBillResponse.isMpiFlag() && !StringsKt.isBlank(shopBillResponse.getPostData())) {
        return true;
    }
    // The first rule above does not need the verify flag, but every other 3D case does.
    if (!shopBillResponse.isVerifyFlag()) {
        return false;
    }
    String actionMPI = shopBillResponse.getActionMPI();
    // Needs a non-null actionMPI failing StringsKt.isBlank, auth code "335" and error code "-12345".
    return actionMPI != null && !StringsKt.isBlank(actionMPI) && Intrinsics.areEqual(shopBillResponse.getAuthCode(), "335") && Intrinsics.areEqual(shopBillResponse.getErrorCode(), "-12345");
}

/**
 * Both "PAYED" and "PREAUTH" count as paid. Any other status, including null, gives false.
 */
public static final boolean isPayed(ShopBillResponse shopBillResponse) {
    Intrinsics.checkNotNullParameter(shopBillResponse, "<this>");
    return Intrinsics.areEqual(shopBillResponse.getStatus(), "PAYED") || Intrinsics.areEqual(shopBillResponse.getStatus(), "PREAUTH");
}
}
