/*
 * Reads and writes the remote DTOs through a plain Moshi instance and checks the exact results.
 * Each JSON value must land in its own constructor parameter, absent optional keys must take the
 * constructor defaults, and a missing or null required key must throw JsonDataException. Nested
 * and untyped values are checked as well, such as lists holding numbers, strings and nulls, where
 * JSON numbers come back as Double.
 */
package com.welvivio.data.remote.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.welvivio.data.remote.dto.energy_contract.PersonalAccountNumberCredentialsRequestDto;
import com.welvivio.data.remote.dto.energy_meter_reading.MeterReadingsDto;

import org.junit.Test;

/**
 * The generated adapters put each JSON value into its own constructor parameter, with the
 * constructor defaults for absent keys, and reject a missing required key.
 */
public class GeneratedAdaptersTest {
    /**
     * Built with no added adapters, so each DTO is read by whatever adapter Moshi finds for the
     * class itself.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    private <T> T read(Class<T> type, String json) throws Exception {
        return moshi.adapter(type).fromJson(json);
    }

    @Test
    public void userIsReadIntoItsOwnFields() throws Exception {
        UserDto all = read(UserDto.class, "{\"id\":\"u1\",\"name\":\"N\",\"email\":\"e@x\",\"phoneNumber\":\"380\",\"isGoogleIdConnected\":true,\"idGovUaAuthId\":\"g\"}");
        assertEquals(new UserDto("u1", "N", "e@x", "380", true, "g"), all);
        UserDto defaults = read(UserDto.class, "{\"id\":\"u1\",\"name\":\"N\",\"email\":\"e@x\",\"phoneNumber\":\"380\"}");
        // isGoogleIdConnected and idGovUaAuthId are absent from the JSON, so they take false and
        // null.
        assertEquals(new UserDto("u1", "N", "e@x", "380", false, null), defaults);
        // Serializing writes id first and then name, so key order follows the parameter order.
        assertTrue(moshi.adapter(UserDto.class).toJson(all).startsWith("{\"id\":\"u1\",\"name\":\"N\""));
    }

    @Test
    public void accountsAndCredentialsAreReadIntoTheirOwnFields() throws Exception {
        EnergyShortPersonalAccountDto account = read(EnergyShortPersonalAccountDto.class,
                "{\"id\":7,\"accountName\":\"Home\",\"accountNumber\":\"123\",\"customerType\":\"B2C\",\"address\":\"Street 1\"}");
        assertEquals(new EnergyShortPersonalAccountDto(7, "Home", "123", "B2C", "Street 1"), account);
        assertTrue(moshi.adapter(EnergyShortPersonalAccountDto.class).toJson(account).startsWith("{\"id\":7,\"accountName\":\"Home\""));

        // The three-character last name and region id 4 must reach the second and third
        // parameters.
        PersonalAccountNumberCredentialsRequestDto credentials = read(PersonalAccountNumberCredentialsRequestDto.class,
                "{\"accountNumber\":\"123\",\"accountHolderLastName3Characters\":\"Abc\",\"regionId\":4}");
        assertEquals(new PersonalAccountNumberCredentialsRequestDto("123", "Abc", 4), credentials);

        MeterReadingsDto readings = read(MeterReadingsDto.class,
                "{\"owner\":\"User\",\"meteringReadings\":[],\"readingMethod\":\"App\",\"createdOn\":\"2024-01-01\",\"issues\":null}");
        assertEquals("App", readings.readingMethod);
        assertEquals("2024-01-01", readings.createdOn);
        // An empty JSON array gives an empty list, not null.
        assertTrue(readings.meteringReadings.isEmpty());
    }

    @Test
    public void boughtOfferTokenComesFromTheValueKey() throws Exception {
        BuyOfferResponseDto bought = read(BuyOfferResponseDto.class, "{\"value\":\"PROMO\",\"type\":\"PromoCode\",\"phone\":\"380\"}");
        // The token field is filled from the JSON key "value".
        assertEquals("PROMO", bought.token);
        assertNull(read(BuyOfferResponseDto.class, "{\"type\":\"PromoCode\",\"phone\":\"380\"}").token);
        // Writing back uses "value" for the token again, and keeps value, type, phone as the key
        // order.
        assertEquals("{\"value\":\"PROMO\",\"type\":\"PromoCode\",\"phone\":\"380\"}", moshi.adapter(BuyOfferResponseDto.class).toJson(bought));
    }

    @Test
    public void nestedDtosWithoutGeneratedAdaptersAreReadByTheirFields() throws Exception {
        RecommendedAmountDto topUp = read(RecommendedAmountDto.class,
                "{\"balance\":-120.5,\"nextAccrual\":{\"start\":\"2024-05-01T00:00:00\",\"end\":\"2024-05-31T00:00:00\"},\"recommendedAmounts\":[100.0,200.0]}");
        assertEquals("2024-05-01T00:00:00", topUp.nextAccrual.start);
        assertEquals("2024-05-31T00:00:00", topUp.nextAccrual.end);
        // The JSON has recommendedAmounts but no recommendedAmount key, so the singular field
        // stays null.
        assertNull(topUp.recommendedAmount);

        SupportedVersionsDto versions = read(SupportedVersionsDto.class, "{\"android\":{\"minVersion\":90000,\"latestVersion\":211749}}");
        // The nested android object is read into its own fields.
        assertEquals(90000, versions.android.minVersion);
        assertEquals(211749, versions.android.latestVersion);
    }

    @Test
    public void untypedRecommendedAmountsKeepTheirNumbersAndOtherElements() throws Exception {
        RecommendedAmountDto topUp = read(RecommendedAmountDto.class,
                "{\"balance\":0.0,\"nextAccrual\":{\"start\":\"s\",\"end\":\"e\"},\"recommendedAmounts\":[100.0,\"none\",null]}");
        // The untyped list keeps each element as JSON gave it: 100.0 as a Double, "none" as a
        // String and null as null.
        assertEquals(java.util.Arrays.asList(100.0, "none", null), topUp.recommendedAmounts);
    }

    @Test
    public void meterReadingIssuesOfAnyTypeAreRead() throws Exception {
        MeterReadingsDto readings = read(MeterReadingsDto.class,
                "{\"owner\":\"User\",\"createdOn\":\"2024-01-01\",\"issues\":[\"ManyMeters\",{\"code\":1},2]}");
        assertEquals(3, readings.issues.size());
        assertEquals("ManyMeters", readings.issues.get(0));
        // The bare JSON number 2 becomes the Double 2.0, because Moshi reads an untyped number as
        // a Double.
        assertEquals(2.0, readings.issues.get(2));
    }

    @Test
    public void missingOrNullRequiredKeyIsRejected() {
        // phoneNumber is missing, and it has no default, so reading must throw.
        assertThrows(JsonDataException.class, () -> read(UserDto.class, "{\"id\":\"u1\",\"name\":\"N\",\"email\":\"e@x\"}"));
        // An explicit null for the required type key is rejected like a missing key.
        assertThrows(JsonDataException.class, () -> read(BuyOfferResponseDto.class, "{\"value\":\"PROMO\",\"type\":null,\"phone\":\"380\"}"));
    }
}
