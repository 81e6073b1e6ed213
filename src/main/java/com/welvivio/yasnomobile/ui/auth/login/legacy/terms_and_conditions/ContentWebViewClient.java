/*
 * Drives WebViews for several screens, choosing per kind what happens when a page finishes, fails
 * or asks to navigate. Kinds 0 and 4 stop the refresh spinner once a page ends. Kind 1 watches for
 * pages under the payment response's term url and sends a result to its dialog. Kinds 2 and 3
 * intercept navigation to open an external app, complete identity authorization or dismiss their
 * bottom sheet. onReceivedError only delegates to the base class, whatever the kind.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.os.BundleKt;

import com.welvivio.yasnomobile.databinding.FragmentAutoPaymentTermsAndConditionsBinding;
import app.binding.WebViewScreenBinding;

import com.welvivio.domain.models.payments.PaymentWithGooglePayResponse;
import com.welvivio.yasnomobile.databinding.FragmentTermsAndConditionsBinding;
import com.welvivio.yasnomobile.ui.base.payment.gpay.GPay3DsDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur.FindEntrepreneurBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur.ShowIdentityAuthorizationEffect;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur.FindEntrepreneurNewBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur.ShowEntrepreneurIdentityAuthorization;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One client shared by several screens, where kind fixes the required type of o. Kind 0 needs
 * WebViewScreenBinding, 4 needs the auto-payment terms binding, 1 needs GPay3DsDialog, 2 needs
 * FindEntrepreneurBottomSheetDialog and 3 needs FindEntrepreneurNewBottomSheetDialog. A mismatched
 * pair throws ClassCastException on first use.
 */
public class ContentWebViewClient extends WebViewClient {
    /**
     * Held untyped and cast on each use, so its real type must match kind.
     */
    public final Object o;
    public final int kind;

    public ContentWebViewClient(Object target, int kind) {
        this.kind = kind;
        this.o = target;
    }

    /**
     * The terms screen: its binding holds the same views as WebViewScreenBinding (the agree button
     * stands for the retry button), so it takes kind 0.
     */
    public ContentWebViewClient(FragmentTermsAndConditionsBinding binding) {
        this(new WebViewScreenBinding(binding.agreeButton, binding.refreshLayout, binding.toolbar, binding.webView), 0);
    }

    @Override
    public final void onPageFinished(WebView webView, String string) {
        switch(kind) {
            case 4:
                super.onPageFinished(webView, string);
                ((FragmentAutoPaymentTermsAndConditionsBinding)o).refreshLayout.setRefreshing(false);
                return;
            case 0:
                super.onPageFinished(webView, string);
                ((WebViewScreenBinding)o).refreshLayout.setRefreshing(false);
                return;
            case 1:
                super.onPageFinished(webView, string);
                // bl2 becomes true only for a non-null url that starts with the term url, compared
                // case-sensitively.
                boolean bl2 = false;
                if(string != null) {
                    boolean bl3;
                    PaymentWithGooglePayResponse responseGooglePay = (PaymentWithGooglePayResponse)((GPay3DsDialog)this.o).getGPayData();
                    // The dialog's payment data must be present by the time such a page finishes;
                    // checkNotNull throws otherwise.
                    Intrinsics.checkNotNull(responseGooglePay);
                    if(StringsKt.startsWith(string, responseGooglePay.getTermUrl(), false)) {
                        bl3 = true;
                    } else {
                        bl3 = false;
                    }
                    if(bl3) {
                        bl2 = true;
                    }
                }
                // Example: with term url T, the page T plus "?status=PAYED&billNumber=42" passes
                // both checks and sends a bundle holding "42". A status of FAILED, or "status"
                // appearing only outside the query parameter, sends an empty bundle, so the dialog
                // gets a result in either case.
                if(bl2 && StringsKt.contains(string, "status", false)) {
                    Uri url = Uri.parse(string);
                    String string3 = url.getQueryParameter("status");
                    String string4 = url.getQueryParameter("billNumber");
                    Bundle result;
                    if(Intrinsics.areEqual(string3, "PAYED")) {
                        // If the url has no billNumber parameter, getQueryParameter gives null,
                        // and that null is what goes into the bundle.
                        result = BundleKt.bundleOf(new Pair[]{new Pair(GPay3DsDialog.BUNDLE_RESULT_BILL_NUMBER, string4)});
                    } else {
                        result = BundleKt.bundleOf();
                    }
                    ((GPay3DsDialog)o).sendResult(result);
                }
                return;
            default:
                // Kinds 2 and 3 land here as well and only call the base class.
                super.onPageFinished(webView, string);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
        switch(kind) {
            default:
                super.onReceivedError(webView, request, webResourceError);
                return;
            case 2:
                super.onReceivedError(webView, request, webResourceError);
                return;
            case 3:
                super.onReceivedError(webView, request, webResourceError);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        switch(kind) {
            default:
                return super.shouldOverrideUrlLoading(webView, request);
            case 2:
                // String.valueOf turns a null request into the text "null", which matches none of
                // the checks below and so reaches the base class.
                String url =String.valueOf(request != null ? request.getUrl() : null);
                if (StringsKt.contains(url, "diia.app",false)) {
                    // getPackageInfo throws when the named package is not installed; the catch
                    // then skips the intent, and the method still returns true, so the WebView
                    // does not load the link either.
                    try {
                        ((FindEntrepreneurBottomSheetDialog) o).requireContext().getPackageManager()
                                .getPackageInfo("ua.gov.diia.app", PackageManager.GET_ACTIVITIES);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        ((FindEntrepreneurBottomSheetDialog) o).requireContext().startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    // The url is matched against the one held in the current authorization state,
                    // and a match completes authorization. The result-code url dismisses the
                    // dialog. Anything else goes to the default handling, while
                    // both handled cases return true so the WebView does not load them.
                    Object stateReadOnly = ((FindEntrepreneurBottomSheetDialog) o).getViewModel().stateReadOnly.getValue();
                    ShowIdentityAuthorizationEffect showIdentityAuthorizationEffect = stateReadOnly instanceof ShowIdentityAuthorizationEffect ? (ShowIdentityAuthorizationEffect) stateReadOnly : null;
                    if (Intrinsics.areEqual(url, showIdentityAuthorizationEffect != null ? showIdentityAuthorizationEffect.url : null)) {
                        ((FindEntrepreneurBottomSheetDialog) o).getViewModel().completeIdentityAuthorization();
                    } else {
                        if (StringsKt.contains(url, "main?resultcode=1",false)) {
                            ((FindEntrepreneurBottomSheetDialog) o).dismiss();
                        } else {
                            return super.shouldOverrideUrlLoading(webView, request);
                        }
                    }
                }

                return true;
            case 3:
                // Kind 3 repeats kind 2 with FindEntrepreneurNewBottomSheetDialog and its own
                // state type, under the same return rules.
                String url2 =String.valueOf(request != null ? request.getUrl() : null);
                if (StringsKt.contains(url2, "diia.app",false)) {
                    try {
                        ((FindEntrepreneurNewBottomSheetDialog) o).requireContext().getPackageManager()
                                .getPackageInfo("ua.gov.diia.app", PackageManager.GET_ACTIVITIES);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url2));
                        ((FindEntrepreneurNewBottomSheetDialog) o).requireContext().startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    // Only a ShowEntrepreneurIdentityAuthorization state supplies a url to
                    // compare; any other state gives null, and since url2 is never null, that
                    // comparison fails.
                    Object stateReadOnly = ((FindEntrepreneurNewBottomSheetDialog) o).getViewModel().stateReadOnly.getValue();
                    ShowEntrepreneurIdentityAuthorization showEntrepreneurIdentityAuthorization =
                            stateReadOnly instanceof ShowEntrepreneurIdentityAuthorization ?
                                    (ShowEntrepreneurIdentityAuthorization) stateReadOnly : null;
                    if (Intrinsics.areEqual(url2, showEntrepreneurIdentityAuthorization != null ? showEntrepreneurIdentityAuthorization.url : null)) {
                        ((FindEntrepreneurNewBottomSheetDialog) o).getViewModel().completeIdentityAuthorization();
                    } else {
                        if (StringsKt.contains(url2, "main?resultcode=1",false)) {
                            ((FindEntrepreneurNewBottomSheetDialog) o).dismiss();
                        } else {
                            return super.shouldOverrideUrlLoading(webView, request);
                        }
                    }
                }

                return true;
        }

    }
}
