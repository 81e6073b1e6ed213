/*
 * Checks that an energy order from the server survives the trip from its DTO through the stored
 * entity to the domain model, as the onboarding and order screens read it. Two builders make a
 * fixed order holding one metering point with one error of a chosen type. One test maps that order
 * both ways and compares it field by field. The other expects the point mappers to reject an
 * unrecognised error type.
 */
package app.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.welvivio.data.local.database.energy_order.ElectricityMeteringPointEntity;
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity;
import com.welvivio.data.remote.dto.ErrorDto;
import com.welvivio.data.remote.dto.energy_order.CompanyTaxationTypeDto;
import com.welvivio.data.remote.dto.energy_order.ConsumptionForecastItemResponseDto;
import com.welvivio.data.remote.dto.energy_order.DistributionSystemOperatorDto;
import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointDto;
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto;
import com.welvivio.data.remote.dto.energy_order.LegalDataDto;
import com.welvivio.data.remote.dto.energy_order.SupplierCompanyDto;
import com.welvivio.data.remote.dto.energy_order.address.AddressDto;
import com.welvivio.data.remote.dto.energy_order.address.LocalityDto;
import com.welvivio.data.remote.dto.energy_order.address.RegionDto;
import com.welvivio.data.remote.dto.energy_order.tariffs.TariffDto;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPointError;
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType;
import energy.onboarding.EnergyOrder;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** An order from the server is stored and read back by the onboarding and order screens. */
public class EnergyOrderMapperTest {

    /**
     * The error type is the only input the tests vary; every other field of the point is fixed, so
     * each assertion on the point traces back to a literal here.
     */
    private static ElectricityMeteringPointDto point(String errorType) {
        List<ErrorDto> errors = Collections.singletonList(new ErrorDto(errorType, "title", 409, "detail", "trace", "code", null));
        return new ElectricityMeteringPointDto(7,
                Collections.singletonList(new ConsumptionForecastItemResponseDto(3, 1200, "2025-03-01T00:00:00Z")),
                "62Z1234567890123", "Shop", new LocalityDto("loc-1", "Kyiv"), errors);
    }

    /**
     * Builds the order around the given point; the same region name is given to the order and to
     * the company address, so both read back as that name.
     */
    private static EnergyOrderDto order(ElectricityMeteringPointDto point) {
        AddressDto companyAddress = new AddressDto(new RegionDto(2, "Kyivska", null), null, null, null,
                "Kyiv", "Khreshchatyk", "1", "A", "12", "01001", "Kyiv, Khreshchatyk 1A, 12");
        LegalDataDto legalData = new LegalDataDto("12345678", "VAT1", "a@b.c", "Firm", "LLC",
                new CompanyTaxationTypeDto(4, "General"), companyAddress);
        // The trading type string must map to TradingType.DayAheadOfMarket, and the date string
        // supplies the shipping month that is checked below.
        TariffDto tariff = new TariffDto(11, 22, "Fixed", "FX", 150, "2025-04-01T00:00:00Z", 12, "DayAheadMarket");
        return new EnergyOrderDto(42, "B2b", "Onboarding", "LegalEntity", "2025-01-02T10:00:00Z", "ext-42",
                "REQ-42", "Draft", new RegionDto(2, "Kyivska", null), new DistributionSystemOperatorDto(5, "Operator"),
                new SupplierCompanyDto(6, "Supplier"), legalData, tariff, Collections.singletonList(point), null,
                null, null, "2025-01-03T10:00:00Z");
    }

    @Test
    public void serverOrderKeepsItsFieldsThroughTheStore() {
        // Maps to the stored entity and straight back, so a field that is lost or mismatched in
        // either direction fails an assertion.
        EnergyOrderEntity entity = EnergyOrderMapper.toEnergyOrderEntity(order(point("DuplicatedEicError")));
        EnergyOrder domain = EnergyOrderMapper.toEnergyOrder(entity);

        // The database id comes from the DTO's first argument, 42, kept apart from the external id
        // and the request number, which are strings.
        assertEquals(42, domain.databaseId);
        assertEquals("ext-42", domain.orderId);
        assertEquals("REQ-42", domain.orderNumber);
        // The (int) casts unbox the getters' values so that assertEquals compares primitives.
        assertEquals(5, (int) domain.operator.getId());
        assertEquals("Operator", domain.operator.getValue());
        assertEquals(6, domain.supplier.id);
        assertEquals("Supplier", domain.supplier.name);
        assertEquals("Kyivska", domain.region.getValue());
        assertEquals(11, (int) domain.tariff.tariffBillingId);
        assertEquals(22, (int) domain.tariff.actualTariffId);
        assertEquals("Fixed", domain.tariff.tariffName);
        assertEquals("FX", domain.tariff.tariffShortName);
        assertEquals(150, (int) domain.tariff.capacity);
        assertEquals(12, (int) domain.tariff.validityPeriod);
        // Only the month is compared, taken from the tariff's date string.
        assertEquals(4, domain.tariff.shippingDate.getMonthValue());
        assertSame(TradingType.DayAheadOfMarket, domain.tariff.tradingType);
        assertEquals("12345678", domain.legalData.getLegalNumber());
        assertEquals("1", domain.legalData.getAddress().house);
        assertEquals("A", domain.legalData.getAddress().building);
        assertEquals("12", domain.legalData.getAddress().apartment);
        assertEquals("01001", domain.legalData.getAddress().postalCode);
        assertEquals("Kyivska", domain.legalData.getAddress().region.getValue());
        // Both read back null for this order.
        assertNull(domain.mailingAddress);
        assertNull(domain.modifiedOn);
        assertEquals(3, domain.submittedOn.getDayOfMonth());

        // The cast throws ClassCastException if the mapper produces any other kind of metering
        // point.
        ElectricityMeteringPoint point = (ElectricityMeteringPoint) domain.meteringPoints.get(0);
        assertEquals(7, point.getId());
        assertEquals("62Z1234567890123", point.getEic());
        assertEquals("loc-1", point.getLocality().getId());
        assertEquals(1200, point.getConsumptionForecasts().get(0).getAmount());
        assertEquals(3, point.getConsumptionForecasts().get(0).getDate().getMonthValue());
        // The type DuplicatedEicError must come back as the single instance of
        // DuplicateEicInSentOrder, which is why assertSame is used.
        assertSame(ElectricityMeteringPointError.DuplicateEicInSentOrder.INSTANCE, point.getErrors().get(0));
    }

    /**
     * The test passes if either mapping step throws IllegalArgumentException; any other outcome,
     * including no exception at all, fails it.
     */
    @Test(expected = IllegalArgumentException.class)
    public void meteringPointWithAnUnknownErrorTypeFails() {
        ElectricityMeteringPointEntity entity = EnergyOrderMapper.toMeteringPointEntity(point("SomethingElse"));
        EnergyOrderMapper.toMeteringPoint(entity);
    }
}
