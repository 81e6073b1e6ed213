/*
 * Routes a web view's file chooser requests to the bottom sheet that hosts it. The callback the
 * web view supplies is stored in that sheet's filePathCallback field, and the sheet's
 * filePickerLauncher is then started with the sheet's own mimeTypes. While that field stays
 * non-null, each later request is refused, so the stored callback is the single piece of state
 * shared with the sheet.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur.FindEntrepreneurNewBottomSheetDialog;

public final class FileChooserClient extends WebChromeClient {
    /**
     * Picks which sheet class owner is cast to; a kind that does not match owner's real class
     * makes onShowFileChooser throw ClassCastException.
     */
    public final int kind;
    /**
     * Held for the client's whole life and read on every request, never replaced.
     */
    public final BaseBottomSheetFragment owner;

    public FileChooserClient(final BaseBottomSheetFragment owner,
                             final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onShowFileChooser(final WebView webView,
                                           final ValueCallback<Uri[]> filePathCallback,
                                           final FileChooserParams fileChooserParams) {
        // kind 0 serves FindEntrepreneurBottomSheetDialog, any other value FindEntrepreneurNewBottomSheetDialog.
        // A request is accepted only while no earlier file chooser callback is pending.
        return switch (kind) {
            case 0 -> {
                var radioButtonsBottomSheet = (FindEntrepreneurBottomSheetDialog) owner;

                if (radioButtonsBottomSheet.filePathCallback == null) {
                    radioButtonsBottomSheet.filePathCallback = filePathCallback;
                    radioButtonsBottomSheet.filePickerLauncher.a(FindEntrepreneurBottomSheetDialog.mimeTypes);
                    // Returning true tells WebView the request was taken and will be answered
                    // through the stored filePathCallback.
                    yield true;
                }
                // With false the new callback is neither stored nor invoked, and WebView treats
                // the request as not handled.
                yield false;
            }
            // Any kind other than 0, negative values included, lands here.
            default -> {
                var radioButtonsBottomSheet = (FindEntrepreneurNewBottomSheetDialog) owner;

                if (radioButtonsBottomSheet.filePathCallback == null) {
                    radioButtonsBottomSheet.filePathCallback = filePathCallback;
                    radioButtonsBottomSheet.filePickerLauncher.a(FindEntrepreneurNewBottomSheetDialog.mimeTypes);
                    yield true;
                }
                yield false;
            }
        };
    }
}
