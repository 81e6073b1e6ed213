/*
 * Converts account and tariff domain models into TariffB2CBaseData rows for the tariff list,
 * turning prices and dates into display strings along the way. The static methods work
 * independently of each other, except that createOperatorTariffs calls createDistributionTariff
 * for each tariff the operator info holds.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import com.welvivio.domain.models.energy_order.tarif_info.DistributionOrTransferTariffInfoB2c;
import com.welvivio.domain.models.energy_order.tarif_info.DistributionSystemOperatorTariffInfoB2c;
import com.welvivio.domain.models.energy_personal_account.TariffB2cAccount;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.utils.Utils;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

public abstract class TariffB2CMapper {
    /**
     * Builds one zone item per account, in list order, and gives every item the same type. An
     * empty list yields an empty result.
     */
    public static final ArrayList createZoneItems(int type, List<TariffB2cAccount> zones) {
        ArrayList items = new ArrayList();
        for (TariffB2cAccount zone : zones) {
            items.add(new TariffB2CBaseData.ZoneItemTariffB2C(zone.getZone(), Utils.formatDecimal(Double.valueOf(zone.getPrice())), type));
        }
        return items;
    }

    public static final ArrayList createOperatorTariffs(DistributionSystemOperatorTariffInfoB2c info) {
        ArrayList tariffs = new ArrayList();
        // The operator name row always comes first, followed by distribution and then transfer,
        // each only when present. The list therefore holds one to three rows.
        tariffs.add(new TariffB2CBaseData.OperatorTariffB2C(info.getName()));
        DistributionOrTransferTariffInfoB2c distributionTariff = info.getDistribution();
        if (distributionTariff != null) {
            tariffs.add(createDistributionTariff(distributionTariff, TariffB2CBaseData.TypeTariff.Distribution));
        }
        DistributionOrTransferTariffInfoB2c transferTariff = info.getTransfer();
        if (transferTariff != null) {
            tariffs.add(createDistributionTariff(transferTariff, TariffB2CBaseData.TypeTariff.Transfer));
        }
        return tariffs;
    }

    public static final TariffB2CBaseData.DistributionOrTransferTariffB2C createDistributionTariff(DistributionOrTransferTariffInfoB2c info, TariffB2CBaseData.TypeTariff type) {
        String price = Utils.formatWithPattern("#.#####", (info.getPrice()));
        ZonedDateTime startDate = info.getStartDate();
        String date;
        // A missing start date gives an empty date string rather than null.
        if(startDate != null) {
            date = DateUtilsKt.formatDateTime(startDate, "dd.MM.yyyy",true);
        }
        else {
            date = "";
        }

        return new TariffB2CBaseData.DistributionOrTransferTariffB2C(type,price, date);

    }

}
