/*
 * Collects the settings of a two-button bottom sheet in public mutable fields and turns them into
 * a TwoActionsBottomSheetDialog. Callers create it with a request key, set fields or call the
 * style helpers, then call build(). build() copies each value into the dialog's arguments Bundle
 * under its ARG_ key and hands the inflate callback over through a setter. Optional resource ids
 * are written only when set, while strings, the Serializable payload and both flags are always
 * written. equals, hashCode and toString cover all fifteen fields.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.welvivio.yasnomobile.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeHashHelpers;

public final class TwoActionsDialogBuilder {
    /** The result's key for the code of the button that closed the dialog (ActionsDialogResult). */
    public static final String KEY_BUILDING_RESULT = "TwoActionsDialogBuilder_result_code";


    /**
     * The only value the constructor requires. It is written as ARG_REQUEST_KEY and dereferenced
     * by hashCode, so it must not be null.
     */
    public final String requestKey;

    /**
     * Drawable id for ARG_IMAGE. A null value leaves the key out of the Bundle entirely rather
     * than writing a placeholder.
     */
    public Integer resImageId;

    public String title;

    /**
     * Resource id written as ARG_CUSTOM_VIEW_ID, and only when non-null.
     */
    public Integer customViewId;

    /**
     * A theme attribute id, such as the one useHeader2TitleAppearance sets, not a style id. When
     * it is null, ARG_TITLE_TEXT_APPEARANCE is omitted.
     */
    public Integer titleTextAppearance;

    public String subtitle;

    /**
     * Works like titleTextAppearance: an attribute id, set by applyAlternativeStyle, that is left
     * out of the Bundle when null.
     */
    public Integer subtitleTextAppearance;

    public String primaryButtonTitle;

    public String secondaryButtonTitle;

    /**
     * errorTitle and errorSubTitle go into the Bundle even when null, under ARG_ERROR_TITLE and
     * ARG_ERROR_SUBTITLE.
     */
    public String errorTitle;

    public String errorSubTitle;

    /**
     * Any Serializable payload, put as is under ARG_ADDITIONAL_DATA. Its own equals and hashCode
     * feed into the builder's.
     */
    public Serializable additionalData;

    /**
     * Takes a View and returns Unit. It reaches the dialog through setOnCustomViewInflate, not
     * through the Bundle.
     */
    public Function1<View, kotlin.Unit> onCustomViewInflate;

    /**
     * Written as ARG_IS_CANCEL_PRESS_PRIMARY_BUTTON, with the second flag written under
     * ARG_IS_CANCEL_PRESS_SECOND_BUTTON. Both start false.
     */
    public boolean isCanselPressPrimaryButton;

    public boolean isCanselPressSecondButton;

    public TwoActionsDialogBuilder(String requestKey) {
        // The default callback ignores its view and returns Unit, so the field is never null and
        // hashCode can call hashCode on it without a check.
        Function1<View, kotlin.Unit> defaultInflate = view -> kotlin.Unit.INSTANCE;
        this.requestKey = requestKey;
        // Every optional field starts null, meaning unset, and build() skips any null id.
        this.resImageId = null;
        this.title = null;
        this.customViewId = null;
        this.titleTextAppearance = null;
        this.subtitle = null;
        this.subtitleTextAppearance = null;
        this.primaryButtonTitle = null;
        this.secondaryButtonTitle = null;
        this.errorTitle = null;
        this.errorSubTitle = null;
        this.additionalData = null;
        this.onCustomViewInflate = defaultInflate;
        isCanselPressPrimaryButton = false;
        isCanselPressSecondButton = false;
    }

    /**
     * Stores the attribute id; the dialog receives it as ARG_TITLE_TEXT_APPEARANCE.
     */
    public final void useHeader2TitleAppearance() {
        this.titleTextAppearance = R.attr.textAppearanceHeader2;
    }

    /**
     * The offer-details dialogs' style: the Header2 title with a regular subtitle. Attribute ids,
     * resolved against the theme like useHeader2TitleAppearance.
     */
    public final void applyAlternativeStyle() {
        // The two writes touch different fields, so their order has no effect on the result.
        useHeader2TitleAppearance();
        this.subtitleTextAppearance = R.attr.textAppearanceRegular;
    }

    @Override
    public final String toString() {
        // Prints all fifteen fields in declaration order under the name Builder; the callback
        // prints through its own toString.
        return "Builder(requestKey=" + this.requestKey + ", resImageId=" + this.resImageId + ", title=" + this.title + ", customViewId=" + this.customViewId + ", titleTextAppearance=" + this.titleTextAppearance + ", subtitle=" + this.subtitle + ", subtitleTextAppearance=" + this.subtitleTextAppearance + ", primaryButtonTitle=" + this.primaryButtonTitle + ", secondaryButtonTitle=" + this.secondaryButtonTitle + ", errorTitle=" + this.errorTitle + ", errorSubTitle=" + this.errorSubTitle + ", additionalData=" + this.additionalData + ", onCustomViewInflate=" + this.onCustomViewInflate + ", isCanselPressPrimaryButton=" + this.isCanselPressPrimaryButton + ", isCanselPressSecondButton=" + this.isCanselPressSecondButton + ')';
    }

    /**
     * Creates a new dialog and a fresh Bundle on each call, so the builder can be reused, and
     * reassigning a field after build() does not change a dialog already built.
     */
    public final TwoActionsBottomSheetDialog build() {
        TwoActionsBottomSheetDialog instance = new TwoActionsBottomSheetDialog();
        // bundleOf() with no pairs gives an empty Bundle, which the puts below fill.
        android.os.Bundle arguments = BundleKt.bundleOf();
        arguments.putString(TwoActionsBottomSheetDialog.ARG_REQUEST_KEY, this.requestKey);
        // Boxed ids are checked for null so an unset id leaves its key absent. For example,
        // resImageId = null writes no ARG_IMAGE at all, while resImageId = 5 writes the int 5.
        Number resId = this.resImageId;
        if (resId != null) {
            arguments.putInt(TwoActionsBottomSheetDialog.ARG_IMAGE, resId.intValue());
        }

        // Strings are written unconditionally, so a null title is stored as a null value under
        // ARG_TITLE.
        arguments.putString(TwoActionsBottomSheetDialog.ARG_TITLE, this.title);
        arguments.putString(TwoActionsBottomSheetDialog.ARG_SUBTITLE, this.subtitle);
        arguments.putString(TwoActionsBottomSheetDialog.ARG_ERROR_TITLE, this.errorTitle);
        arguments.putString(TwoActionsBottomSheetDialog.ARG_ERROR_SUBTITLE, this.errorSubTitle);
        Number resId0 = this.customViewId;
        if (resId0 != null) {
            arguments.putInt(TwoActionsBottomSheetDialog.ARG_CUSTOM_VIEW_ID, resId0.intValue());
        }

        Number resId1 = this.titleTextAppearance;
        if (resId1 != null) {
            arguments.putInt(TwoActionsBottomSheetDialog.ARG_TITLE_TEXT_APPEARANCE, resId1.intValue());
        }

        Number resId2 = this.subtitleTextAppearance;
        if (resId2 != null) {
            arguments.putInt(TwoActionsBottomSheetDialog.ARG_SUBTITLE_TEXT_APPEARANCE, resId2.intValue());
        }

        arguments.putString(TwoActionsBottomSheetDialog.ARG_SUBTITLE, this.subtitle);
        arguments.putString(TwoActionsBottomSheetDialog.ARG_PRIMARY_BUTTON_TITLE, this.primaryButtonTitle);
        arguments.putString(TwoActionsBottomSheetDialog.ARG_SECONDARY_BUTTON_TITLE, this.secondaryButtonTitle);
        // additionalData is put even when it is null.
        arguments.putSerializable(TwoActionsBottomSheetDialog.ARG_ADDITIONAL_DATA, this.additionalData);
        arguments.putBoolean(TwoActionsBottomSheetDialog.ARG_IS_CANCEL_PRESS_PRIMARY_BUTTON, this.isCanselPressPrimaryButton);
        arguments.putBoolean(TwoActionsBottomSheetDialog.ARG_IS_CANCEL_PRESS_SECOND_BUTTON, this.isCanselPressSecondButton);
        instance.setArguments(arguments);
        // The callback is a function object, so it goes to the fragment through a setter rather
        // than through its arguments.
        instance.setOnCustomViewInflate(this.onCustomViewInflate);
        return instance;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with the usual multiply-by-31 step, with nulls counting as 0. For
        // example, with only requestKey set, each of the eleven nullable fields multiplies the
        // running value by 31 and adds 0.
        int result = this.requestKey.hashCode();
        result = result * 31 + (this.resImageId == null ? 0 : this.resImageId.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.customViewId == null ? 0 : this.customViewId.hashCode());
        result = result * 31 + (this.titleTextAppearance == null ? 0 : this.titleTextAppearance.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.subtitleTextAppearance == null ? 0 : this.subtitleTextAppearance.hashCode());
        result = result * 31 + (this.primaryButtonTitle == null ? 0 : this.primaryButtonTitle.hashCode());
        result = result * 31 + (this.secondaryButtonTitle == null ? 0 : this.secondaryButtonTitle.hashCode());
        result = result * 31 + (this.errorTitle == null ? 0 : this.errorTitle.hashCode());
        result = result * 31 + (this.errorSubTitle == null ? 0 : this.errorSubTitle.hashCode());
        result = result * 31 + (this.additionalData == null ? 0 : this.additionalData.hashCode());
        result = result * 31 + this.onCustomViewInflate.hashCode();
        // The last two fields are booleans. The first goes through
        // ComposeHashHelpers.hashWithBoolean, and the second's Boolean.hashCode is added at the
        // end.
        result = ComposeHashHelpers.hashWithBoolean(this.isCanselPressPrimaryButton, result * 31, 31);
        return Boolean.hashCode(this.isCanselPressSecondButton) + result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true early. Any object of another type returns false, and so
        // does null, because instanceof is false for null.
        if (this == other) return true;
        if (!(other instanceof TwoActionsDialogBuilder)) return false;
        Object that = other;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal. Fields are compared
        // in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.requestKey, ((TwoActionsDialogBuilder) that).requestKey)) return false;
        if (!Intrinsics.areEqual(this.resImageId, ((TwoActionsDialogBuilder) that).resImageId)) return false;
        if (!Intrinsics.areEqual(this.title, ((TwoActionsDialogBuilder) that).title)) return false;
        if (!Intrinsics.areEqual(this.customViewId, ((TwoActionsDialogBuilder) that).customViewId)) return false;
        if (!Intrinsics.areEqual(this.titleTextAppearance, ((TwoActionsDialogBuilder) that).titleTextAppearance))
            return false;
        if (!Intrinsics.areEqual(this.subtitle, ((TwoActionsDialogBuilder) that).subtitle)) return false;
        if (!Intrinsics.areEqual(this.subtitleTextAppearance, ((TwoActionsDialogBuilder) that).subtitleTextAppearance))
            return false;
        if (!Intrinsics.areEqual(this.primaryButtonTitle, ((TwoActionsDialogBuilder) that).primaryButtonTitle)) return false;
        if (!Intrinsics.areEqual(this.secondaryButtonTitle, ((TwoActionsDialogBuilder) that).secondaryButtonTitle))
            return false;
        if (!Intrinsics.areEqual(this.errorTitle, ((TwoActionsDialogBuilder) that).errorTitle)) return false;
        if (!Intrinsics.areEqual(this.errorSubTitle, ((TwoActionsDialogBuilder) that).errorSubTitle)) return false;
        if (!Intrinsics.areEqual(this.additionalData, ((TwoActionsDialogBuilder) that).additionalData)) return false;
        // The callbacks are compared with their own equals, so two separately created function
        // objects whose class does not override equals make the builders unequal.
        if (!Intrinsics.areEqual(this.onCustomViewInflate, ((TwoActionsDialogBuilder) that).onCustomViewInflate))
            return false;
        if (this.isCanselPressPrimaryButton != ((TwoActionsDialogBuilder) that).isCanselPressPrimaryButton)
            return false;
        return this.isCanselPressSecondButton == ((TwoActionsDialogBuilder) that).isCanselPressSecondButton;
    }
}
