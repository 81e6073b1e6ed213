/*
 * Keeps process-wide SDK settings in static fields that host code sets through the setters and
 * other SDK code reads back through the getters. These settings are the uid, language, style,
 * company name, save-card texts, a bill amount tied to CVV confirmation, a set of flags and the
 * payment callback. Nothing is validated except the non-null checks, so each setter simply
 * overwrites the value every later reader sees. Language comes from the device locale at class
 * load and again whenever an empty value is set.
 */
package com.velvetec.ecomsdk;

import android.util.Log;

import androidx.annotation.Keep;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.payment_result.PaymentResult;
import com.velvetec.ecomsdk.data.style.AppStyle;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class VelvetecSDK {
    public static final int $stable;
    public static final VelvetecSDK INSTANCE;
    /**
     * Stays 0.0 until setBillAmountWithoutCvvConfirmation is called.
     */
    private static double billAmountWithoutCvvConfirmation;
    private static boolean fingerprintPaymentEnable;
    private static boolean isAdditionalCustomize;
    private static boolean isUAHSymbol;
    /**
     * Null until a callback is set, so readers of getPaymentCallback must allow for null.
     */
    private static PaymentCallback paymentCallback;
    /**
     * Null until setUid is called; no default is applied here.
     */
    private static String uid;
    private static AppStyle appStyle = new AppStyle();
    private static boolean isStandartResultFlow = true;
    private static String nameCompany = "";
    private static String titleSaveCard = "";
    private static String descriptionSaveCard = "";
    /**
     * Runs once during class initialization, before the static block assigns INSTANCE, because
     * static initializers execute in textual order.
     */
    private static String language = setLanguage();

    /**
     * Receives the result of a payment.
     */
    @Keep
    public interface PaymentCallback {
        void paymentSuccess(Bill bill, boolean isSavedCard);

        void paymentError(long errorCode, String message);
    }

    /**
     * A payment callback that takes either outcome as one PaymentResult (a success with its bill,
     * or a failure with its code and message).
     */
    public interface VelvetecPaymentCallback extends PaymentCallback {
        /**
         * Both default methods below route into this one, so an implementer only has to handle a
         * single method.
         */
        void handleResult(PaymentResult result);

        @Override
        default void paymentSuccess(Bill bill, boolean isSavedCard) {
            // A success arrives as a PaymentResult built from the bill and the saved-card flag.
            handleResult(new PaymentResult(bill, isSavedCard));
        }

        @Override
        default void paymentError(long errorCode, String message) {
            // A failure arrives as a PaymentResult built from the code and message, so it reaches
            // the same handler as a success.
            handleResult(new PaymentResult(errorCode, message));
        }
    }

    private VelvetecSDK() {}

    public static final AppStyle getAppStyle() {
        return appStyle;
    }

    public static final double getBillAmountWithoutCvvConfirmation() {
        return billAmountWithoutCvvConfirmation;
    }

    public static final String getDescriptionSaveCard() {
        return descriptionSaveCard;
    }

    public static final boolean getFingerprintPaymentEnable() {
        return fingerprintPaymentEnable;
    }

    public static final String getLanguage() {
        return language;
    }

    public static final String getNameCompany() {
        return nameCompany;
    }

    public static final PaymentCallback getPaymentCallback() {
        return paymentCallback;
    }

    public static final String getTitleSaveCard() {
        return titleSaveCard;
    }

    public static final String getUid() {
        return uid;
    }

    public static final String getVersionSDK() {
        return BuildConfig.VERSION_NAME;
    }

    public static final boolean isAdditionalCustomize() {
        return isAdditionalCustomize;
    }

    public static final boolean isStandartResultFlow() {
        return isStandartResultFlow;
    }

    public static final boolean isUAHSymbol() {
        return isUAHSymbol;
    }

    /**
     * Language of the device locale if it is uk, ru or en, otherwise uk.
     */
    private static final String setLanguage() {
        // Default locale language codes are lowercase; for example "de" matches none of the three
        // codes and becomes "uk", while "en" is kept.
        String currentLanguage = Locale.getDefault().getLanguage();
        if (!Intrinsics.areEqual(currentLanguage, "uk") && !Intrinsics.areEqual(currentLanguage, "ru") && !Intrinsics.areEqual(currentLanguage, "en")) {
            currentLanguage = "uk";
        }
        return currentLanguage;
    }

    public static final void setAdditionalCustomize(boolean value) {
        isAdditionalCustomize = value;
    }

    public static final void setAppStyle(AppStyle defaultValue) {
        // The Kotlin intrinsic throws when given null, so a style cannot be cleared this way.
        Intrinsics.checkNotNullParameter(defaultValue, "<set-?>");
        appStyle = defaultValue;
    }

    public static final void setBillAmountWithoutCvvConfirmation(double value) {
        billAmountWithoutCvvConfirmation = value;
    }

    public static final void setDescriptionSaveCard(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        descriptionSaveCard = value;
    }

    public static final void setFingerprintPaymentEnable(boolean value) {
        fingerprintPaymentEnable = value;
    }

    /**
     * Sets the language.
     * @param value an empty value falls back to the device locale
     */
    public static final void setLanguage(String value) {
        Intrinsics.checkNotNullParameter(value, "language");
        // Only the empty string re-reads the device locale; any other value is stored unchecked,
        // so "de" would be kept even though the locale path would turn it into "uk".
        language = Intrinsics.areEqual(value, "") ? setLanguage() : value;
        Log.d("hgfhngv", "this.language = " + language);
    }

    public static final void setNameCompany(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        nameCompany = value;
    }

    /**
     * Null is accepted here and clears the stored callback.
     */
    public static final void setPaymentCallback(PaymentCallback value) {
        paymentCallback = value;
    }

    public static final void setStandartResultFlow(boolean value) {
        isStandartResultFlow = value;
    }

    public static final void setTitleSaveCard(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        titleSaveCard = value;
    }

    public static final void setUAHSymbol(boolean value) {
        isUAHSymbol = value;
    }

    /**
     * Unlike the other string setters there is no null check, so null is stored as given.
     */
    public static final void setUid(String value) {
        uid = value;
    }

    static {
        // The private constructor is called only here, so INSTANCE is the single instance, and
        // every setting lives in static fields rather than on it.
        VelvetecSDK velvetecSDK = new VelvetecSDK();
        INSTANCE = velvetecSDK;
        $stable = 8;
    }
}
