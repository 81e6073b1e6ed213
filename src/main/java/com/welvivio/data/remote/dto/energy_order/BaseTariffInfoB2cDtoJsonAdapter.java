/*
 * Converts BaseTariffInfoB2cDto to and from a JSON object with the keys overview,
 * distributionSystemOperator and prices, handing each value to a nested adapter that it obtains
 * from the Moshi instance at construction. Reading walks the object's names, fills local slots,
 * and after the object closes requires that overview and prices were present; the operator section
 * may be absent or null. Writing emits all three keys in that fixed order. The nested adapters are
 * created once and reused for every call.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.Types;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class BaseTariffInfoB2cDtoJsonAdapter extends JsonAdapter {

    /**
     * The index order here (0 overview, 1 operator, 2 prices) is what the switch cases in fromJson
     * map on, so reordering these names means changing the cases too.
     */
    public final JsonReader.Options options = JsonReader.Options.of("overview", "distributionSystemOperator", "prices");
    public final JsonAdapter overviewAdapter;
    public final JsonAdapter distributionSystemOperatorAdapter;
    public final JsonAdapter pricesAdapter;


    public BaseTariffInfoB2cDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        overviewAdapter = moshi.adapter(OverviewTariffInfoB2cDto.class, EmptySet.INSTANCE, "overview");
        distributionSystemOperatorAdapter = moshi.adapter(DistributionSystemOperatorTariffInfoB2cDto.class, EmptySet.INSTANCE, "distributionSystemOperator");
        // The list adapter is resolved for the parameterized type List<PriceTariffInfoB2cDto>, so
        // elements are converted by whatever adapter Moshi supplies for that element type.
        pricesAdapter = moshi.adapter(Types.newParameterizedType(List.class, PriceTariffInfoB2cDto.class), EmptySet.INSTANCE, "prices");
    }

    public BaseTariffInfoB2cDto fromJson(JsonReader reader) throws IOException {

        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        OverviewTariffInfoB2cDto overviewB2cDto = null;
        List<PriceTariffInfoB2cDto> priceTariffInfoB2cDtoList = null;
        DistributionSystemOperatorTariffInfoB2cDto dsoTariffInfoB2cDto = null;

        while (reader.hasNext()) {
            // selectName returns the matched option index, or -1 without consuming the name, which
            // is why the unknown branch skips the name before skipping its value. A repeated key
            // is just reassigned, so the last occurrence wins.
            switch (reader.selectName(options)) {
                // name not among the options
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    overviewB2cDto = (OverviewTariffInfoB2cDto) overviewAdapter.fromJson(reader);
                    // An explicit JSON null for overview fails here, at the reader's current
                    // position, rather than at the later missing-key check.
                    if (overviewB2cDto == null)
                        throw Util.unexpectedNull("overview", "overview", reader);
                    break;
                case 1:
                    // There is no null check because the operator section is optional: an explicit
                    // null and an absent key both leave it null.
                    dsoTariffInfoB2cDto = (DistributionSystemOperatorTariffInfoB2cDto) distributionSystemOperatorAdapter.fromJson(reader);
                    break;
                case 2:
                    priceTariffInfoB2cDtoList = (List<PriceTariffInfoB2cDto>) pricesAdapter.fromJson(reader);
                    if (priceTariffInfoB2cDtoList == null)
                        throw Util.unexpectedNull("prices", "prices", reader);
                    break;
            }
        }
        reader.endObject();
        // These checks run only after endObject, so they catch keys absent from the whole object;
        // a key that was present with a null value was already rejected inside the loop.
        if (overviewB2cDto == null)
            throw Util.missingProperty("overview", "overview", reader);
        if (priceTariffInfoB2cDtoList == null)
            throw Util.missingProperty("prices", "prices", reader);

        return new BaseTariffInfoB2cDto(overviewB2cDto, dsoTariffInfoB2cDto, priceTariffInfoB2cDtoList);
    }

    @Override
    public void toJson(JsonWriter writer, Object baseTariffInfoB2cDto) throws IOException {
        BaseTariffInfoB2cDto baseTariffInfoB2cDto_ = (BaseTariffInfoB2cDto) baseTariffInfoB2cDto;
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null value is rejected here instead of being written as JSON null.
        if (baseTariffInfoB2cDto_ == null )
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("overview");
        overviewAdapter.toJson(writer, baseTariffInfoB2cDto_.overview);
        writer.name("distributionSystemOperator");
        distributionSystemOperatorAdapter.toJson(writer, baseTariffInfoB2cDto_.distributionSystemOperator);
        writer.name("prices");
        pricesAdapter.toJson(writer, baseTariffInfoB2cDto_.prices);
        writer.endObject();
    }

    public String toString() {
        // The 42 equals the character count of the label string passed with it.
        return ComposeHashHelpers.buildString(42, "GeneratedJsonAdapter(BaseTariffInfoB2cDto)", "toString(...)");
    }
}
