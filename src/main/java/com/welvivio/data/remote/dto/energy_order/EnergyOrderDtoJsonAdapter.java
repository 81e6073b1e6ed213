/*
 * Converts between JSON objects and EnergyOrderDto using Moshi. The constructor fixes an options
 * table, whose position order gives each key its index, and looks up one delegate adapter per
 * field type. fromJson matches each key against that table and hands the value to the matching
 * delegate. After the object ends, it checks that every required field arrived and then calls the
 * DTO constructor. toJson does the reverse, writing all eighteen keys in one fixed order. The
 * instance keeps only the delegates and the table, and neither method changes them.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.Types;

import com.welvivio.data.remote.dto.energy_order.address.AddressDto;
import com.welvivio.data.remote.dto.energy_order.address.RegionDto;
import com.welvivio.data.remote.dto.energy_order.tariffs.TariffDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class EnergyOrderDtoJsonAdapter extends JsonAdapter {
    /**
     * All delegates are looked up once in the constructor and reused for every read and write.
     */
    public final JsonAdapter idAdapter;
    /**
     * nullableStringAdapter and stringAdapter are both requested for String with no annotations.
     * Whether a string may be null is decided only by the explicit checks in fromJson, not by
     * which delegate is used.
     */
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter regionAdapter;
    public final JsonAdapter distributionSystemOperatorAdapter;
    public final JsonAdapter supplierCompanyAdapter;
    public final JsonAdapter legalDataAdapter;
    public final JsonAdapter tariffAdapter;
    public final JsonAdapter electricityMeteringPointsAdapter;
    public final JsonAdapter mailingAddressAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * The index of each name in this table matches the case labels in fromJson, from 0 for id up
     * to 17 for submittedOn.
     */
    public final JsonReader.Options options;

    public EnergyOrderDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Reordering or inserting a name here shifts every later index, so the switch cases in
        // fromJson would have to be renumbered to match.
        this.options = JsonReader.Options.of(
                "id", "applicationType", "productType", "businessEntityForm", "createdOn",
                "orderId", "orderNumber", "status", "region", "distributionSystemOperator",
                "supplierCompany", "legalData", "tariff", "electricityMeteringPoints",
                "mailingAddress", "modifiedOn", "tariffResetOn", "submittedOn");
        // The empty annotation set asks for the plain adapter of each type. The third argument
        // names the field that the delegate serves.
        EmptySet emptySet = EmptySet.INSTANCE;
        // Integer.TYPE asks for the primitive int adapter. fromJson still holds its result in a
        // boxed Integer, so that a key which never appeared shows as null.
        this.idAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "applicationType");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "orderNumber");
        this.regionAdapter = moshi.adapter(RegionDto.class, emptySet, "region");
        this.distributionSystemOperatorAdapter = moshi.adapter(DistributionSystemOperatorDto.class, emptySet, "distributionSystemOperator");
        this.supplierCompanyAdapter = moshi.adapter(SupplierCompanyDto.class, emptySet, "supplierCompany");
        this.legalDataAdapter = moshi.adapter(LegalDataDto.class, emptySet, "legalData");
        this.tariffAdapter = moshi.adapter(TariffDto.class, emptySet, "tariff");
        // Types.newParameterizedType builds the List<ElectricityMeteringPointDto> type, so Moshi
        // returns a list adapter that decodes each element as that DTO.
        this.electricityMeteringPointsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ElectricityMeteringPointDto.class), emptySet, "electricityMeteringPoints");
        this.mailingAddressAdapter = moshi.adapter(AddressDto.class, emptySet, "mailingAddress");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null, which doubles as the marker for a key that never appeared;
        // that is why id is boxed here too.
        Integer id = null;
        String applicationType = null;
        String productType = null;
        String businessEntityForm = null;
        String createdOn = null;
        String orderId = null;
        String orderNumber = null;
        String status = null;
        RegionDto region = null;
        DistributionSystemOperatorDto distributionSystemOperator = null;
        SupplierCompanyDto supplierCompany = null;
        LegalDataDto legalData = null;
        TariffDto tariff = null;
        List electricityMeteringPoints = null;
        AddressDto mailingAddress = null;
        String modifiedOn = null;
        String tariffResetOn = null;
        String submittedOn = null;

        // Keys are handled in whatever order the JSON gives them. A repeated key overwrites the
        // earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a name that is not in the table. Both the name and its
                // whole value, nested objects included, are skipped so the reader stays aligned on
                // the next key.
                case -1: reader.skipName(); reader.skipValue(); break;
                // For a required field, a key that is present with a JSON null fails here with
                // unexpectedNull. A key that is absent fails after the loop with missingProperty.
                // For example, {"id":null} fails at this case, while {} fails in the checks after
                // endObject.
                case 0: id = (Integer) this.idAdapter.fromJson(reader); if (id == null) throw Util.unexpectedNull("id", "id", reader); break;
                case 1: applicationType = (String) this.stringAdapter.fromJson(reader); if (applicationType == null) throw Util.unexpectedNull("applicationType", "applicationType", reader); break;
                case 2: productType = (String) this.stringAdapter.fromJson(reader); if (productType == null) throw Util.unexpectedNull("productType", "productType", reader); break;
                case 3: businessEntityForm = (String) this.stringAdapter.fromJson(reader); if (businessEntityForm == null) throw Util.unexpectedNull("businessEntityForm", "businessEntityForm", reader); break;
                case 4: createdOn = (String) this.stringAdapter.fromJson(reader); if (createdOn == null) throw Util.unexpectedNull("createdOn", "createdOn", reader); break;
                case 5: orderId = (String) this.stringAdapter.fromJson(reader); if (orderId == null) throw Util.unexpectedNull("orderId", "orderId", reader); break;
                // orderNumber, legalData, tariff, mailingAddress, modifiedOn, tariffResetOn and
                // submittedOn have no null check. A JSON null or an absent key leaves each of them
                // null in the result.
                case 6: orderNumber = (String) this.nullableStringAdapter.fromJson(reader); break;
                case 7: status = (String) this.stringAdapter.fromJson(reader); if (status == null) throw Util.unexpectedNull("status", "status", reader); break;
                case 8: region = (RegionDto) this.regionAdapter.fromJson(reader); if (region == null) throw Util.unexpectedNull("region", "region", reader); break;
                case 9: distributionSystemOperator = (DistributionSystemOperatorDto) this.distributionSystemOperatorAdapter.fromJson(reader); if (distributionSystemOperator == null) throw Util.unexpectedNull("distributionSystemOperator", "distributionSystemOperator", reader); break;
                case 10: supplierCompany = (SupplierCompanyDto) this.supplierCompanyAdapter.fromJson(reader); if (supplierCompany == null) throw Util.unexpectedNull("supplierCompany", "supplierCompany", reader); break;
                case 11: legalData = (LegalDataDto) this.legalDataAdapter.fromJson(reader); break;
                case 12: tariff = (TariffDto) this.tariffAdapter.fromJson(reader); break;
                // An empty array passes; only null is rejected.
                case 13: electricityMeteringPoints = (List) this.electricityMeteringPointsAdapter.fromJson(reader); if (electricityMeteringPoints == null) throw Util.unexpectedNull("electricityMeteringPoints", "electricityMeteringPoints", reader); break;
                case 14: mailingAddress = (AddressDto) this.mailingAddressAdapter.fromJson(reader); break;
                case 15: modifiedOn = (String) this.nullableStringAdapter.fromJson(reader); break;
                case 16: tariffResetOn = (String) this.nullableStringAdapter.fromJson(reader); break;
                case 17: submittedOn = (String) this.nullableStringAdapter.fromJson(reader); break;
                default: break;
            }
        }
        // Required fields are checked only after the whole object has been consumed. They run in
        // this order, so an object missing several of them fails on the first missing one,
        // starting with id.
        reader.endObject();

        if (id == null) throw Util.missingProperty("id", "id", reader);
        if (applicationType == null) throw Util.missingProperty("applicationType", "applicationType", reader);
        if (productType == null) throw Util.missingProperty("productType", "productType", reader);
        if (businessEntityForm == null) throw Util.missingProperty("businessEntityForm", "businessEntityForm", reader);
        if (createdOn == null) throw Util.missingProperty("createdOn", "createdOn", reader);
        if (orderId == null) throw Util.missingProperty("orderId", "orderId", reader);
        if (status == null) throw Util.missingProperty("status", "status", reader);
        if (region == null) throw Util.missingProperty("region", "region", reader);
        if (distributionSystemOperator == null) throw Util.missingProperty("distributionSystemOperator", "distributionSystemOperator", reader);
        if (supplierCompany == null) throw Util.missingProperty("supplierCompany", "supplierCompany", reader);
        if (electricityMeteringPoints == null) throw Util.missingProperty("electricityMeteringPoints", "electricityMeteringPoints", reader);

        // All eleven required values are non-null at this point, so unboxing id cannot throw.
        return new EnergyOrderDto(
                id.intValue(), applicationType, productType, businessEntityForm, createdOn, orderId, orderNumber,
                status, region, distributionSystemOperator, supplierCompany, legalData, tariff,
                electricityMeteringPoints, mailingAddress, modifiedOn, tariffResetOn, submittedOn);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast runs before the null check. A value of another type fails with
        // ClassCastException, while null passes the cast and is rejected just below.
        EnergyOrderDto energyOrderDto = (EnergyOrderDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (energyOrderDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Writes every key in the order of the options table, optional ones included. How a null
        // value comes out depends on the delegate and on the writer's settings.
        writer.beginObject();
        // The primitive id is boxed so that it can go through the generic delegate.
        writer.name("id"); this.idAdapter.toJson(writer, Integer.valueOf(energyOrderDto.id));
        writer.name("applicationType"); this.stringAdapter.toJson(writer, energyOrderDto.applicationType);
        writer.name("productType"); this.stringAdapter.toJson(writer, energyOrderDto.productType);
        writer.name("businessEntityForm"); this.stringAdapter.toJson(writer, energyOrderDto.businessEntityForm);
        writer.name("createdOn"); this.stringAdapter.toJson(writer, energyOrderDto.createdOn);
        writer.name("orderId"); this.stringAdapter.toJson(writer, energyOrderDto.orderId);
        writer.name("orderNumber"); this.nullableStringAdapter.toJson(writer, energyOrderDto.orderNumber);
        writer.name("status"); this.stringAdapter.toJson(writer, energyOrderDto.status);
        writer.name("region"); this.regionAdapter.toJson(writer, energyOrderDto.region);
        writer.name("distributionSystemOperator"); this.distributionSystemOperatorAdapter.toJson(writer, energyOrderDto.distributionSystemOperator);
        writer.name("supplierCompany"); this.supplierCompanyAdapter.toJson(writer, energyOrderDto.supplierCompany);
        writer.name("legalData"); this.legalDataAdapter.toJson(writer, energyOrderDto.legalData);
        writer.name("tariff"); this.tariffAdapter.toJson(writer, energyOrderDto.tariff);
        // The list delegate writes the elements as an array in list order, each one through the
        // element DTO's adapter.
        writer.name("electricityMeteringPoints"); this.electricityMeteringPointsAdapter.toJson(writer, energyOrderDto.electricityMeteringPoints);
        writer.name("mailingAddress"); this.mailingAddressAdapter.toJson(writer, energyOrderDto.mailingAddress);
        writer.name("modifiedOn"); this.nullableStringAdapter.toJson(writer, energyOrderDto.modifiedOn);
        writer.name("tariffResetOn"); this.nullableStringAdapter.toJson(writer, energyOrderDto.tariffResetOn);
        writer.name("submittedOn"); this.nullableStringAdapter.toJson(writer, energyOrderDto.submittedOn);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Gives a fixed label for debugging and has no effect on reading or writing.
        return ComposeHashHelpers.buildString(36, "GeneratedJsonAdapter(EnergyOrderDto)", "toString(...)");
    }
}
