/*
 * Holds the settings for the remove-or-add account bottom sheet and turns them into a dialog. The
 * constructor fixes the request key and stores the singleton inflate callback. build forwards only
 * requestKey, additionalData and isCanselPressSecondButton to the dialog's newInstance factory.
 * customViewId and onCustomViewInflate therefore only take part in equals, hashCode and toString.
 */
package com.welvivio.yasnomobile.ui.base.loyalty.settings;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveOrAddAccountBuilder {
    /**
     * Mutable after construction and null by default; set it before calling build so newInstance
     * receives it.
     */
    public Serializable additionalData;
    public final Integer customViewId;
    /**
     * Mutable flag, false by default; its value at the time build runs is what newInstance
     * receives.
     */
    public boolean isCanselPressSecondButton;

    public final kotlin.jvm.functions.Function1 onCustomViewInflate;

    public final String requestKey;

    /**
     * Every builder starts from the same fixed values, so two fresh builders are equal until one
     * of the mutable fields changes.
     */
    public RemoveOrAddAccountBuilder() {
        RemoveOrAddAccountBottomSheetDialog$Builder$1 removeOrAddAccountBottomSheetDialog$Builder$1 = RemoveOrAddAccountBottomSheetDialog$Builder$1.INSTANCE;
        Intrinsics.checkNotNullParameter(removeOrAddAccountBottomSheetDialog$Builder$1, "onCustomViewInflate");
        this.requestKey = "add_or_disconnect_loyalty";
        this.customViewId = null;
        this.additionalData = null;
        this.onCustomViewInflate = removeOrAddAccountBottomSheetDialog$Builder$1;
        this.isCanselPressSecondButton = false;
    }

    /** The dialog with this builder's request key, additional data and cancel flag. */
    public final RemoveOrAddAccountBottomSheetDialog build() {
        return RemoveOrAddAccountBottomSheetDialog.newInstance(this.requestKey, this.additionalData, this.isCanselPressSecondButton);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveOrAddAccountBuilder)) {
            return false;
        }
        RemoveOrAddAccountBuilder removeOrAddAccountBuilder = (RemoveOrAddAccountBuilder) obj;
        // Equal only when all five fields match, including the mutable additionalData and flag, so
        // the result can change after construction.
        if (!Intrinsics.areEqual(this.requestKey, removeOrAddAccountBuilder.requestKey) || !Intrinsics.areEqual(this.customViewId, removeOrAddAccountBuilder.customViewId) || !Intrinsics.areEqual(this.additionalData, removeOrAddAccountBuilder.additionalData) || !Intrinsics.areEqual(this.onCustomViewInflate, removeOrAddAccountBuilder.onCustomViewInflate) || this.isCanselPressSecondButton != removeOrAddAccountBuilder.isCanselPressSecondButton) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field's hash is added to a running total that is then multiplied by 31. A null
        // customViewId or additionalData adds 0, and the boolean is added last without a multiply.
        int hashCode = this.requestKey.hashCode() * 31;
        Integer num = this.customViewId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Serializable serializable = this.additionalData;
        int hashCode3 = (hashCode2 + (serializable != null ? serializable.hashCode() : 0)) * 31;
        // Hashed without a null check because the constructor always stores a non-null singleton
        // here.
        int hashCode4 = (this.onCustomViewInflate.hashCode() + hashCode3) * 31;
        return Boolean.hashCode(this.isCanselPressSecondButton) + hashCode4;
    }

    public final String toString() {
        return "Builder(requestKey=" + this.requestKey + ", customViewId=" + this.customViewId + ", additionalData=" + this.additionalData + ", onCustomViewInflate=" + this.onCustomViewInflate + ", isCanselPressSecondButton=" + this.isCanselPressSecondButton + ")";
    }
}
