/*
 * Rebuilds energy orders from a Room query, turning each row's flat, prefixed columns back into an
 * EnergyOrderEntity with nested region, operator, supplier, legal data, tariff and mailing address
 * objects. One instance holds a prepared statement, the DAO that supplies the database and a list
 * converter, and a variant number that call() uses to choose between reading only the first row
 * and reading every row. Each read method runs the statement through DBUtil and resolves all 74
 * column indexes by name before touching any row. It then maps rows and closes the cursor in a
 * finally block. The statement survives every call and is released only from finalize, so one
 * reader can run its query many times. An optional nested object comes back null only when every
 * column that feeds it is NULL; if even one of those columns holds a value, the object is built.
 */
package com.welvivio.data.local.database.energy_order;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implemented as a raw Callable, so call() returns a plain Object: an EnergyOrderEntity or null
 * for variants 0 and 1, and an ArrayList of EnergyOrderEntity for any other variant. Whoever runs
 * it must cast the result to match the variant it chose when constructing the reader.
 */
public final class EnergyOrderReader implements Callable {
  /**
   * The one query this reader runs; readOrder, readOrderRow and readAll all pass this same object
   * to DBUtil.query. Nothing in this class binds arguments to it, so any arguments must already be
   * bound when call() runs. This class releases it only in finalize.
   */
  public final RoomSQLiteQuery statement;

  // 0 and 1 read a single order, any other value reads the whole list
  public final int variant;

  /**
   * Supplies the two things each read needs: the database the statement is run against
   * (dao.database) and the converter (dao.cache) that turns the stored meteringPoints text into a
   * List. The reader only reads these and never changes them.
   */
  public final EnergyOrderDao_Impl dao;

  /**
   * Stores the three arguments and does nothing else: no query runs here. A null dao shows up only
   * as a NullPointerException at the first dao.database access inside call(). A null statement
   * fails there too, or later in finalize when release is called on it.
   */
  public EnergyOrderReader(final EnergyOrderDao_Impl dao,
      final RoomSQLiteQuery statement, final int variant) {
    this.variant = variant;
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Every branch of this switch does the same thing, releasing the statement, and default catches
   * any variant other than 0 and 1, so each variant releases exactly once. The release depends on
   * when the JVM finalizes this object, which the JVM does at most once per object, and not on
   * call() finishing. Until then the statement stays usable for further calls.
   */
  @Override
  public final void finalize() {
    switch (variant) {
      case 0: {
        this.statement.release();
        return;
      }
      case 1: {
        this.statement.release();
        return;
      }
      default: {
        this.statement.release();
        return;
      }
    }
  }

  /**
   * Reached when variant is 0. It runs the statement, maps only the first result row to an
   * EnergyOrderEntity and returns it, or returns null when the query yields no rows. Extra rows
   * are never looked at. Any exception from the lookup or from an entity constructor propagates to
   * the caller of call(), after the finally block has closed the cursor.
   */
  private EnergyOrderEntity readOrder() {
    final EnergyOrderDao_Impl dao = this.dao;
    // Runs the statement on dao.database. The false argument tells Room not to copy the cursor
    // into memory first, and the null argument means the query cannot be cancelled through a
    // signal. The cursor this returns must be closed by this method, which the finally block below
    // does.
    final Cursor query = DBUtil.query(dao.database, this.statement, false, null);
    // Everything after the query sits inside this try so that the cursor is closed in the finally
    // block on every exit: a normal return, a null return for an empty result, or an exception
    // thrown partway through mapping.
    try {
      // Every column index is resolved up front, before the cursor moves. If the query's result
      // lacks any one of these 74 names, getColumnIndexOrThrow throws and no row is read. Renaming
      // a column in the table or query therefore means changing this name, and the matching names
      // in readOrderRow and readAll, at the same time.
      final int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
      final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "backendId");
      final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "orderId");
      final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "orderNumber");
      final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "applicationType");
      final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "businessEntityForm");
      final int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "productType");
      final int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "createdOn");
      final int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "number");
      final int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "status");
      final int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "meteringPoints");
      final int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "modifiedOn");
      final int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "tariffResetOn");
      final int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "submittedOn");
      // Columns 15 to 19 flatten the order's region: its id and value, plus an administrative
      // center whose locality name and locality type id and value carry the
      // region_administrative_center_ prefix. Later null checks refer to these columns by index,
      // so their order here matters.
      final int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "region_id");
      final int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "region_value");
      final int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "region_administrative_center_localityName");
      final int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "region_administrative_center_locality_type_id");
      final int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "region_administrative_center_locality_type_value");
      // Columns 20 to 23 hold the operator and supplier pairs, each an id and a value. Neither
      // pair is ever null-checked later, so both objects are built for every row.
      final int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "operator_id");
      final int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "operator_value");
      final int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "supplier_id");
      final int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "supplier_value");
      // Columns 24 to 48 all carry the legal_data_ prefix. Numbers 24 to 30 are the legal data's
      // own fields and its taxation type, and 31 to 48 are its nested address, which itself nests
      // a region, administrative center, district, locality type and street type. The legal-data
      // null check later covers this whole range.
      final int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_legalNumber");
      final int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_vatNumber");
      final int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_email");
      final int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_businessName");
      final int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_legalEntityType");
      final int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_company_taxation_type_id");
      final int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_company_taxation_type_value");
      final int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_localityName");
      final int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_streetName");
      final int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_house");
      final int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_building");
      final int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_apartment");
      final int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_postalCode");
      final int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_formattedAddress");
      final int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_id");
      final int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_value");
      final int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_administrative_center_localityName");
      final int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_administrative_center_locality_type_id");
      final int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_administrative_center_locality_type_value");
      final int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_district_id");
      final int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_district_value");
      final int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_locality_type_id");
      final int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_locality_type_value");
      final int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_street_type_id");
      final int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_street_type_value");
      // Columns 49 to 56 are the tariff's eight fields. Unlike most other fields, each one is
      // null-checked and boxed on its own when the tariff is built.
      final int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, "tariff_tariffBillingId");
      final int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, "tariff_actualTariffId");
      final int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, "tariff_tariffName");
      final int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, "tariff_tariffShortName");
      final int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query, "tariff_capacity");
      final int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query, "tariff_shippingDate");
      final int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query, "tariff_validityPeriod");
      final int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query, "tariff_tradingType");
      // Columns 57 to 74 repeat the address layout of columns 31 to 48 under the mailing_address_
      // prefix, in the same order. This lets the mailing address be built by the same steps as the
      // legal data address, each index shifted by 26.
      final int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_localityName");
      final int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_streetName");
      final int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_house");
      final int columnIndex60 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_building");
      final int columnIndex61 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_apartment");
      final int columnIndex62 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_postalCode");
      final int columnIndex63 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_formattedAddress");
      final int columnIndex64 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_id");
      final int columnIndex65 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_value");
      final int columnIndex66 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_administrative_center_localityName");
      final int columnIndex67 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_administrative_center_locality_type_id");
      final int columnIndex68 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_administrative_center_locality_type_value");
      final int columnIndex69 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_district_id");
      final int columnIndex70 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_district_value");
      final int columnIndex71 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_locality_type_id");
      final int columnIndex72 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_locality_type_value");
      final int columnIndex73 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_street_type_id");
      final int columnIndex74 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_street_type_value");
      EnergyOrderEntity energyOrderEntity;
      // moveToFirst returns false on an empty result, which sends control to the else branch and a
      // null return. When it succeeds, only this first row is mapped, even if the query matched
      // several orders.
      if (query.moveToFirst()) {
        // id and backendId are read as plain ints with no isNull check, as is orderId with
        // getString below. Whatever the cursor yields for a NULL in these columns goes straight
        // into the entity.
        final int int1 = query.getInt(columnIndex);
        final int int2 = query.getInt(columnIndex2);
        final String string = query.getString(columnIndex3);
        String string2;
        // orderNumber is one of the few top-level text fields guarded by isNull, so a NULL here
        // becomes a Java null rather than relying on how the cursor treats NULL text.
        if (query.isNull(columnIndex4)) {
          string2 = null;
        }
        else {
          string2 = query.getString(columnIndex4);
        }
        // applicationType, businessEntityForm, productType, createdOn, number and status (columns
        // 5 to 10) are read with no null guard, so this code does not distinguish NULL from stored
        // text for them.
        final String string3 = query.getString(columnIndex5);
        final String string4 = query.getString(columnIndex6);
        final String string5 = query.getString(columnIndex7);
        final String string6 = query.getString(columnIndex8);
        final String string7 = query.getString(columnIndex9);
        final String string8 = query.getString(columnIndex10);
        String string9;
        // A NULL meteringPoints column passes null into dao.cache.parseList below, not an empty
        // string. How the converter handles null, and so what list the entity receives, is decided
        // inside that converter.
        if (query.isNull(columnIndex11)) {
          string9 = null;
        }
        else {
          string9 = query.getString(columnIndex11);
        }
        // The converted list is produced here, before the nested objects are built, but it is
        // passed to the EnergyOrderEntity constructor only at the end, after the tariff. If the
        // converter throws on bad stored text, the whole read fails and the finally block still
        // closes the cursor.
        final List list = dao.cache.parseList(string9);
        String string10;
        // modifiedOn, tariffResetOn and submittedOn (columns 12 to 14) are each guarded by isNull.
        // They become the last three constructor arguments of EnergyOrderEntity, in that order.
        if (query.isNull(columnIndex12)) {
          string10 = null;
        }
        else {
          string10 = query.getString(columnIndex12);
        }
        String string11;
        if (query.isNull(columnIndex13)) {
          string11 = null;
        }
        else {
          string11 = query.getString(columnIndex13);
        }
        String string12;
        if (query.isNull(columnIndex14)) {
          string12 = null;
        }
        else {
          string12 = query.getString(columnIndex14);
        }
        // The order's own region id and value are read without any null check, so every mapped
        // order gets a RegionEntity even if every region_ column is NULL; only its administrative
        // center can be null.
        final int int3 = query.getInt(columnIndex15);
        final String string13 = query.getString(columnIndex16);
        AdministrativeCenterEntity administrativeCenter;
        // The administrative center is null only when all three of its columns are NULL. For
        // example, if region_administrative_center_localityName holds a name but both
        // locality_type columns are NULL, this test is false. A center is then built whose
        // LocalityTypeEntity gets getInt and getString results from NULL columns.
        if (query.isNull(columnIndex17) && query.isNull(columnIndex18) && query.isNull(columnIndex19)) {
          administrativeCenter = null;
        }
        else {
          // Argument order differs from column order: the LocalityTypeEntity (columns 18 and 19)
          // is passed first, and the locality name (column 17) comes second.
          administrativeCenter = new AdministrativeCenterEntity(new LocalityTypeEntity(query.getInt(columnIndex18), query.getString(columnIndex19)), query.getString(columnIndex17));
        }
        final RegionEntity regionEntity = new RegionEntity(int3, string13, administrativeCenter);
        // The operator and supplier are always built from their id and value columns, with no null
        // guard on either column, so they are never null in the resulting entity.
        final DistributionSystemOperatorEntity distributionSystemOperatorEntity = new DistributionSystemOperatorEntity(query.getInt(columnIndex20), query.getString(columnIndex21));
        final SupplierCompanyEntity supplierCompanyEntity = new SupplierCompanyEntity(query.getInt(columnIndex22), query.getString(columnIndex23));
        LegalDataEntity legalDataEntity;
        // This test spans all 25 legal_data_ columns, the address ones included. A row whose only
        // non-NULL legal value is, say, legal_data_address_house still yields a LegalDataEntity;
        // its legalNumber, vatNumber, email, businessName and legalEntityType are then read from
        // NULL columns.
        if (query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27) && query.isNull(columnIndex28) && query.isNull(columnIndex29) && query.isNull(columnIndex30) && query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35) && query.isNull(columnIndex36) && query.isNull(columnIndex37) && query.isNull(columnIndex38) && query.isNull(columnIndex39) && query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42) && query.isNull(columnIndex43) && query.isNull(columnIndex44) && query.isNull(columnIndex45) && query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48)) {
          legalDataEntity = null;
        }
        else {
          // These five text fields are read without per-column null checks. Once the enclosing
          // test has decided the legal data exists, each NULL among them is passed on as the
          // cursor reports it.
          final String string14 = query.getString(columnIndex24);
          final String string15 = query.getString(columnIndex25);
          final String string16 = query.getString(columnIndex26);
          final String string17 = query.getString(columnIndex27);
          final String string18 = query.getString(columnIndex28);
          CompanyTaxationTypeEntity companyTaxationTypeEntity;
          // The taxation type is null only when both its id and its value are NULL; one non-NULL
          // column is enough to build it, with the other read from a NULL column.
          if (query.isNull(columnIndex29) && query.isNull(columnIndex30)) {
            companyTaxationTypeEntity = null;
          }
          else {
            companyTaxationTypeEntity = new CompanyTaxationTypeEntity(query.getInt(columnIndex29), query.getString(columnIndex30));
          }
          AddressEntity address;
          // The legal address is null only when all 18 of its columns (31 to 48) are NULL. This is
          // a subset of the legal-data test above, so a LegalDataEntity can exist with a null
          // address, but a non-null address always implies non-null legal data.
          if (query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35) && query.isNull(columnIndex36) && query.isNull(columnIndex37) && query.isNull(columnIndex38) && query.isNull(columnIndex39) && query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42) && query.isNull(columnIndex43) && query.isNull(columnIndex44) && query.isNull(columnIndex45) && query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48)) {
            address = null;
          }
          else {
            // The seven plain text parts of the address, from locality name to formatted address,
            // are read unguarded and passed to AddressEntity in this same order after its four
            // nested objects.
            final String string19 = query.getString(columnIndex31);
            final String string20 = query.getString(columnIndex32);
            final String string21 = query.getString(columnIndex33);
            final String string22 = query.getString(columnIndex34);
            final String string23 = query.getString(columnIndex35);
            final String string24 = query.getString(columnIndex36);
            final String string25 = query.getString(columnIndex37);
            RegionEntity regionEntity2;
            // The address region is null only when its five columns (38 to 42) are all NULL. If
            // only the administrative-center columns hold values, a region is still built, with
            // its id and value read from NULL columns.
            if (query.isNull(columnIndex38) && query.isNull(columnIndex39) && query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42)) {
              regionEntity2 = null;
            }
            else {
              final int int4 = query.getInt(columnIndex38);
              final String string26 = query.getString(columnIndex39);
              AdministrativeCenterEntity administrativeCenter2;
              // This inner test repeats the last three columns of the region test. It can be true
              // here when only the region id or value is set, in which case the region is built
              // with a null administrative center.
              if (query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42)) {
                administrativeCenter2 = null;
              }
              else {
                administrativeCenter2 = new AdministrativeCenterEntity(new LocalityTypeEntity(query.getInt(columnIndex41), query.getString(columnIndex42)), query.getString(columnIndex40));
              }
              regionEntity2 = new RegionEntity(int4, string26, administrativeCenter2);
            }
            DistrictEntity districtEntity;
            // District, locality type and street type each follow the same pair rule: null only
            // when both the id and the value column are NULL, otherwise built from both columns,
            // whichever of them is NULL.
            if (query.isNull(columnIndex43) && query.isNull(columnIndex44)) {
              districtEntity = null;
            }
            else {
              districtEntity = new DistrictEntity(query.getInt(columnIndex43), query.getString(columnIndex44));
            }
            LocalityTypeEntity localityTypeEntity;
            if (query.isNull(columnIndex45) && query.isNull(columnIndex46)) {
              localityTypeEntity = null;
            }
            else {
              localityTypeEntity = new LocalityTypeEntity(query.getInt(columnIndex45), query.getString(columnIndex46));
            }
            StreetTypeEntity streetTypeEntity;
            if (query.isNull(columnIndex47) && query.isNull(columnIndex48)) {
              streetTypeEntity = null;
            }
            else {
              streetTypeEntity = new StreetTypeEntity(query.getInt(columnIndex47), query.getString(columnIndex48));
            }
            // AddressEntity takes the four nested objects first (region, district, locality type,
            // street type), then the seven strings from locality name through formatted address.
            // Keep this order in step with the constructor if either changes.
            address = new AddressEntity(regionEntity2, districtEntity, localityTypeEntity, streetTypeEntity, string19, string20, string21, string22, string23, string24, string25);
          }
          // The taxation type and address built above become the last two arguments, after the
          // five unguarded text fields, so either can be null inside a non-null LegalDataEntity.
          legalDataEntity = new LegalDataEntity(string14, string15, string16, string17, string18, companyTaxationTypeEntity, address);
        }
        TariffEntity tariffEntity;
        // The tariff is null only when all eight tariff_ columns are NULL. Otherwise each field
        // below is read on its own with an isNull guard, so a tariff holding only a name gets null
        // for the other seven fields instead of zeros or empty text.
        if (query.isNull(columnIndex49) && query.isNull(columnIndex50) && query.isNull(columnIndex51) && query.isNull(columnIndex52) && query.isNull(columnIndex53) && query.isNull(columnIndex54) && query.isNull(columnIndex55) && query.isNull(columnIndex56)) {
          tariffEntity = null;
        }
        else {
          // The int columns go into Integer variables, autoboxed from getInt, so that NULL can
          // stay null. For example, a NULL tariff_capacity gives a null third Integer, not 0.
          Integer value;
          if (query.isNull(columnIndex49)) {
            value = null;
          }
          else {
            value = query.getInt(columnIndex49);
          }
          Integer value2;
          if (query.isNull(columnIndex50)) {
            value2 = null;
          }
          else {
            value2 = query.getInt(columnIndex50);
          }
          String string27;
          if (query.isNull(columnIndex51)) {
            string27 = null;
          }
          else {
            string27 = query.getString(columnIndex51);
          }
          String string28;
          if (query.isNull(columnIndex52)) {
            string28 = null;
          }
          else {
            string28 = query.getString(columnIndex52);
          }
          Integer value3;
          if (query.isNull(columnIndex53)) {
            value3 = null;
          }
          else {
            value3 = query.getInt(columnIndex53);
          }
          String string29;
          if (query.isNull(columnIndex54)) {
            string29 = null;
          }
          else {
            string29 = query.getString(columnIndex54);
          }
          Integer value4;
          if (query.isNull(columnIndex55)) {
            value4 = null;
          }
          else {
            value4 = query.getInt(columnIndex55);
          }
          String string30;
          if (query.isNull(columnIndex56)) {
            string30 = null;
          }
          else {
            string30 = query.getString(columnIndex56);
          }
          // The constructor takes the eight values in column order 49 to 56: billing id, actual
          // tariff id, name, short name, capacity, shipping date, validity period and trading
          // type.
          tariffEntity = new TariffEntity(value, value2, string27, string28, value3, string29, value4, string30);
        }
        AddressEntity mailingAddress;
        // The mailing address is null only when all 18 mailing_address_ columns are NULL. It is
        // independent of the legal data, so an order can have a mailing address without legal
        // data, or the reverse.
        if (query.isNull(columnIndex57) && query.isNull(columnIndex58) && query.isNull(columnIndex59) && query.isNull(columnIndex60) && query.isNull(columnIndex61) && query.isNull(columnIndex62) && query.isNull(columnIndex63) && query.isNull(columnIndex64) && query.isNull(columnIndex65) && query.isNull(columnIndex66) && query.isNull(columnIndex67) && query.isNull(columnIndex68) && query.isNull(columnIndex69) && query.isNull(columnIndex70) && query.isNull(columnIndex71) && query.isNull(columnIndex72) && query.isNull(columnIndex73) && query.isNull(columnIndex74)) {
          mailingAddress = null;
        }
        else {
          final String string31 = query.getString(columnIndex57);
          final String string32 = query.getString(columnIndex58);
          final String string33 = query.getString(columnIndex59);
          final String string34 = query.getString(columnIndex60);
          final String string35 = query.getString(columnIndex61);
          final String string36 = query.getString(columnIndex62);
          final String string37 = query.getString(columnIndex63);
          RegionEntity regionEntity3;
          // Same rule as the legal address region, shifted to columns 64 to 68: the region exists
          // if any of its five columns holds a value. Its administrative center then needs at
          // least one of columns 66 to 68 to be non-NULL.
          if (query.isNull(columnIndex64) && query.isNull(columnIndex65) && query.isNull(columnIndex66) && query.isNull(columnIndex67) && query.isNull(columnIndex68)) {
            regionEntity3 = null;
          }
          else {
            final int int5 = query.getInt(columnIndex64);
            final String string38 = query.getString(columnIndex65);
            AdministrativeCenterEntity administrativeCenter3;
            if (query.isNull(columnIndex66) && query.isNull(columnIndex67) && query.isNull(columnIndex68)) {
              administrativeCenter3 = null;
            }
            else {
              administrativeCenter3 = new AdministrativeCenterEntity(new LocalityTypeEntity(query.getInt(columnIndex67), query.getString(columnIndex68)), query.getString(columnIndex66));
            }
            regionEntity3 = new RegionEntity(int5, string38, administrativeCenter3);
          }
          DistrictEntity districtEntity2;
          // District, locality type and street type for the mailing address use columns 69 to 74,
          // each pair null only when both of its columns are NULL.
          if (query.isNull(columnIndex69) && query.isNull(columnIndex70)) {
            districtEntity2 = null;
          }
          else {
            districtEntity2 = new DistrictEntity(query.getInt(columnIndex69), query.getString(columnIndex70));
          }
          LocalityTypeEntity localityTypeEntity2;
          if (query.isNull(columnIndex71) && query.isNull(columnIndex72)) {
            localityTypeEntity2 = null;
          }
          else {
            localityTypeEntity2 = new LocalityTypeEntity(query.getInt(columnIndex71), query.getString(columnIndex72));
          }
          StreetTypeEntity streetTypeEntity2;
          if (query.isNull(columnIndex73) && query.isNull(columnIndex74)) {
            streetTypeEntity2 = null;
          }
          else {
            streetTypeEntity2 = new StreetTypeEntity(query.getInt(columnIndex73), query.getString(columnIndex74));
          }
          // Built exactly like the legal data address, with the four nested objects first and then
          // the seven text parts read from columns 57 to 63.
          mailingAddress = new AddressEntity(regionEntity3, districtEntity2, localityTypeEntity2, streetTypeEntity2, string31, string32, string33, string34, string35, string36, string37);
        }
        // The constructor's argument order does not follow column order: the nested objects come
        // after status, the parsed meteringPoints list sits between the tariff and the mailing
        // address, and the three nullable timestamps close the list. A change to
        // EnergyOrderEntity's constructor has to be matched here and in the two other mapping
        // methods.
        energyOrderEntity = new EnergyOrderEntity(int1, int2, string, string2, string3, string4, string5, string6, string7, string8, regionEntity, distributionSystemOperatorEntity, supplierCompanyEntity, legalDataEntity, tariffEntity, list, mailingAddress, string10, string11, string12);
      }
      else {
        // Reached only when the query returned no rows, so a null result means that no matching
        // order was found, not that a read failed; failures throw instead.
        energyOrderEntity = null;
      }
      return energyOrderEntity;
    }
    finally {
      // Closing here, rather than before the return, means the cursor is closed after the entity
      // has been fully built. It also runs when a column lookup or a constructor throws, so no
      // exit path leaves the cursor open.
      query.close();
    }
  }
  
  /**
   * Reached when variant is 1. It performs the same steps as readOrder and gives the same result:
   * the first row mapped to an EnergyOrderEntity, or null when there are no rows. Changes to
   * column names, null rules or constructor order must be made here as well as in readOrder and
   * readAll.
   */
  private EnergyOrderEntity readOrderRow() {
    final EnergyOrderDao_Impl dao = this.dao;
    // Runs the shared statement on dao.database without copying or cancellation, just as readOrder
    // does, and takes ownership of the returned cursor until the finally block closes it.
    final Cursor query = DBUtil.query(dao.database, this.statement, false, null);
    try {
      // All 74 column names are resolved before the cursor moves, so any missing column aborts
      // this variant with an exception before any entity is built.
      final int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
      final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "backendId");
      final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "orderId");
      final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "orderNumber");
      final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "applicationType");
      final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "businessEntityForm");
      final int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "productType");
      final int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "createdOn");
      final int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "number");
      final int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "status");
      final int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "meteringPoints");
      final int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "modifiedOn");
      final int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "tariffResetOn");
      final int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "submittedOn");
      final int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "region_id");
      final int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "region_value");
      final int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "region_administrative_center_localityName");
      final int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "region_administrative_center_locality_type_id");
      final int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "region_administrative_center_locality_type_value");
      final int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "operator_id");
      final int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "operator_value");
      final int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "supplier_id");
      final int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "supplier_value");
      final int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_legalNumber");
      final int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_vatNumber");
      final int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_email");
      final int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_businessName");
      final int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_legalEntityType");
      final int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_company_taxation_type_id");
      final int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_company_taxation_type_value");
      final int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_localityName");
      final int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_streetName");
      final int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_house");
      final int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_building");
      final int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_apartment");
      final int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_postalCode");
      final int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_formattedAddress");
      final int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_id");
      final int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_value");
      final int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_administrative_center_localityName");
      final int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_administrative_center_locality_type_id");
      final int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_administrative_center_locality_type_value");
      final int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_district_id");
      final int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_district_value");
      final int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_locality_type_id");
      final int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_locality_type_value");
      final int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_street_type_id");
      final int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_street_type_value");
      final int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, "tariff_tariffBillingId");
      final int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, "tariff_actualTariffId");
      final int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, "tariff_tariffName");
      final int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, "tariff_tariffShortName");
      final int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query, "tariff_capacity");
      final int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query, "tariff_shippingDate");
      final int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query, "tariff_validityPeriod");
      final int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query, "tariff_tradingType");
      final int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_localityName");
      final int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_streetName");
      final int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_house");
      final int columnIndex60 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_building");
      final int columnIndex61 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_apartment");
      final int columnIndex62 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_postalCode");
      final int columnIndex63 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_formattedAddress");
      final int columnIndex64 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_id");
      final int columnIndex65 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_value");
      final int columnIndex66 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_administrative_center_localityName");
      final int columnIndex67 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_administrative_center_locality_type_id");
      final int columnIndex68 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_administrative_center_locality_type_value");
      final int columnIndex69 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_district_id");
      final int columnIndex70 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_district_value");
      final int columnIndex71 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_locality_type_id");
      final int columnIndex72 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_locality_type_value");
      final int columnIndex73 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_street_type_id");
      final int columnIndex74 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_street_type_value");
      EnergyOrderEntity energyOrderEntity;
      // Only the first row is mapped; an empty result skips straight to the null assignment in the
      // else branch.
      if (query.moveToFirst()) {
        final int int1 = query.getInt(columnIndex);
        final int int2 = query.getInt(columnIndex2);
        final String string = query.getString(columnIndex3);
        String string2;
        if (query.isNull(columnIndex4)) {
          string2 = null;
        }
        else {
          string2 = query.getString(columnIndex4);
        }
        final String string3 = query.getString(columnIndex5);
        final String string4 = query.getString(columnIndex6);
        final String string5 = query.getString(columnIndex7);
        final String string6 = query.getString(columnIndex8);
        final String string7 = query.getString(columnIndex9);
        final String string8 = query.getString(columnIndex10);
        String string9;
        if (query.isNull(columnIndex11)) {
          string9 = null;
        }
        else {
          string9 = query.getString(columnIndex11);
        }
        // The stored meteringPoints text, or null when the column is NULL, is turned into the
        // entity's list by the DAO's converter, the same object readOrder and readAll use.
        final List list = dao.cache.parseList(string9);
        String string10;
        if (query.isNull(columnIndex12)) {
          string10 = null;
        }
        else {
          string10 = query.getString(columnIndex12);
        }
        String string11;
        if (query.isNull(columnIndex13)) {
          string11 = null;
        }
        else {
          string11 = query.getString(columnIndex13);
        }
        String string12;
        if (query.isNull(columnIndex14)) {
          string12 = null;
        }
        else {
          string12 = query.getString(columnIndex14);
        }
        // As in readOrder, the order's region is always built, and only its administrative center
        // is optional, null when columns 17 to 19 are all NULL.
        final int int3 = query.getInt(columnIndex15);
        final String string13 = query.getString(columnIndex16);
        AdministrativeCenterEntity administrativeCenter;
        if (query.isNull(columnIndex17) && query.isNull(columnIndex18) && query.isNull(columnIndex19)) {
          administrativeCenter = null;
        }
        else {
          administrativeCenter = new AdministrativeCenterEntity(new LocalityTypeEntity(query.getInt(columnIndex18), query.getString(columnIndex19)), query.getString(columnIndex17));
        }
        final RegionEntity regionEntity = new RegionEntity(int3, string13, administrativeCenter);
        final DistributionSystemOperatorEntity distributionSystemOperatorEntity = new DistributionSystemOperatorEntity(query.getInt(columnIndex20), query.getString(columnIndex21));
        final SupplierCompanyEntity supplierCompanyEntity = new SupplierCompanyEntity(query.getInt(columnIndex22), query.getString(columnIndex23));
        LegalDataEntity legalDataEntity;
        // Legal data is null only if all 25 columns from 24 to 48 are NULL, so a value in any
        // legal address column alone is enough to produce a LegalDataEntity.
        if (query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27) && query.isNull(columnIndex28) && query.isNull(columnIndex29) && query.isNull(columnIndex30) && query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35) && query.isNull(columnIndex36) && query.isNull(columnIndex37) && query.isNull(columnIndex38) && query.isNull(columnIndex39) && query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42) && query.isNull(columnIndex43) && query.isNull(columnIndex44) && query.isNull(columnIndex45) && query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48)) {
          legalDataEntity = null;
        }
        else {
          final String string14 = query.getString(columnIndex24);
          final String string15 = query.getString(columnIndex25);
          final String string16 = query.getString(columnIndex26);
          final String string17 = query.getString(columnIndex27);
          final String string18 = query.getString(columnIndex28);
          CompanyTaxationTypeEntity companyTaxationTypeEntity;
          if (query.isNull(columnIndex29) && query.isNull(columnIndex30)) {
            companyTaxationTypeEntity = null;
          }
          else {
            companyTaxationTypeEntity = new CompanyTaxationTypeEntity(query.getInt(columnIndex29), query.getString(columnIndex30));
          }
          AddressEntity address;
          // The nested legal address needs at least one non-NULL value among columns 31 to 48 to
          // be built; otherwise the LegalDataEntity is built with a null address.
          if (query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35) && query.isNull(columnIndex36) && query.isNull(columnIndex37) && query.isNull(columnIndex38) && query.isNull(columnIndex39) && query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42) && query.isNull(columnIndex43) && query.isNull(columnIndex44) && query.isNull(columnIndex45) && query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48)) {
            address = null;
          }
          else {
            final String string19 = query.getString(columnIndex31);
            final String string20 = query.getString(columnIndex32);
            final String string21 = query.getString(columnIndex33);
            final String string22 = query.getString(columnIndex34);
            final String string23 = query.getString(columnIndex35);
            final String string24 = query.getString(columnIndex36);
            final String string25 = query.getString(columnIndex37);
            RegionEntity regionEntity2;
            if (query.isNull(columnIndex38) && query.isNull(columnIndex39) && query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42)) {
              regionEntity2 = null;
            }
            else {
              final int int4 = query.getInt(columnIndex38);
              final String string26 = query.getString(columnIndex39);
              AdministrativeCenterEntity administrativeCenter2;
              if (query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42)) {
                administrativeCenter2 = null;
              }
              else {
                administrativeCenter2 = new AdministrativeCenterEntity(new LocalityTypeEntity(query.getInt(columnIndex41), query.getString(columnIndex42)), query.getString(columnIndex40));
              }
              regionEntity2 = new RegionEntity(int4, string26, administrativeCenter2);
            }
            DistrictEntity districtEntity;
            if (query.isNull(columnIndex43) && query.isNull(columnIndex44)) {
              districtEntity = null;
            }
            else {
              districtEntity = new DistrictEntity(query.getInt(columnIndex43), query.getString(columnIndex44));
            }
            LocalityTypeEntity localityTypeEntity;
            if (query.isNull(columnIndex45) && query.isNull(columnIndex46)) {
              localityTypeEntity = null;
            }
            else {
              localityTypeEntity = new LocalityTypeEntity(query.getInt(columnIndex45), query.getString(columnIndex46));
            }
            StreetTypeEntity streetTypeEntity;
            if (query.isNull(columnIndex47) && query.isNull(columnIndex48)) {
              streetTypeEntity = null;
            }
            else {
              streetTypeEntity = new StreetTypeEntity(query.getInt(columnIndex47), query.getString(columnIndex48));
            }
            address = new AddressEntity(regionEntity2, districtEntity, localityTypeEntity, streetTypeEntity, string19, string20, string21, string22, string23, string24, string25);
          }
          legalDataEntity = new LegalDataEntity(string14, string15, string16, string17, string18, companyTaxationTypeEntity, address);
        }
        TariffEntity tariffEntity;
        // The tariff is optional as a whole, yet its fields are individually nullable through
        // boxed Integers and guarded Strings, unlike the unguarded text of the legal data and
        // address.
        if (query.isNull(columnIndex49) && query.isNull(columnIndex50) && query.isNull(columnIndex51) && query.isNull(columnIndex52) && query.isNull(columnIndex53) && query.isNull(columnIndex54) && query.isNull(columnIndex55) && query.isNull(columnIndex56)) {
          tariffEntity = null;
        }
        else {
          Integer value;
          if (query.isNull(columnIndex49)) {
            value = null;
          }
          else {
            value = query.getInt(columnIndex49);
          }
          Integer value2;
          if (query.isNull(columnIndex50)) {
            value2 = null;
          }
          else {
            value2 = query.getInt(columnIndex50);
          }
          String string27;
          if (query.isNull(columnIndex51)) {
            string27 = null;
          }
          else {
            string27 = query.getString(columnIndex51);
          }
          String string28;
          if (query.isNull(columnIndex52)) {
            string28 = null;
          }
          else {
            string28 = query.getString(columnIndex52);
          }
          Integer value3;
          if (query.isNull(columnIndex53)) {
            value3 = null;
          }
          else {
            value3 = query.getInt(columnIndex53);
          }
          String string29;
          if (query.isNull(columnIndex54)) {
            string29 = null;
          }
          else {
            string29 = query.getString(columnIndex54);
          }
          Integer value4;
          if (query.isNull(columnIndex55)) {
            value4 = null;
          }
          else {
            value4 = query.getInt(columnIndex55);
          }
          String string30;
          if (query.isNull(columnIndex56)) {
            string30 = null;
          }
          else {
            string30 = query.getString(columnIndex56);
          }
          tariffEntity = new TariffEntity(value, value2, string27, string28, value3, string29, value4, string30);
        }
        AddressEntity mailingAddress;
        // The mailing address follows the legal address rules on columns 57 to 74 and does not
        // depend on whether legal data was found.
        if (query.isNull(columnIndex57) && query.isNull(columnIndex58) && query.isNull(columnIndex59) && query.isNull(columnIndex60) && query.isNull(columnIndex61) && query.isNull(columnIndex62) && query.isNull(columnIndex63) && query.isNull(columnIndex64) && query.isNull(columnIndex65) && query.isNull(columnIndex66) && query.isNull(columnIndex67) && query.isNull(columnIndex68) && query.isNull(columnIndex69) && query.isNull(columnIndex70) && query.isNull(columnIndex71) && query.isNull(columnIndex72) && query.isNull(columnIndex73) && query.isNull(columnIndex74)) {
          mailingAddress = null;
        }
        else {
          final String string31 = query.getString(columnIndex57);
          final String string32 = query.getString(columnIndex58);
          final String string33 = query.getString(columnIndex59);
          final String string34 = query.getString(columnIndex60);
          final String string35 = query.getString(columnIndex61);
          final String string36 = query.getString(columnIndex62);
          final String string37 = query.getString(columnIndex63);
          RegionEntity regionEntity3;
          if (query.isNull(columnIndex64) && query.isNull(columnIndex65) && query.isNull(columnIndex66) && query.isNull(columnIndex67) && query.isNull(columnIndex68)) {
            regionEntity3 = null;
          }
          else {
            final int int5 = query.getInt(columnIndex64);
            final String string38 = query.getString(columnIndex65);
            AdministrativeCenterEntity administrativeCenter3;
            if (query.isNull(columnIndex66) && query.isNull(columnIndex67) && query.isNull(columnIndex68)) {
              administrativeCenter3 = null;
            }
            else {
              administrativeCenter3 = new AdministrativeCenterEntity(new LocalityTypeEntity(query.getInt(columnIndex67), query.getString(columnIndex68)), query.getString(columnIndex66));
            }
            regionEntity3 = new RegionEntity(int5, string38, administrativeCenter3);
          }
          DistrictEntity districtEntity2;
          if (query.isNull(columnIndex69) && query.isNull(columnIndex70)) {
            districtEntity2 = null;
          }
          else {
            districtEntity2 = new DistrictEntity(query.getInt(columnIndex69), query.getString(columnIndex70));
          }
          LocalityTypeEntity localityTypeEntity2;
          if (query.isNull(columnIndex71) && query.isNull(columnIndex72)) {
            localityTypeEntity2 = null;
          }
          else {
            localityTypeEntity2 = new LocalityTypeEntity(query.getInt(columnIndex71), query.getString(columnIndex72));
          }
          StreetTypeEntity streetTypeEntity2;
          if (query.isNull(columnIndex73) && query.isNull(columnIndex74)) {
            streetTypeEntity2 = null;
          }
          else {
            streetTypeEntity2 = new StreetTypeEntity(query.getInt(columnIndex73), query.getString(columnIndex74));
          }
          mailingAddress = new AddressEntity(regionEntity3, districtEntity2, localityTypeEntity2, streetTypeEntity2, string31, string32, string33, string34, string35, string36, string37);
        }
        // Constructor arguments must stay in the same order as in readOrder and readAll: ids, text
        // fields, region, operator, supplier, legal data, tariff, metering list, mailing address,
        // then the three timestamps.
        energyOrderEntity = new EnergyOrderEntity(int1, int2, string, string2, string3, string4, string5, string6, string7, string8, regionEntity, distributionSystemOperatorEntity, supplierCompanyEntity, legalDataEntity, tariffEntity, list, mailingAddress, string10, string11, string12);
      }
      else {
        // A null return from this path means that the query matched no rows.
        energyOrderEntity = null;
      }
      return energyOrderEntity;
    }
    finally {
      // Closes the cursor on every exit, including exceptions thrown while resolving columns or
      // building entities; the statement itself stays open for later calls.
      query.close();
    }
  }

  /**
   * Reached for every variant other than 0 and 1. It maps every row into a new ArrayList in cursor
   * order and returns it, so an empty result gives an empty list, never null. It is public, unlike
   * the single-row readers, so it can also be called directly without going through call().
   */
  public final ArrayList readAll() {
    final EnergyOrderDao_Impl dao = this.dao;
    // Same query call as the single-row readers: no cursor copy and no cancellation signal, on the
    // statement this reader holds.
    final Cursor query = DBUtil.query(dao.database, this.statement, false, null);
    try {
      // Column indexes are resolved once, before the loop, and then reused for every row, so a
      // missing name fails the whole read before any entity is added.
      final int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
      final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "backendId");
      final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "orderId");
      final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "orderNumber");
      final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "applicationType");
      final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "businessEntityForm");
      final int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "productType");
      final int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "createdOn");
      final int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "number");
      final int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "status");
      final int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "meteringPoints");
      final int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "modifiedOn");
      final int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "tariffResetOn");
      final int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "submittedOn");
      final int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "region_id");
      final int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "region_value");
      final int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "region_administrative_center_localityName");
      final int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "region_administrative_center_locality_type_id");
      final int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "region_administrative_center_locality_type_value");
      final int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "operator_id");
      final int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "operator_value");
      final int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "supplier_id");
      final int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "supplier_value");
      final int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_legalNumber");
      final int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_vatNumber");
      final int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_email");
      final int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_businessName");
      final int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_legalEntityType");
      final int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_company_taxation_type_id");
      final int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_company_taxation_type_value");
      final int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_localityName");
      final int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_streetName");
      final int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_house");
      final int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_building");
      final int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_apartment");
      final int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_postalCode");
      final int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_formattedAddress");
      final int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_id");
      final int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_value");
      final int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_administrative_center_localityName");
      final int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_administrative_center_locality_type_id");
      final int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_region_administrative_center_locality_type_value");
      final int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_district_id");
      final int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_district_value");
      final int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_locality_type_id");
      final int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_locality_type_value");
      final int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_street_type_id");
      final int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, "legal_data_address_street_type_value");
      final int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, "tariff_tariffBillingId");
      final int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, "tariff_actualTariffId");
      final int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, "tariff_tariffName");
      final int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, "tariff_tariffShortName");
      final int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query, "tariff_capacity");
      final int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query, "tariff_shippingDate");
      final int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query, "tariff_validityPeriod");
      final int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query, "tariff_tradingType");
      final int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_localityName");
      final int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_streetName");
      final int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_house");
      final int columnIndex60 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_building");
      final int columnIndex61 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_apartment");
      final int columnIndex62 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_postalCode");
      final int columnIndex63 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_formattedAddress");
      final int columnIndex64 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_id");
      final int columnIndex65 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_value");
      final int columnIndex66 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_administrative_center_localityName");
      final int columnIndex67 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_administrative_center_locality_type_id");
      final int columnIndex68 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_region_administrative_center_locality_type_value");
      final int columnIndex69 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_district_id");
      final int columnIndex70 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_district_value");
      final int columnIndex71 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_locality_type_id");
      final int columnIndex72 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_locality_type_value");
      final int columnIndex73 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_street_type_id");
      final int columnIndex74 = CursorUtil.getColumnIndexOrThrow(query, "mailing_address_street_type_value");
      // The list is presized to the cursor's row count, so the loop below adds entities without
      // resizing; with zero rows it starts and stays empty.
      final ArrayList<EnergyOrderEntity> value2 = new ArrayList<EnergyOrderEntity>(query.getCount());
      // A fresh cursor is positioned before the first row, so the first moveToNext lands on row
      // one and the loop ends after the last row. Each pass builds one entity from the current row
      // alone, with no state carried between rows.
      while (query.moveToNext()) {
        final int int1 = query.getInt(columnIndex);
        final int int2 = query.getInt(columnIndex2);
        final String string = query.getString(columnIndex3);
        String string2;
        if (query.isNull(columnIndex4)) {
          string2 = null;
        }
        else {
          string2 = query.getString(columnIndex4);
        }
        final String string3 = query.getString(columnIndex5);
        final String string4 = query.getString(columnIndex6);
        final String string5 = query.getString(columnIndex7);
        final String string6 = query.getString(columnIndex8);
        final String string7 = query.getString(columnIndex9);
        final String string8 = query.getString(columnIndex10);
        String string9;
        if (query.isNull(columnIndex11)) {
          string9 = null;
        }
        else {
          string9 = query.getString(columnIndex11);
        }
        // The converter is called once per row, so a result of, say, 20 orders makes 20 parseList
        // calls, each on that row's meteringPoints text or on null.
        final List list = dao.cache.parseList(string9);
        String string10;
        if (query.isNull(columnIndex12)) {
          string10 = null;
        }
        else {
          string10 = query.getString(columnIndex12);
        }
        String string11;
        if (query.isNull(columnIndex13)) {
          string11 = null;
        }
        else {
          string11 = query.getString(columnIndex13);
        }
        String string12;
        if (query.isNull(columnIndex14)) {
          string12 = null;
        }
        else {
          string12 = query.getString(columnIndex14);
        }
        // Region, operator and supplier are built for every row without null checks, as in the
        // single-row readers, so none of them is null in any list element.
        final int int3 = query.getInt(columnIndex15);
        final String string13 = query.getString(columnIndex16);
        AdministrativeCenterEntity administrativeCenter;
        if (query.isNull(columnIndex17) && query.isNull(columnIndex18) && query.isNull(columnIndex19)) {
          administrativeCenter = null;
        }
        else {
          administrativeCenter = new AdministrativeCenterEntity(new LocalityTypeEntity(query.getInt(columnIndex18), query.getString(columnIndex19)), query.getString(columnIndex17));
        }
        final RegionEntity regionEntity = new RegionEntity(int3, string13, administrativeCenter);
        final DistributionSystemOperatorEntity distributionSystemOperatorEntity = new DistributionSystemOperatorEntity(query.getInt(columnIndex20), query.getString(columnIndex21));
        final SupplierCompanyEntity supplierCompanyEntity = new SupplierCompanyEntity(query.getInt(columnIndex22), query.getString(columnIndex23));
        LegalDataEntity legalDataEntity;
        // The same 25-column test as in readOrder decides whether each row's legal data exists, so
        // rows in one list can mix null and non-null legal data.
        if (query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27) && query.isNull(columnIndex28) && query.isNull(columnIndex29) && query.isNull(columnIndex30) && query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35) && query.isNull(columnIndex36) && query.isNull(columnIndex37) && query.isNull(columnIndex38) && query.isNull(columnIndex39) && query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42) && query.isNull(columnIndex43) && query.isNull(columnIndex44) && query.isNull(columnIndex45) && query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48)) {
          legalDataEntity = null;
        }
        else {
          final String string14 = query.getString(columnIndex24);
          final String string15 = query.getString(columnIndex25);
          final String string16 = query.getString(columnIndex26);
          final String string17 = query.getString(columnIndex27);
          final String string18 = query.getString(columnIndex28);
          CompanyTaxationTypeEntity companyTaxationTypeEntity;
          if (query.isNull(columnIndex29) && query.isNull(columnIndex30)) {
            companyTaxationTypeEntity = null;
          }
          else {
            companyTaxationTypeEntity = new CompanyTaxationTypeEntity(query.getInt(columnIndex29), query.getString(columnIndex30));
          }
          AddressEntity address;
          // Per row, the legal address is null only when columns 31 to 48 are all NULL, checked
          // again inside the non-null legal data branch.
          if (query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35) && query.isNull(columnIndex36) && query.isNull(columnIndex37) && query.isNull(columnIndex38) && query.isNull(columnIndex39) && query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42) && query.isNull(columnIndex43) && query.isNull(columnIndex44) && query.isNull(columnIndex45) && query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48)) {
            address = null;
          }
          else {
            final String string19 = query.getString(columnIndex31);
            final String string20 = query.getString(columnIndex32);
            final String string21 = query.getString(columnIndex33);
            final String string22 = query.getString(columnIndex34);
            final String string23 = query.getString(columnIndex35);
            final String string24 = query.getString(columnIndex36);
            final String string25 = query.getString(columnIndex37);
            RegionEntity regionEntity2;
            // A region inside the legal address exists when any of columns 38 to 42 holds a value;
            // its administrative center additionally needs a value among columns 40 to 42.
            if (query.isNull(columnIndex38) && query.isNull(columnIndex39) && query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42)) {
              regionEntity2 = null;
            }
            else {
              final int int4 = query.getInt(columnIndex38);
              final String string26 = query.getString(columnIndex39);
              AdministrativeCenterEntity administrativeCenter2;
              if (query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42)) {
                administrativeCenter2 = null;
              }
              else {
                administrativeCenter2 = new AdministrativeCenterEntity(new LocalityTypeEntity(query.getInt(columnIndex41), query.getString(columnIndex42)), query.getString(columnIndex40));
              }
              regionEntity2 = new RegionEntity(int4, string26, administrativeCenter2);
            }
            DistrictEntity districtEntity;
            if (query.isNull(columnIndex43) && query.isNull(columnIndex44)) {
              districtEntity = null;
            }
            else {
              districtEntity = new DistrictEntity(query.getInt(columnIndex43), query.getString(columnIndex44));
            }
            LocalityTypeEntity localityTypeEntity;
            if (query.isNull(columnIndex45) && query.isNull(columnIndex46)) {
              localityTypeEntity = null;
            }
            else {
              localityTypeEntity = new LocalityTypeEntity(query.getInt(columnIndex45), query.getString(columnIndex46));
            }
            StreetTypeEntity streetTypeEntity;
            if (query.isNull(columnIndex47) && query.isNull(columnIndex48)) {
              streetTypeEntity = null;
            }
            else {
              streetTypeEntity = new StreetTypeEntity(query.getInt(columnIndex47), query.getString(columnIndex48));
            }
            address = new AddressEntity(regionEntity2, districtEntity, localityTypeEntity, streetTypeEntity, string19, string20, string21, string22, string23, string24, string25);
          }
          legalDataEntity = new LegalDataEntity(string14, string15, string16, string17, string18, companyTaxationTypeEntity, address);
        }
        TariffEntity tariffEntity;
        // Each row's tariff is null only when all eight tariff columns are NULL. The Integer and
        // String variables below are renumbered from value3, because value2 already names the
        // result list, but they map the same columns, 49 to 56.
        if (query.isNull(columnIndex49) && query.isNull(columnIndex50) && query.isNull(columnIndex51) && query.isNull(columnIndex52) && query.isNull(columnIndex53) && query.isNull(columnIndex54) && query.isNull(columnIndex55) && query.isNull(columnIndex56)) {
          tariffEntity = null;
        }
        else {
          Integer value3;
          if (query.isNull(columnIndex49)) {
            value3 = null;
          }
          else {
            value3 = query.getInt(columnIndex49);
          }
          Integer value4;
          if (query.isNull(columnIndex50)) {
            value4 = null;
          }
          else {
            value4 = query.getInt(columnIndex50);
          }
          String string27;
          if (query.isNull(columnIndex51)) {
            string27 = null;
          }
          else {
            string27 = query.getString(columnIndex51);
          }
          String string28;
          if (query.isNull(columnIndex52)) {
            string28 = null;
          }
          else {
            string28 = query.getString(columnIndex52);
          }
          Integer value5;
          if (query.isNull(columnIndex53)) {
            value5 = null;
          }
          else {
            value5 = query.getInt(columnIndex53);
          }
          String string29;
          if (query.isNull(columnIndex54)) {
            string29 = null;
          }
          else {
            string29 = query.getString(columnIndex54);
          }
          Integer value6;
          if (query.isNull(columnIndex55)) {
            value6 = null;
          }
          else {
            value6 = query.getInt(columnIndex55);
          }
          String string30;
          if (query.isNull(columnIndex56)) {
            string30 = null;
          }
          else {
            string30 = query.getString(columnIndex56);
          }
          // Arguments follow column order 49 to 56, matching the TariffEntity built in readOrder
          // and readOrderRow.
          tariffEntity = new TariffEntity(value3, value4, string27, string28, value5, string29, value6, string30);
        }
        AddressEntity mailingAddress;
        // The mailing address is built per row from columns 57 to 74 and is null only when every
        // one of them is NULL.
        if (query.isNull(columnIndex57) && query.isNull(columnIndex58) && query.isNull(columnIndex59) && query.isNull(columnIndex60) && query.isNull(columnIndex61) && query.isNull(columnIndex62) && query.isNull(columnIndex63) && query.isNull(columnIndex64) && query.isNull(columnIndex65) && query.isNull(columnIndex66) && query.isNull(columnIndex67) && query.isNull(columnIndex68) && query.isNull(columnIndex69) && query.isNull(columnIndex70) && query.isNull(columnIndex71) && query.isNull(columnIndex72) && query.isNull(columnIndex73) && query.isNull(columnIndex74)) {
          mailingAddress = null;
        }
        else {
          final String string31 = query.getString(columnIndex57);
          final String string32 = query.getString(columnIndex58);
          final String string33 = query.getString(columnIndex59);
          final String string34 = query.getString(columnIndex60);
          final String string35 = query.getString(columnIndex61);
          final String string36 = query.getString(columnIndex62);
          final String string37 = query.getString(columnIndex63);
          RegionEntity regionEntity3;
          if (query.isNull(columnIndex64) && query.isNull(columnIndex65) && query.isNull(columnIndex66) && query.isNull(columnIndex67) && query.isNull(columnIndex68)) {
            regionEntity3 = null;
          }
          else {
            final int int5 = query.getInt(columnIndex64);
            final String string38 = query.getString(columnIndex65);
            AdministrativeCenterEntity administrativeCenter3;
            if (query.isNull(columnIndex66) && query.isNull(columnIndex67) && query.isNull(columnIndex68)) {
              administrativeCenter3 = null;
            }
            else {
              administrativeCenter3 = new AdministrativeCenterEntity(new LocalityTypeEntity(query.getInt(columnIndex67), query.getString(columnIndex68)), query.getString(columnIndex66));
            }
            regionEntity3 = new RegionEntity(int5, string38, administrativeCenter3);
          }
          DistrictEntity districtEntity2;
          if (query.isNull(columnIndex69) && query.isNull(columnIndex70)) {
            districtEntity2 = null;
          }
          else {
            districtEntity2 = new DistrictEntity(query.getInt(columnIndex69), query.getString(columnIndex70));
          }
          LocalityTypeEntity localityTypeEntity2;
          if (query.isNull(columnIndex71) && query.isNull(columnIndex72)) {
            localityTypeEntity2 = null;
          }
          else {
            localityTypeEntity2 = new LocalityTypeEntity(query.getInt(columnIndex71), query.getString(columnIndex72));
          }
          StreetTypeEntity streetTypeEntity2;
          if (query.isNull(columnIndex73) && query.isNull(columnIndex74)) {
            streetTypeEntity2 = null;
          }
          else {
            streetTypeEntity2 = new StreetTypeEntity(query.getInt(columnIndex73), query.getString(columnIndex74));
          }
          // The mailing address takes its four nested objects first, then the seven text parts
          // from columns 57 to 63, the same layout as the legal address.
          mailingAddress = new AddressEntity(regionEntity3, districtEntity2, localityTypeEntity2, streetTypeEntity2, string31, string32, string33, string34, string35, string36, string37);
        }
        // Each entity is appended right after its row is mapped, so list order follows the
        // cursor's row order, which the statement's own ordering decides.
        value2.add(new EnergyOrderEntity(int1, int2, string, string2, string3, string4, string5, string6, string7, string8, regionEntity, distributionSystemOperatorEntity, supplierCompanyEntity, legalDataEntity, tariffEntity, list, mailingAddress, string10, string11, string12));
      }
      // The returned list is a new ArrayList made by this call; the reader keeps no reference to
      // it, so later calls return separate lists.
      return value2;
    }
    finally {
      // Closing in finally means an exception on, say, the fifth row still closes the cursor,
      // though the rows mapped before it are lost with the partly filled list.
      query.close();
    }
  }
  
  /**
   * Dispatches on the variant given to the constructor: 0 runs readOrder, 1 runs readOrderRow, and
   * any other value, negative ones included, runs readAll. Each call runs the query again on the
   * same statement and leaves the statement open.
   */
  @Override
  public final Object call() {
    final int variant = this.variant;
    switch (variant) {
      // Any variant other than 0 and 1 lands here, so the result is an ArrayList of every mapped
      // row.
      default: {
        return this.readAll();
      }
      case 1: {
        // This inner switch tests the same variant value, which is 1 on this path; 1 matches no
        // inner case, so control reaches the default branch and returns readOrderRow's result.
        switch (variant) {
          default: {
            return this.readOrderRow();
          }
          case 0: {
            return this.readOrder();
          }
        }
      }
      case 0: {
        // On this path the variant is 0, so the inner switch matches case 0 and returns
        // readOrder's result, the first row or null.
        switch (variant) {
          default: {
            return this.readOrderRow();
          }
          case 0: {
            return this.readOrder();
          }
        }
      }
    }
  }
}
