/*
 * Converts energy orders between remote DTOs, local database entities and domain models. The
 * DTO-to-entity path (toEnergyOrderEntities, then toEnergyOrderEntity, which calls
 * toMeteringPointEntity and toLegalDataEntity) keeps enum-like values and dates as raw strings.
 * The entity-to-domain path (toEnergyOrders, then toEnergyOrder, which calls toMeteringPoint)
 * parses those strings into enums and ZonedDateTime values. toLegalData and toBaseTariffInfo go
 * straight from DTO to domain. Every method is static and keeps no state, and the list conversions
 * keep input order.
 */
package app.mapper;

import app.address.Address;
import app.address.StreetType;
import com.welvivio.data.local.database.energy_order.AddressEntity;
import com.welvivio.data.local.database.energy_order.CompanyTaxationTypeEntity;
import com.welvivio.data.local.database.energy_order.ConsumptionForecastEntity;
import com.welvivio.data.local.database.energy_order.DistributionSystemOperatorEntity;
import com.welvivio.data.local.database.energy_order.ElectricityMeteringPointEntity;
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity;
import com.welvivio.data.local.database.energy_order.ErrorEntity;
import com.welvivio.data.local.database.energy_order.LegalDataEntity;
import com.welvivio.data.local.database.energy_order.LocalityEntity;
import com.welvivio.data.local.database.energy_order.RegionEntity;
import com.welvivio.data.local.database.energy_order.SupplierCompanyEntity;
import com.welvivio.data.local.database.energy_order.TariffEntity;
import com.welvivio.data.remote.dto.ErrorDto;
import com.welvivio.data.remote.dto.TariffB2cDetailsDto;
import com.welvivio.data.remote.dto.energy_order.BaseTariffInfoB2cDto;
import com.welvivio.data.remote.dto.energy_order.CompanyTaxationTypeDto;
import com.welvivio.data.remote.dto.energy_order.ConsumptionForecastItemResponseDto;
import com.welvivio.data.remote.dto.energy_order.DistributionOrTransferTariffInfoB2cDto;
import com.welvivio.data.remote.dto.energy_order.DistributionSystemOperatorDto;
import com.welvivio.data.remote.dto.energy_order.DistributionSystemOperatorTariffInfoB2cDto;
import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointDto;
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto;
import com.welvivio.data.remote.dto.energy_order.LegalDataDto;
import com.welvivio.data.remote.dto.energy_order.OverviewTariffInfoB2cDto;
import com.welvivio.data.remote.dto.energy_order.PriceTariffInfoB2cDto;
import com.welvivio.data.remote.dto.energy_order.SupplierCompanyDto;
import com.welvivio.data.remote.dto.energy_order.address.AddressDto;
import com.welvivio.data.remote.dto.energy_order.address.DistrictDto;
import com.welvivio.data.remote.dto.energy_order.address.LocalityDto;
import com.welvivio.data.remote.dto.energy_order.address.LocalityTypeDto;
import com.welvivio.data.remote.dto.energy_order.address.RegionDto;
import com.welvivio.data.remote.dto.energy_order.address.StreetTypeDto;
import com.welvivio.data.remote.dto.energy_order.tariffs.TariffDto;
import com.welvivio.domain.models.energy_common.District;
import com.welvivio.domain.models.energy_common.Locality;
import com.welvivio.domain.models.energy_common.LocalityType;
import com.welvivio.domain.models.energy_common.OrderStatus;
import com.welvivio.domain.models.energy_common.ProductType;
import com.welvivio.domain.models.energy_common.Region;
import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.energy_order.BusinessEntityType;
import com.welvivio.domain.models.energy_order.business_details.LegalData;
import com.welvivio.domain.models.energy_order.electricity_provider_settings.DistributionSystemOperator;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPointError;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointLocalityValidationError;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointNameValidationError;
import com.welvivio.domain.models.energy_order.tarif_info.BaseTariffInfoB2c;
import com.welvivio.domain.models.energy_order.tarif_info.DistributionOrTransferTariffInfoB2c;
import com.welvivio.domain.models.energy_order.tarif_info.DistributionSystemOperatorTariffInfoB2c;
import com.welvivio.domain.models.energy_order.tarif_info.OverviewTariffInfoB2c;
import com.welvivio.domain.models.energy_order.tarif_info.PriceTariffInfoB2c;
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType;
import com.welvivio.domain.models.energy_personal_account.TariffB2cAccount;
import com.welvivio.domain.utils.DateUtilsKt;
import common.ServiceTypeMapper;
import energy.onboarding.EnergyOrder;
import entity.IdValue;
import mapping.AddressMappers;
import com.welvivio.domain.models.energy_order.electricity_provider_settings.SupplierCompany;
import tariff.Tariff;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EnergyOrderMapper {
    /**
     * Builds the domain order from a stored entity. The product type, business form, operator and
     * supplier are dereferenced without null checks, so a null in any of them throws
     * NullPointerException. Legal data, tariff, mailing address and the three later dates are
     * optional and become null when absent.
     */
    public static final EnergyOrder toEnergyOrder(EnergyOrderEntity entity) {
        ServiceType applicationType = ServiceTypeMapper.toServiceType(entity.applicationType);
        String productTypeValue = entity.productType;
        ProductType productType;
        // Matching is exact and case-sensitive, so "onboarding" or any other string maps to
        // Unknown.
        if (productTypeValue.equals("Onboarding")) {
            productType = ProductType.Onboarding;
        } else if (productTypeValue.equals("ChangeTariff")) {
            productType = ProductType.ChangeTariff;
        } else {
            productType = ProductType.Unknown;
        }
        String businessEntityForm = entity.businessEntityForm;
        BusinessEntityType businessEntityType;
        // A null form throws NullPointerException from the string switch. An unlisted value such
        // as "Partner" falls through to NotSelected, the same as "NotSelected" itself.
        switch (businessEntityForm) {
            case "Entrepreneur":
                businessEntityType = BusinessEntityType.Entrepreneur;
                break;
            case "LegalEntity":
                businessEntityType = BusinessEntityType.LegalEntity;
                break;
            case "NotSelected":
            default:
                businessEntityType = BusinessEntityType.NotSelected;
                break;
        }
        // The entity's backendId becomes the domain local id, orderId the external id, and
        // orderNumber the request number.
        int localId = entity.backendId;
        String externalId = entity.orderId;
        String requestNumber = entity.orderNumber;
        ZonedDateTime requestCreationDate = DateUtilsKt.parseDateTime(entity.createdOn);
        String orderNumber = entity.number;
        OrderStatus status = ServiceTypeMapper.toOrderStatus(entity.status);
        Region region = AddressMappers.entityToRegion(entity.region);
        DistributionSystemOperatorEntity operatorEntity = entity.operator;
        int operatorId = operatorEntity.id;
        String operatorName = operatorEntity.value;
        DistributionSystemOperator operator = new DistributionSystemOperator(operatorId, operatorName);
        SupplierCompanyEntity supplierEntity = entity.supplier;
        String supplierValue = supplierEntity.value;
        // A supplier without a value is treated as not set
        SupplierCompany supplier;
        // Only the length is tested, so a value made of spaces still counts as a set supplier.
        if (supplierValue.length() > 0) {
            int supplierId = supplierEntity.id;
            supplier = new SupplierCompany(supplierId, supplierValue);
        } else {
            supplier = null;
        }
        // When legal data is present, its taxation type and its address are each optional and
        // become null independently.
        LegalDataEntity company = entity.legalData;
        LegalData legalData;
        if (company != null) {
            String legalNumber = company.legalNumber;
            String vatNumber = company.vatNumber;
            String email = company.email;
            String businessName = company.businessName;
            String legalEntityType = company.legalEntityType;
            CompanyTaxationTypeEntity taxationEntity = company.companyTaxationType;
            IdValue taxation;
            if (taxationEntity != null) {
                int taxationId = taxationEntity.id;
                String taxationValue = taxationEntity.value;
                taxation = new IdValue(taxationId, taxationValue);
            } else {
                taxation = null;
            }
            AddressEntity companyAddressEntity = company.address;
            Address companyAddress = companyAddressEntity != null
                    ? AddressMappers.entityToAddress(companyAddressEntity) : null;
            legalData = new LegalData(legalNumber, vatNumber, email, businessName, legalEntityType, taxation,
                    companyAddress);
        } else {
            legalData = null;
        }
        TariffEntity tariffEntity = entity.tariff;
        String startDateValue;
        ZonedDateTime startDate;
        // The assignment inside the condition reads shippingDate only after tariffEntity is known
        // to be non-null. The parsed date is passed into the Tariff built below.
        if (tariffEntity != null && (startDateValue = tariffEntity.shippingDate) != null) {
            startDate = DateUtilsKt.parseDateTime(startDateValue);
        } else {
            startDate = null;
        }
        Tariff tariff;
        if (tariffEntity != null) {
            Integer tariffId = tariffEntity.tariffBillingId;
            Integer code = tariffEntity.actualTariffId;
            String name = tariffEntity.tariffName;
            String shortName = tariffEntity.tariffShortName;
            Integer type = tariffEntity.capacity;
            Integer duration = tariffEntity.validityPeriod;
            String tradingTypeValue = tariffEntity.tradingType;
            // A null trading type becomes Unknown without calling toTradingType, which would throw
            // NullPointerException on null.
            TradingType tradingType = tradingTypeValue != null ? toTradingType(tradingTypeValue) : TradingType.Unknown;
            // The entity's capacity is passed as the tariff's type argument, and validityPeriod as
            // its duration.
            tariff = new Tariff(tariffId, code, name, shortName, type, startDate, duration, tradingType);
        } else {
            tariff = null;
        }
        // Each stored metering point goes through toMeteringPoint in order.
        // collectionSizeOrDefault returns the list's size, or 10 for an iterable that is not a
        // Collection, and this is used only as the initial capacity.
        Iterable meteringPointEntities = (Iterable) entity.meteringPoints;
        int meteringPointCount = CollectionsKt.collectionSizeOrDefault(meteringPointEntities, 10);
        ArrayList meteringPoints = new ArrayList<>(meteringPointCount);
        for (ElectricityMeteringPointEntity meteringPoint : (Iterable<ElectricityMeteringPointEntity>) meteringPointEntities) {
            meteringPoints.add(toMeteringPoint(meteringPoint));
        }
        AddressEntity addressEntity = entity.mailingAddress;
        Address address = addressEntity != null ? AddressMappers.entityToAddress(addressEntity) : null;
        // modifiedOn, tariffResetOn and submittedOn become the contract, closing and submission
        // dates. Each stays null when its stored string is null.
        String contractDateValue = entity.modifiedOn;
        ZonedDateTime contractDate = contractDateValue != null ? DateUtilsKt.parseDateTime(contractDateValue) : null;
        String closingDateValue = entity.tariffResetOn;
        ZonedDateTime closingDate = closingDateValue != null ? DateUtilsKt.parseDateTime(closingDateValue) : null;
        String submissionDateValue = entity.submittedOn;
        ZonedDateTime submissionDate = submissionDateValue != null
                ? DateUtilsKt.parseDateTime(submissionDateValue) : null;
        // Arguments are positional. requestNumber (from orderNumber) and orderNumber (from number)
        // are both strings, so swapping them would still compile and silently mix them up.
        return new EnergyOrder(localId, externalId, requestNumber, applicationType, businessEntityType, productType,
                requestCreationDate, orderNumber, status, region, operator, supplier, legalData, tariff, meteringPoints,
                address, contractDate, closingDate, submissionDate);
    }

    /**
     * Maps a legal-data DTO straight to the domain type, building the company address here instead
     * of through AddressMappers.entityToAddress. A null dto throws NullPointerException. A null
     * taxation type or address gives null, and so does each missing address part: region,
     * district, locality type or street type.
     */
    public static final LegalData toLegalData(LegalDataDto dto) {
        String legalNumber = dto.getLegalNumber();
        String vatNumber = dto.getVatNumber();
        String email = dto.getEmail();
        String businessName = dto.getBusinessName();
        String legalEntityType = dto.getLegalEntityType();
        // Declared before the address branch and set only when a street type DTO is present, so it
        // stays null otherwise.
        StreetType streetType = null;
        CompanyTaxationTypeDto taxationDto = dto.getCompanyTaxationType();
        IdValue taxation;
        if (taxationDto != null) {
            int taxationId = taxationDto.getId();
            String taxationValue = taxationDto.getValue();
            taxation = new IdValue(taxationId, taxationValue);
        } else {
            taxation = null;
        }
        AddressDto addressDto = dto.getAddress();
        Address address;
        if (addressDto != null) {
            RegionDto regionDto = addressDto.getRegion();
            // Only the region goes through AddressMappers. District, locality type and street type
            // are built below from their id and value fields.
            Region region = regionDto != null ? AddressMappers.dtoToRegion(regionDto) : null;
            DistrictDto districtDto = addressDto.getDistrict();
            District district;
            if (districtDto != null) {
                int districtId = districtDto.id;
                String districtName = districtDto.value;
                district = new District(districtId, districtName);
            } else {
                district = null;
            }
            LocalityTypeDto localityTypeDto = addressDto.getLocalityType();
            LocalityType localityType;
            if (localityTypeDto != null) {
                int localityTypeId = localityTypeDto.id;
                String localityTypeName = localityTypeDto.value;
                localityType = new LocalityType(localityTypeId, localityTypeName);
            } else {
                localityType = null;
            }
            StreetTypeDto streetTypeDto = addressDto.getStreetType();
            if (streetTypeDto != null) {
                int streetTypeId = streetTypeDto.id;
                String streetTypeName = streetTypeDto.value;
                streetType = new StreetType(streetTypeId, streetTypeName);
            }
            String localityName = addressDto.getLocalityName();
            String streetName = addressDto.getStreetName();
            // The DTO's house, building and apartment fill the house, building and flat arguments.
            // The Address arguments are all positional strings, so their order decides which field
            // receives which value.
            String houseNumber = addressDto.getHouse();
            String buildingNumber = addressDto.getBuilding();
            String flatNumber = addressDto.getApartment();
            String postCode = addressDto.getPostalCode();
            String formattedLine = addressDto.getFormattedAddress();
            address = new Address(region, district, localityType, streetType, localityName, streetName, houseNumber,
                    buildingNumber, flatNumber, postCode, formattedLine);
        } else {
            address = null;
        }
        return new LegalData(legalNumber, vatNumber, email, businessName, legalEntityType, taxation, address);
    }

    /**
     * Converts a stored metering point to the domain model. Each forecast date is parsed, and each
     * forecast is created with its last flag false. The point starts with all three validation
     * errors at None and three false flags, so only the stored error list carries earlier
     * problems.
     */
    public static final ElectricityMeteringPoint toMeteringPoint(ElectricityMeteringPointEntity entity) {
        int localId = entity.id;
        String eic = entity.eic;
        String name = entity.name;
        Iterable forecastEntities = (Iterable) entity.consumptionForecasts;
        ArrayList forecasts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(forecastEntities, 10));
        // Forecasts keep their stored order. A forecast with an unparseable date fails the whole
        // point and, through toEnergyOrder, the whole order.
        for (ConsumptionForecastEntity forecast : (Iterable<ConsumptionForecastEntity>) forecastEntities) {
            forecasts.add(new ElectricityConsumptionForecast(forecast.id, forecast.amount,
                    DateUtilsKt.parseDateTime(forecast.date), false));
        }
        // A null error list becomes Kotlin's shared EmptyList. A non-null list maps entry by entry
        // to the single DuplicateEicInSentOrder instance, so two stored errors give two references
        // to that one object.
        List errorEntities = entity.errors;
        List errors;
        if (errorEntities != null) {
            Iterable iterable = (Iterable) errorEntities;
            ArrayList mappedErrors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ErrorEntity error : (Iterable<ErrorEntity>) iterable) {
                // Any other code, including null, throws IllegalArgumentException. This aborts the
                // toEnergyOrder call that is mapping the enclosing order.
                if (!"DuplicatedEicError".equals(error.code)) {
                    throw new IllegalArgumentException("Unsupported error type");
                }
                mappedErrors.add(ElectricityMeteringPointError.DuplicateEicInSentOrder.INSTANCE);
            }
            errors = mappedErrors;
        } else {
            errors = EmptyList.INSTANCE;
        }
        LocalityEntity localityEntity = entity.locality;
        // Locality is optional and is copied from its id and value.
        Locality locality = localityEntity != null ? new Locality(localityEntity.getId(), localityEntity.getValue()) : null;
        // The remaining parameters keep the constructor's default values
        return new ElectricityMeteringPoint(localId, forecasts, eic, name, locality, MeteringPointNameValidationError.None.INSTANCE, MeteringPointEicValidationError.None.INSTANCE, MeteringPointLocalityValidationError.None.INSTANCE, false, false,
                false, errors);
    }

    /**
     * Builds the domain tariff info from a DTO, made up of an overview, an optional operator
     * section and the prices. The overview and its startDate must be present. A null endDate keeps
     * the end date null.
     */
    public static final BaseTariffInfoB2c toBaseTariffInfo(BaseTariffInfoB2cDto dto) {
        OverviewTariffInfoB2cDto overviewDto = dto.overview;
        ZonedDateTime startDate = DateUtilsKt.parseDateTime(overviewDto.startDate);
        // transfer and operatorInfo start as null and stay null when the DTO has no operator
        // section.
        DistributionOrTransferTariffInfoB2c transfer = null;
        DistributionSystemOperatorTariffInfoB2c operatorInfo = null;
        String endDateValue = overviewDto.endDate;
        ZonedDateTime endDate = endDateValue != null ? DateUtilsKt.parseDateTime(endDateValue) : null;
        Boolean changeTariffAvailable = overviewDto.isActive;
        // A null isActive counts as false. The result fills the overview's change-tariff-available
        // flag.
        boolean isChangeTariffAvailable = changeTariffAvailable != null ? changeTariffAvailable.booleanValue() : false;
        String overviewName = overviewDto.name;
        OverviewTariffInfoB2c overview = new OverviewTariffInfoB2c(overviewName, startDate, endDate,
                isChangeTariffAvailable);
        DistributionSystemOperatorTariffInfoB2cDto operatorDto = dto.distributionSystemOperator;
        if (operatorDto != null) {
            DistributionOrTransferTariffInfoB2cDto distributionDto = operatorDto.distribution;
            DistributionOrTransferTariffInfoB2c distribution;
            // Distribution and transfer are each optional. For each one present, its startDate is
            // parsed as the refresh date and stored together with its value.
            if (distributionDto != null) {
                ZonedDateTime refreshDate = DateUtilsKt.parseDateTime(distributionDto.startDate);
                double value = distributionDto.value;
                distribution = new DistributionOrTransferTariffInfoB2c(value, refreshDate);
            } else {
                distribution = null;
            }
            DistributionOrTransferTariffInfoB2cDto transferDto = operatorDto.transfer;
            if (transferDto != null) {
                ZonedDateTime refreshDate = DateUtilsKt.parseDateTime(transferDto.startDate);
                double value = transferDto.value;
                transfer = new DistributionOrTransferTariffInfoB2c(value, refreshDate);
            }
            String operatorName = operatorDto.name;
            // Operator info is created whenever the operator DTO exists, even if both distribution
            // and transfer are null.
            operatorInfo = new DistributionSystemOperatorTariffInfoB2c(operatorName, distribution, transfer);
        }
        Iterable priceDtos = (Iterable) dto.prices;
        int priceCount = CollectionsKt.collectionSizeOrDefault(priceDtos, 10);
        ArrayList<PriceTariffInfoB2c> prices = new ArrayList<>(priceCount);
        // Each price maps its nested tariff details in order through
        // TariffAccountMapper.toTariffB2cAccount. A null forAllVolume counts as false.
        for (PriceTariffInfoB2cDto priceDto : (Iterable<PriceTariffInfoB2cDto>) priceDtos) {
            String priceName = priceDto.name;
            double priceValue = priceDto.base;
            Iterable tariffDtos = (Iterable) priceDto.tariff;
            int tariffCount = CollectionsKt.collectionSizeOrDefault(tariffDtos, 10);
            ArrayList<TariffB2cAccount> tariffs = new ArrayList<>(tariffCount);
            for (TariffB2cDetailsDto tariffDto : (Iterable<TariffB2cDetailsDto>) tariffDtos) {
                tariffs.add(TariffAccountMapper.toTariffB2cAccount(tariffDto));
            }
            Boolean forecastedAmount = priceDto.forAllVolume;
            boolean isForecastedAmount = forecastedAmount != null ? forecastedAmount.booleanValue() : false;
            prices.add(new PriceTariffInfoB2c(priceName, priceValue, tariffs, isForecastedAmount));
        }
        return new BaseTariffInfoB2c(overview, operatorInfo, prices);
    }

    /**
     * Returns a new ArrayList of domain orders in input order, and an empty list gives an empty
     * result. The raw list must hold only EnergyOrderEntity objects, or the loop's cast throws
     * ClassCastException.
     */
    public static final ArrayList toEnergyOrders(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList orders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EnergyOrderEntity entity : (Iterable<EnergyOrderEntity>) iterable) {
            orders.add(toEnergyOrder(entity));
        }
        return orders;
    }

    /**
     * Prepares a remote metering point for storage. Forecast dates and error types are kept as
     * strings, and toMeteringPoint parses and checks the stored values when they are read back.
     */
    public static final ElectricityMeteringPointEntity toMeteringPointEntity(ElectricityMeteringPointDto dto) {
        int localId = dto.getId();
        String eic = dto.getEic();
        String name = dto.getName();
        Iterable forecastDtos = (Iterable) dto.getConsumptionForecastItemResponses();
        int forecastCount = CollectionsKt.collectionSizeOrDefault(forecastDtos, 10);
        ArrayList forecasts = new ArrayList<>(forecastCount);
        for (ConsumptionForecastItemResponseDto forecastDto : (Iterable<ConsumptionForecastItemResponseDto>) forecastDtos) {
            // The ConsumptionForecastEntity arguments are passed in the order id, amount, date,
            // which differs from the order in which they are read here.
            int monthValue = forecastDto.amount;
            String monthName = forecastDto.date;
            int forecastId = forecastDto.id;
            forecasts.add(new ConsumptionForecastEntity(forecastId, monthValue, monthName));
        }
        List errorDtos = dto.getErrors();
        List errors;
        if (errorDtos != null) {
            Iterable iterable = (Iterable) errorDtos;
            int errorCount = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList mappedErrors = new ArrayList<>(errorCount);
            // Each error's type and detail are copied as strings without any validation.
            for (ErrorDto errorDto : (Iterable<ErrorDto>) iterable) {
                String type = errorDto.type;
                String message = errorDto.detail;
                mappedErrors.add(new ErrorEntity(type, message));
            }
            errors = mappedErrors;
        } else {
            errors = EmptyList.INSTANCE;
        }
        LocalityDto localityDto = dto.getLocality();
        LocalityEntity locality;
        if (localityDto != null) {
            // The locality id is a String here, unlike the int ids used for the other reference
            // values.
            String code = localityDto.id;
            String localityName = localityDto.value;
            locality = new LocalityEntity(code, localityName);
        } else {
            locality = null;
        }
        return new ElectricityMeteringPointEntity(localId, forecasts, eic, name, errors, locality);
    }

    /**
     * Converts a remote order to its stored entity and keeps enum-like fields and dates as raw
     * strings. distributionSystemOperator and supplierCompany are dereferenced directly and must
     * be non-null, while legal data, tariff and mailing address are optional. The entity is built
     * with a literal 0 as its first argument, ahead of the DTO's id.
     */
    public static final EnergyOrderEntity toEnergyOrderEntity(EnergyOrderDto dto) {
        int localId = dto.id;
        String externalId = dto.orderId;
        String applicationType = dto.applicationType;
        String productType = dto.productType;
        String businessEntityForm = dto.businessEntityForm;
        String requestCreationDate = dto.createdOn;
        String status = dto.status;
        RegionEntity region = AddressMappers.dtoToRegionEntity(dto.region);
        DistributionSystemOperatorDto operatorDto = dto.distributionSystemOperator;
        // The operator and supplier are copied as id and value pairs. An empty companyValue is
        // stored unchanged, and toEnergyOrder later turns it into a null supplier.
        DistributionSystemOperatorEntity operator = new DistributionSystemOperatorEntity(operatorDto.id,
                operatorDto.value);
        SupplierCompanyDto supplierDto = dto.supplierCompany;
        SupplierCompanyEntity supplier = new SupplierCompanyEntity(supplierDto.companyId, supplierDto.companyValue);
        LegalDataEntity company = toLegalDataEntity(dto.legalData);
        TariffDto tariffDto = dto.tariff;
        TariffEntity tariff;
        if (tariffDto != null) {
            // Tariff fields are copied as they are, including the shippingDate and tradingType
            // strings that toEnergyOrder parses later.
            tariff = new TariffEntity(tariffDto.tariffBillingId, tariffDto.actualTariffId, tariffDto.tariffName, tariffDto.tariffShortName,
                    tariffDto.capacity, tariffDto.shippingDate, tariffDto.validityPeriod, tariffDto.tradingType);
        } else {
            tariff = null;
        }
        Iterable meteringPointDtos = (Iterable) dto.electricityMeteringPoints;
        ArrayList meteringPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(meteringPointDtos, 10));
        for (ElectricityMeteringPointDto meteringPointDto : (Iterable<ElectricityMeteringPointDto>) meteringPointDtos) {
            meteringPoints.add(toMeteringPointEntity(meteringPointDto));
        }
        AddressDto addressDto = dto.mailingAddress;
        AddressEntity address = addressDto != null ? AddressMappers.dtoToAddressEntity(addressDto) : null;
        // The dates stay unparsed here and are converted only in toEnergyOrder.
        String contractRedConclusionDate = dto.modifiedOn;
        String firstTariffMonthlyClosingDate = dto.tariffResetOn;
        String requestNumber = dto.orderNumber;
        String submissionDate = dto.submittedOn;
        // The external id is stored as the order number as well
        return new EnergyOrderEntity(0, localId, externalId, requestNumber, applicationType, businessEntityForm,
                productType, requestCreationDate, externalId, status, region, operator, supplier, company, tariff,
                meteringPoints, address, contractRedConclusionDate, firstTariffMonthlyClosingDate, submissionDate);
    }

    /**
     * Returns null for a null dto, so toEnergyOrderEntity can pass optional legal data straight
     * through. The taxation type and the address are each mapped only when present.
     */
    public static final LegalDataEntity toLegalDataEntity(LegalDataDto dto) {
        LegalDataEntity entity = null;
        if (dto != null) {
            CompanyTaxationTypeDto taxationDto;
            AddressDto addressDto;
            // The assignments inside the arguments read each optional part once before it is
            // tested and mapped.
            entity = new LegalDataEntity(dto.getLegalNumber(), dto.getVatNumber(), dto.getEmail(), dto.getBusinessName(),
                    dto.getLegalEntityType(),
                    (taxationDto = dto.getCompanyTaxationType()) != null
                            ? new CompanyTaxationTypeEntity(taxationDto.getId(), taxationDto.getValue()) : null,
                    (addressDto = dto.getAddress()) != null ? AddressMappers.dtoToAddressEntity(addressDto) : null);
        }
        return entity;
    }

    /**
     * Maps remote orders to entities through toEnergyOrderEntity in input order, and an empty list
     * gives an empty result.
     */
    public static final ArrayList toEnergyOrderEntities(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EnergyOrderDto dto : (Iterable<EnergyOrderDto>) iterable) {
            entities.add(toEnergyOrderEntity(dto));
        }
        return entities;
    }

    /**
     * Matching is exact and case-sensitive: "DayAheadMarket" gives DayAheadOfMarket, "PrePay"
     * gives PrePay, and anything else gives Unknown. A null value throws NullPointerException,
     * which is why toEnergyOrder checks for null first.
     */
    public static final TradingType toTradingType(String value) {
        return value.equals("DayAheadMarket") ? TradingType.DayAheadOfMarket
                : value.equals("PrePay") ? TradingType.PrePay : TradingType.Unknown;
    }
}
