/*
 * Room adapters and one shared binder for energy_orders rows. The insert and update adapters each
 * hold the DAO so they can reach its MeteringPointsConverter. Both bind through bindOrder, which
 * flattens an order and its nested region, operator, supplier, legal data, tariff and mailing
 * address into 74 positional slots. The update adapter adds one more slot for its WHERE id. The
 * delete-all statement has no parameters.
 */
package com.welvivio.data.local.database.energy_order

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The INSERT half of EnergyOrderDao_Impl's upsert. An id of 0 lets SQLite assign the next id.
 */
class EnergyOrderInsertAdapter(
    private val dao: EnergyOrderDao_Impl,
    database: RoomDatabase,
) : EntityInsertionAdapter<EnergyOrderEntity>(database) {

    /**
     * nullif turns a bound 0 in the first slot into NULL, and any other id is inserted as given.
     * OR ABORT stops the statement with an error on a constraint conflict.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `energy_orders` (`id`,`backendId`,`orderId`,`orderNumber`,`applicationType`,`businessEntityForm`,`productType`,`createdOn`,`number`,`status`,`meteringPoints`,`modifiedOn`,`tariffResetOn`,`submittedOn`,`region_id`,`region_value`,`region_administrative_center_localityName`,`region_administrative_center_locality_type_id`,`region_administrative_center_locality_type_value`,`operator_id`,`operator_value`,`supplier_id`,`supplier_value`,`legal_data_legalNumber`,`legal_data_vatNumber`,`legal_data_email`,`legal_data_businessName`,`legal_data_legalEntityType`,`legal_data_company_taxation_type_id`,`legal_data_company_taxation_type_value`,`legal_data_address_localityName`,`legal_data_address_streetName`,`legal_data_address_house`,`legal_data_address_building`,`legal_data_address_apartment`,`legal_data_address_postalCode`,`legal_data_address_formattedAddress`,`legal_data_address_region_id`,`legal_data_address_region_value`,`legal_data_address_region_administrative_center_localityName`,`legal_data_address_region_administrative_center_locality_type_id`,`legal_data_address_region_administrative_center_locality_type_value`,`legal_data_address_district_id`,`legal_data_address_district_value`,`legal_data_address_locality_type_id`,`legal_data_address_locality_type_value`,`legal_data_address_street_type_id`,`legal_data_address_street_type_value`,`tariff_tariffBillingId`,`tariff_actualTariffId`,`tariff_tariffName`,`tariff_tariffShortName`,`tariff_capacity`,`tariff_shippingDate`,`tariff_validityPeriod`,`tariff_tradingType`,`mailing_address_localityName`,`mailing_address_streetName`,`mailing_address_house`,`mailing_address_building`,`mailing_address_apartment`,`mailing_address_postalCode`,`mailing_address_formattedAddress`,`mailing_address_region_id`,`mailing_address_region_value`,`mailing_address_region_administrative_center_localityName`,`mailing_address_region_administrative_center_locality_type_id`,`mailing_address_region_administrative_center_locality_type_value`,`mailing_address_district_id`,`mailing_address_district_value`,`mailing_address_locality_type_id`,`mailing_address_locality_type_value`,`mailing_address_street_type_id`,`mailing_address_street_type_value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: EnergyOrderEntity) {
        // bindOrder starts at slot 1, which matches the column order above. The insert needs no
        // further slot, so the returned next slot is ignored.
        statement.bindOrder(entity, dao.cache)
    }
}

/**
 * The UPDATE half of EnergyOrderDao_Impl's upsert; it rewrites the row with the entity's id.
 */
class EnergyOrderUpdateAdapter(
    private val dao: EnergyOrderDao_Impl,
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<EnergyOrderEntity>(database) {

    /**
     * The SET list has the same column order as the insert, so bindOrder fills slots 1 to 74 and
     * the WHERE id takes slot 75. There is no nullif here: an entity with id 0 is bound as 0 in
     * both SET and WHERE.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `energy_orders` SET `id` = ?,`backendId` = ?,`orderId` = ?,`orderNumber` = ?,`applicationType` = ?,`businessEntityForm` = ?,`productType` = ?,`createdOn` = ?,`number` = ?,`status` = ?,`meteringPoints` = ?,`modifiedOn` = ?,`tariffResetOn` = ?,`submittedOn` = ?,`region_id` = ?,`region_value` = ?,`region_administrative_center_localityName` = ?,`region_administrative_center_locality_type_id` = ?,`region_administrative_center_locality_type_value` = ?,`operator_id` = ?,`operator_value` = ?,`supplier_id` = ?,`supplier_value` = ?,`legal_data_legalNumber` = ?,`legal_data_vatNumber` = ?,`legal_data_email` = ?,`legal_data_businessName` = ?,`legal_data_legalEntityType` = ?,`legal_data_company_taxation_type_id` = ?,`legal_data_company_taxation_type_value` = ?,`legal_data_address_localityName` = ?,`legal_data_address_streetName` = ?,`legal_data_address_house` = ?,`legal_data_address_building` = ?,`legal_data_address_apartment` = ?,`legal_data_address_postalCode` = ?,`legal_data_address_formattedAddress` = ?,`legal_data_address_region_id` = ?,`legal_data_address_region_value` = ?,`legal_data_address_region_administrative_center_localityName` = ?,`legal_data_address_region_administrative_center_locality_type_id` = ?,`legal_data_address_region_administrative_center_locality_type_value` = ?,`legal_data_address_district_id` = ?,`legal_data_address_district_value` = ?,`legal_data_address_locality_type_id` = ?,`legal_data_address_locality_type_value` = ?,`legal_data_address_street_type_id` = ?,`legal_data_address_street_type_value` = ?,`tariff_tariffBillingId` = ?,`tariff_actualTariffId` = ?,`tariff_tariffName` = ?,`tariff_tariffShortName` = ?,`tariff_capacity` = ?,`tariff_shippingDate` = ?,`tariff_validityPeriod` = ?,`tariff_tradingType` = ?,`mailing_address_localityName` = ?,`mailing_address_streetName` = ?,`mailing_address_house` = ?,`mailing_address_building` = ?,`mailing_address_apartment` = ?,`mailing_address_postalCode` = ?,`mailing_address_formattedAddress` = ?,`mailing_address_region_id` = ?,`mailing_address_region_value` = ?,`mailing_address_region_administrative_center_localityName` = ?,`mailing_address_region_administrative_center_locality_type_id` = ?,`mailing_address_region_administrative_center_locality_type_value` = ?,`mailing_address_district_id` = ?,`mailing_address_district_value` = ?,`mailing_address_locality_type_id` = ?,`mailing_address_locality_type_value` = ?,`mailing_address_street_type_id` = ?,`mailing_address_street_type_value` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: EnergyOrderEntity) {
        val next = statement.bindOrder(entity, dao.cache)
        // next is 75 after the 74 columns.
        statement.bindLong(next, entity.id.toLong())
    }
}

/**
 * Empties energy_orders; DeleteAllCallable runs it in a transaction.
 */
class EnergyOrderDeleteAllStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM energy_orders"
}

/**
 * Binds the 74 columns in the order of the column lists above and returns the next free slot.
 */
internal fun SupportSQLiteStatement.bindOrder(order: EnergyOrderEntity, cache: MeteringPointsConverter): Int {
    // Each helper increments slot before it binds, because SQLite parameter indices start at 1.
    // After the last bind, slot equals the number of bound columns.
    var slot = 0
    // SupportSQLiteStatement binds integers only as long, so the value is widened. A null binds
    // NULL.
    fun int(value: Int?) {
        slot++
        if (value == null) bindNull(slot) else bindLong(slot, value.toLong())
    }
    fun text(value: String?) {
        slot++
        if (value == null) bindNull(slot) else bindString(slot, value)
    }
    // Always binds five slots, even for a null region, which then gets five NULLs. Every helper
    // binds a fixed count, so later slot numbers do not move.
    fun region(region: RegionEntity?) {
        int(region?.id)
        text(region?.value)
        text(region?.administrativeCenter?.localityName)
        int(region?.administrativeCenter?.localityType?.id)
        text(region?.administrativeCenter?.localityType?.value)
    }
    // Binds 18 slots: 7 text fields, then the region's 5, then an id and value each for district,
    // locality type and street type. A null address binds 18 NULLs.
    fun address(address: AddressEntity?) {
        text(address?.localityName)
        text(address?.streetName)
        text(address?.house)
        text(address?.building)
        text(address?.apartment)
        text(address?.postalCode)
        text(address?.formattedAddress)
        region(address?.region)
        int(address?.district?.id)
        text(address?.district?.value)
        int(address?.localityType?.id)
        text(address?.localityType?.value)
        int(address?.streetType?.id)
        text(address?.streetType?.value)
    }
    // The id is bound as it stands. In the insert, the nullif around slot 1 turns a 0 into NULL.
    int(order.id)
    int(order.backendId)
    text(order.orderId)
    text(order.orderNumber)
    text(order.applicationType)
    text(order.businessEntityForm)
    text(order.productType)
    text(order.createdOn)
    text(order.number)
    text(order.status)
    // The metering point list becomes one JSON text column through the DAO's converter. An empty
    // list gives the JSON text [], not NULL.
    text(cache.toJson(order.meteringPoints))
    text(order.modifiedOn)
    text(order.tariffResetOn)
    text(order.submittedOn)
    region(order.region)
    // operator and supplier are non-null in the entity, so their fields are read directly and take
    // slots 20 to 23.
    int(order.operator.id)
    text(order.operator.value)
    int(order.supplier.id)
    text(order.supplier.value)
    // A null legalData makes slots 24 to 30 NULL, and its address, slots 31 to 48, NULL as well.
    val legalData = order.legalData
    text(legalData?.legalNumber)
    text(legalData?.vatNumber)
    text(legalData?.email)
    text(legalData?.businessName)
    text(legalData?.legalEntityType)
    int(legalData?.companyTaxationType?.id)
    text(legalData?.companyTaxationType?.value)
    address(legalData?.address)
    // A null tariff makes slots 49 to 56 NULL.
    val tariff = order.tariff
    int(tariff?.tariffBillingId)
    int(tariff?.actualTariffId)
    text(tariff?.tariffName)
    text(tariff?.tariffShortName)
    int(tariff?.capacity)
    text(tariff?.shippingDate)
    int(tariff?.validityPeriod)
    text(tariff?.tradingType)
    // The mailing address fills slots 57 to 74.
    address(order.mailingAddress)
    // Returns 75, one past the last bound slot. The update adapter binds its WHERE id there.
    return slot + 1
}
