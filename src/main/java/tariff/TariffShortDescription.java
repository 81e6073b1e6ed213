/*
 * Immutable value pairing an icon ID and markdown text with a tariff info ID for a tariff's short
 * description. The constructor rejects a null iconId or markDown, which lets equals and hashCode
 * use them without null checks. Because equals tests for this exact class, a TariffFullDescription
 * holding the same three values never matches it.
 */
package tariff;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHashHelpers;

public final class TariffShortDescription {
    public final String iconId;

    public final String markDown;

    public final int tariffInfoId;

    public TariffShortDescription(String iconId, String markDown, int tariffInfoId) {
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        Intrinsics.checkNotNullParameter(markDown, "markDown");
        this.iconId = iconId;
        this.markDown = markDown;
        this.tariffInfoId = tariffInfoId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TariffShortDescription)) {
            return false;
        }
        TariffShortDescription other = (TariffShortDescription) o;
        String otherIconId = other.iconId;
        if (!Intrinsics.areEqual(this.iconId, otherIconId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markDown, other.markDown)) {
            return false;
        }
        return this.tariffInfoId == other.tariffInfoId;
    }

    @Override
    public final int hashCode() {
        // The hash is built from iconId's hash times 31, then markDown is mixed in by
        // ComposeHashHelpers.combineStringHash with 31 passed along, and tariffInfoId is added
        // last.
        int iconIdHash = this.iconId.hashCode() * 31;
        int markDownHash = ComposeHashHelpers.combineStringHash(this.markDown, iconIdHash, 31);
        return Integer.hashCode(this.tariffInfoId) + markDownHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TariffShortDescription(iconId=").append(this.iconId).append(", markDown=")
                .append(this.markDown).append(", tariffInfoId=");
        return ComposeHashHelpers.appendIntStringToString(sb, this.tariffInfoId, ")");
    }
}
