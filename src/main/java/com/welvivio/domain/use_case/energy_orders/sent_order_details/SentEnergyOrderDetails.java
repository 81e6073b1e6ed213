/*
 * Immutable value holding everything shown for a sent energy order: the order, its status history,
 * tariff, legal data, mailing address, metering points and document info. It behaves like a Kotlin
 * data class: copy rebuilds an instance field by field under a bit mask, and equals, hashCode and
 * toString all cover the same seven fields in declaration order, so instances built from equal
 * parts are interchangeable in hashed collections.
 */
package com.welvivio.domain.use_case.energy_orders.sent_order_details;

import unnamed.ComposeHashHelpers;

import app.address.Address;
import app.tasks.HashCombiner;
import energy.onboarding.EnergyOrder;
import tariff.Tariff;

import com.welvivio.domain.models.energy_order.business_details.LegalData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SentEnergyOrderDetails {
  public final List documentsInfoList;
  
  public final Tariff tariff;
  
  public final Address mailingAddress;
  
  public final LegalData legalData;
  
  public final EnergyOrder order;
  
  public final List orderHistoryStatusList;
  
  public final List<com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint> meteringPoints;
  
  /**
   * Only meteringPoints and documentsInfoList are checked for null here; tariff, legalData and
   * mailingAddress may be null, and equals and hashCode treat null for those as a valid value.
   */
  public SentEnergyOrderDetails(EnergyOrder order, List orderHistoryStatusList, Tariff tariff, LegalData legalData, Address mailingAddress, List meteringPoints, List documentsInfoList) {
    Intrinsics.checkNotNullParameter(meteringPoints, "meteringPoints");
    Intrinsics.checkNotNullParameter(documentsInfoList, "documentsInfoList");
    this.order = order;
    this.orderHistoryStatusList = orderHistoryStatusList;
    this.tariff = tariff;
    this.legalData = legalData;
    this.mailingAddress = mailingAddress;
    this.meteringPoints = meteringPoints;
    this.documentsInfoList = documentsInfoList;
  }

  // Bits of mask select which fields are taken over from the given details.
  public static SentEnergyOrderDetails copy(SentEnergyOrderDetails details, List meteringPoints, ArrayList documentsInfoList, int mask) {
    // A set bit keeps the field from details; a clear bit takes the argument for the two lists and
    // null for the other five fields. For example, mask 0x5F (every bit but 0x20) copies
    // everything except the metering points, which come from the meteringPoints argument.
    List newDocumentsInfoList = documentsInfoList;
    Address defaultAddress = null;
    EnergyOrder order;
    if ((mask & 1) != 0) {
      order = details.order;
    } else {
      order = null;
    }
    List orderHistoryStatusList;
    if ((mask & 2) != 0) {
      orderHistoryStatusList = details.orderHistoryStatusList;
    } else {
      orderHistoryStatusList = null;
    }
    Tariff tariff = (mask & 4) != 0 ? details.tariff : null;
    LegalData legalData = (mask & 8) != 0 ? details.legalData : null;
    Address mailingAddress = (mask & 0x10) != 0 ? details.mailingAddress : defaultAddress;
    List points = (mask & 0x20) != 0 ? details.meteringPoints : meteringPoints;
    List documents = (mask & 0x40) != 0 ? details.documentsInfoList : newDocumentsInfoList;
    // These checks run after selection, so clearing bit 1 or 2 leaves order or
    // orderHistoryStatusList null and throws; clearing 0x20 or 0x40 while passing a null list
    // throws too.
    Intrinsics.checkNotNullParameter(order, "order");
    Intrinsics.checkNotNullParameter(orderHistoryStatusList, "orderHistoryStatusList");
    Intrinsics.checkNotNullParameter(points, "meteringPoints");
    Intrinsics.checkNotNullParameter(documents, "documentsInfoList");
    return new SentEnergyOrderDetails(order, orderHistoryStatusList, tariff, legalData, mailingAddress, points, documents);
  }

  @Override
  public final int hashCode() {
    // A chain with multiplier 31: each step adds a field's hash to the running value and
    // multiplies by 31, the list steps go through ComposeHashHelpers.hashStep with the running
    // value and 31, nullable fields add 0 when null, and documentsInfoList is added last without a
    // multiply.
    int result = this.order.hashCode() * 31;
    int withStatuses = ComposeHashHelpers.hashStep(this.orderHistoryStatusList, result, 31);
    Tariff tariff = this.tariff;
    int withTariff = (withStatuses + (tariff == null ? 0 : tariff.hashCode())) * 31;
    LegalData legalData = this.legalData;
    int withLegalData = (withTariff + (legalData == null ? 0 : legalData.hashCode())) * 31;
    Address mailingAddress = this.mailingAddress;
    int withAddress = (withLegalData + (mailingAddress != null ? mailingAddress.hashCode() : 0)) * 31;
    int withPoints = ComposeHashHelpers.hashStep(this.meteringPoints, withAddress, 31);
    return this.documentsInfoList.hashCode() + withPoints;
  }

  @Override
  public final String toString() {
    // Renders every field as name=value in declaration order; the last field and the closing
    // parenthesis are appended through HashCombiner.appendObjectAndClose.
    return HashCombiner.appendObjectAndClose(new StringBuilder("SentEnergyOrderDetails(order=").append(this.order).append(", orderHistoryStatusList=")
        .append(this.orderHistoryStatusList).append(", tariff=").append(this.tariff).append(", legalData=").append(this.legalData).append(", mailingAddress=")
        .append(this.mailingAddress).append(", meteringPoints=").append(this.meteringPoints).append(", documentsInfoList="), this.documentsInfoList, ")");
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SentEnergyOrderDetails)) {
      return false;
    }
    SentEnergyOrderDetails details = (SentEnergyOrderDetails) other;
    // Fields are compared in declaration order and the first mismatch returns false;
    // Intrinsics.areEqual treats two nulls as equal, which covers the nullable tariff, legal data
    // and address.
    if (!Intrinsics.areEqual(this.order, details.order)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.orderHistoryStatusList, details.orderHistoryStatusList)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.tariff, details.tariff)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.legalData, details.legalData)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.mailingAddress, details.mailingAddress)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.meteringPoints, details.meteringPoints)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.documentsInfoList, details.documentsInfoList)) {
      return false;
    }
    return true;
  }
}
