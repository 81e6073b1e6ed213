/*
 * Holds an order's document list, an isEnterpreneur flag and an optional shipping date. The
 * one-argument constructor starts from an empty list with the flag false and no date, and copy
 * swaps in a new list while keeping the other two fields. equals and hashCode cover all three
 * fields, with a null date hashing to 0.
 */
package app.documents.state;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class OrderDocuments {
    /**
     * A raw List stored as passed, without copying, so changes made through the caller's reference
     * show up here and in equals.
     */
    public final List documentsInfo;
    public final boolean isEnterpreneur;
    /**
     * Null when built with the one-argument constructor; equals and hashCode both allow for null.
     */
    public final ZonedDateTime shippingDate;

    public OrderDocuments(List list, boolean isEnterpreneur, ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(list, "documentsInfo");
        this.documentsInfo = list;
        this.isEnterpreneur = isEnterpreneur;
        this.shippingDate = zonedDateTime;
    }

    public OrderDocuments(EmptyList list) {
        this(list, false, null);
    }

    // Same flags and shipping date with another list of documents
    public static OrderDocuments copy(OrderDocuments orderDocuments, ArrayList list) {
        boolean isEnterpreneur = orderDocuments.isEnterpreneur;
        ZonedDateTime zonedDateTime = orderDocuments.shippingDate;
        // The constructor rejects a null list.
        return new OrderDocuments(list, isEnterpreneur, zonedDateTime);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDocuments)) {
            return false;
        }
        OrderDocuments orderDocuments = (OrderDocuments) other;
        if (!Intrinsics.areEqual(this.documentsInfo, orderDocuments.documentsInfo)) {
            return false;
        }
        if (this.isEnterpreneur != orderDocuments.isEnterpreneur) {
            return false;
        }
        // The comparison of the nullable date decides the result directly.
        if (Intrinsics.areEqual(this.shippingDate, orderDocuments.shippingDate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the list hash times 31 with the flag, then adds the date hash, or 0 when the
        // date is null.
        int iCombineBooleanHash = ComposeHashHelpers.combineBooleanHash(this.isEnterpreneur, this.documentsInfo.hashCode() * 31, 31);
        ZonedDateTime zonedDateTime = this.shippingDate;
        int hashCode;
        if (zonedDateTime == null) {
            hashCode = 0;
        } else {
            hashCode = zonedDateTime.hashCode();
        }
        return iCombineBooleanHash + hashCode;
    }

    @Override
    public final String toString() {
        List documentsInfo = this.documentsInfo;
        boolean isEnterpreneur = this.isEnterpreneur;
        ZonedDateTime zonedDateTime = this.shippingDate;
        StringBuilder sb = new StringBuilder("OrderDocuments(documentsInfo=");
        sb.append(documentsInfo);
        sb.append(", isEnterpreneur=");
        sb.append(isEnterpreneur);
        sb.append(", shippingDate=");
        sb.append(zonedDateTime);
        sb.append(")");
        return sb.toString();
    }
}
