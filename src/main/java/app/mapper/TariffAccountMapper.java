/*
 * Converts account strings and tariff-detail DTOs to personal-account domain types.
 * toAccountRegion matches three region names exactly, returns Unknown for anything else and throws
 * on null. toTariffB2cAccount pairs the DTO's price with a zone type from ServiceTypeMapper, and
 * EnergyOrderMapper calls it for each tariff inside a price.
 */
package app.mapper;

import com.welvivio.data.remote.dto.TariffB2cDetailsDto;
import com.welvivio.domain.models.energy_common.TariffZoneType;
import com.welvivio.domain.models.energy_personal_account.AccountRegion;
import com.welvivio.domain.models.energy_personal_account.TariffB2cAccount;

import common.ServiceTypeMapper;

public abstract class TariffAccountMapper {
    public static final AccountRegion toAccountRegion(String value) {
        // The input strings differ from the constant names, for example "Dnipropetrovska" maps to
        // Dnipro, so the literal wording must be kept.
        switch (value) {
            case "Donetska":
                return AccountRegion.Donetsk;
            case "Kyiv":
                return AccountRegion.Kyiv;
            case "Dnipropetrovska":
                return AccountRegion.Dnipro;
            default:
                break;
        }
        return AccountRegion.Unknown;
    }

    public static final TariffB2cAccount toTariffB2cAccount(TariffB2cDetailsDto dto) {
        // The zone string is resolved first, and the price and zone are then passed to
        // TariffB2cAccount in that order.
        TariffZoneType tariffZoneType = ServiceTypeMapper.toTariffZoneType(dto.zone);
        double price = dto.price;
        return new TariffB2cAccount(price, tariffZoneType);
    }
}
