/*
 * Static helpers that read typed values out of Android bundles and intents, plus two small helpers
 * for back callbacks. Most readers use the getSerializable overload that takes a Class, which
 * returns null when the key is absent. They hand back a Serializable that the caller still has to
 * cast, while a few return the concrete type directly. Some readers use a fixed key and others
 * take the key from the caller, so whoever writes the bundle and whoever reads it must agree on
 * the key string.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.welvivio.domain.models.contract.AccountShort;
import com.welvivio.domain.models.contract.OtherAccountSettings;
import com.welvivio.domain.models.contract.UserAccountSettings;
import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.Locality;
import com.welvivio.domain.models.energy_order.business_details.LegalData;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointLocalityValidationError;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointNameValidationError;
import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup;
import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan;
import com.welvivio.domain.models.loyalty.BuyOfferResponse;
import com.welvivio.domain.models.payments.PaymentCard;
import com.welvivio.domain.models.shutdown.ShutdownAddress;
import com.welvivio.domain.models.shutdown.ShutdownAddressCity;
import com.welvivio.domain.models.shutdown.ShutdownAddressHouse;
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet;
import com.welvivio.domain.models.statistics.StatisticPeriod;


import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.HashMap;

public abstract class BundleUtils {

   /**
    * Uses the fixed key "selected_house", while the sibling getters use "selected_street" and
    * "selected_city", so each address level lives under its own key.
    */
   public static Serializable getSelectedHouse(Bundle bundle) {
      return bundle.getSerializable("selected_house", ShutdownAddressHouse.class);
   }

   /**
    * The key comes from the caller, so several settings objects can share one bundle under
    * different keys.
    */
   public static Serializable getOtherAccountSettings(Bundle bundle, String string) {
      return bundle.getSerializable(string, OtherAccountSettings.class);
   }

   public static Serializable getSelectedStreet(Bundle bundle) {
      return bundle.getSerializable("selected_street", ShutdownAddressStreet.class);
   }

   public static Serializable getUserAccountSettings(Bundle bundle, String string) {
      return bundle.getSerializable(string, UserAccountSettings.class);
   }

   /**
    * This is a plain cast, so an object that is not an OnBackInvokedCallback fails with
    * ClassCastException here rather than at registration.
    */
   public static OnBackInvokedCallback asOnBackInvokedCallback(Object object) {
      return (OnBackInvokedCallback)object;
   }

   /**
    * Reads LegalData under "legal-data", while getBundleKeyLegalData reads the same type under
    * "BUNDLE_KEY_LEGAL_DATA". A value stored under one key is not found by the other.
    */
   public static Serializable getLegalData(Bundle bundle) {
      return bundle.getSerializable("legal-data", LegalData.class);
   }

   public static Serializable getElectricityMeteringPoint(Bundle bundle, String string) {
      return bundle.getSerializable(string, ElectricityMeteringPoint.class);
   }

   /**
    * Returns Object rather than Messenger, so callers must cast, and the extra is looked up under
    * the fixed "ClientCallbackMessenger" name.
    */
   public static Object getClientCallbackMessenger(Intent intent) {
      return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
   }

   public static void registerOnBackInvokedCallback(OnBackInvokedDispatcher windowOnBackInvokedDispatcher, OnBackInvokedCallback callback) {
      // Always registers at the fixed priority 1000000, so callers cannot pick another priority
      // through this helper.
      windowOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
   }

   public static Serializable getBundleKeyLegalData(Bundle bundle) {
      return bundle.getSerializable("BUNDLE_KEY_LEGAL_DATA", LegalData.class);
   }

   public static Serializable getTariffPlan(Bundle bundle, String string) {
      return bundle.getSerializable(string, TariffPlan.class);
   }

   public static Serializable getSelectedPeriod(Bundle bundle) {
      // Uses the fixed key "BUNDLE_RESULT_SELECT_PERIOD", and getSerializablePeriod delegates
      // here, so both names read the same entry.
      return bundle.getSerializable("BUNDLE_RESULT_SELECT_PERIOD", StatisticPeriod.class);
   }

   public static Serializable getShutdownAddress(Bundle bundle, String string) {
      return bundle.getSerializable(string, ShutdownAddress.class);
   }

   public static Serializable getAccountShort(Bundle bundle, String string) {
      return bundle.getSerializable(string, AccountShort.class);
   }

   /** getAccountShort under the name the statistics screen calls it by. */
   public static Serializable getSerializableAccount(Bundle bundle, String string) {
      return getAccountShort(bundle, string);
   }

   /** getSelectedPeriod under the name the statistics screen calls it by. */
   public static Serializable getSerializablePeriod(Bundle bundle) {
      return getSelectedPeriod(bundle);
   }

   /** The purchase response a loyalty dialog hands back under string. */
   public static Serializable getSerializable(Bundle bundle, String string) {
      return bundle.getSerializable(string, BuyOfferResponse.class);
   }

   /**
    * The three validation error readers use the fixed keys "eicError", "nameError" and
    * "localityError", each with its own error type.
    */
   public static Serializable getEicError(Bundle bundle) {
      return bundle.getSerializable("eicError", MeteringPointEicValidationError.class);
   }

   /**
    * Returns ZonedDateTime directly, unlike most readers here, so callers need no cast.
    */
   public static ZonedDateTime getZonedDateTime(Bundle bundle, String string) {
      return bundle.getSerializable(string, ZonedDateTime.class);
   }

   public static Serializable getNameError(Bundle bundle) {
      return bundle.getSerializable("nameError", MeteringPointNameValidationError.class);
   }

   public static ExtendedTariffTradingTypeGroup getExtendedTariffTradingTypeGroup(Bundle bundle, String string) {
      return bundle.getSerializable(string, ExtendedTariffTradingTypeGroup.class);
   }

   public static Serializable getLocalityError(Bundle bundle) {
      return bundle.getSerializable("localityError", MeteringPointLocalityValidationError.class);
   }

   public static Integer getInteger(Bundle bundle, String string) {
      // A missing key gives null rather than 0, so callers must handle null before unboxing.
      return bundle.getSerializable(string, Integer.class);
   }

   public static Serializable getLocality(Bundle bundle) {
      return bundle.getSerializable("locality", Locality.class);
   }

   public static Serializable getPaymentCard(Bundle bundle, String string) {
      return bundle.getSerializable(string, PaymentCard.class);
   }

   public static Serializable getForecasts(Bundle bundle) {
      // Passes the raw HashMap class, so only the map type is checked and not its key or value
      // types, and callers cast the entries themselves.
      return bundle.getSerializable("forecasts", HashMap.class);
   }

   public static Serializable getCustomerType(Bundle bundle, String string) {
      return bundle.getSerializable(string, CustomerType.class);
   }

   public static Serializable getSelectedCity(Bundle bundle) {
      return bundle.getSerializable("selected_city", ShutdownAddressCity.class);
   }

   public static Serializable getBuyOfferResponse(Bundle bundle, String string) {
      // Does the same lookup for the same type as getSerializable, so either name reads a
      // BuyOfferResponse stored under string.
      return bundle.getSerializable(string, BuyOfferResponse.class);
   }

}
