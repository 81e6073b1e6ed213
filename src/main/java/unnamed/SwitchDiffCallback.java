/*
 * Answers DiffUtil's two questions for list entries: are two entries the same item, and do their
 * contents match. The int type, fixed at construction, picks both the entry class and the
 * comparison used for each question. areItemsTheSame and areContentsTheSame cast both arguments to
 * the class tied to the type. They then compare either whole objects through Intrinsics.areEqual
 * or one key such as an id. Some types delegate to helper methods that switch on the same field
 * but run the same comparison in every branch. DiffUtil calls areContentsTheSame only for pairs
 * that areItemsTheSame accepted, so read the two methods for each type as a pair.
 */
package unnamed;

import com.welvivio.domain.models.contract.Contract;
import com.welvivio.domain.models.contract.SelectableItem;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.domain.models.energy_order.tarif_info.DescriptionsTariffInfoB2b;
import com.welvivio.domain.models.energy_personal_account.Account;
import com.welvivio.domain.models.energy_personal_account.AccountInvoice;
import com.welvivio.domain.models.energy_personal_account.AccountOption;
import com.welvivio.domain.models.invoice_details.PaymentDetails;
import com.welvivio.domain.models.payments.EnergyPayment;
import com.welvivio.yasnomobile.ui.account.account_book.HistoryItem;
import com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.HistoryListItem;
import com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffB2CBaseData;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction;
import com.welvivio.yasnomobile.utils.ListItem;

import app.documents.state.DocumentInfo;
import app.forecast.ForecastItem;
import app.payments.AccountPayments;

import energy.onboarding.ProgressStep;

import java.time.ZonedDateTime;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class for many lists; the type chosen at construction selects
 * which item kind is compared.
 */
public final class SwitchDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Read on every call to pick a branch. It is final, so one instance keeps one comparison for
     * its whole life. Values 0 to 27 have their own cases, and any other value falls to the
     * ProgressStep default in both overriding methods.
     */
    public final int type;

    public SwitchDiffCallback(int type) {
        this.type = type;
    }

    /**
     * Compares getIdentifier results with Intrinsics.areEqual, so two null identifiers count as
     * equal, and both branches run the same check. It serves as the contents test for types 18 and
     * 19.
     */
    public final boolean identifiersEqual(SelectableItem oldItem, SelectableItem newItem) {
        switch (this.type) {
            case 18:
                return Intrinsics.areEqual(oldItem.getIdentifier(), newItem.getIdentifier());
            default:
                return Intrinsics.areEqual(oldItem.getIdentifier(), newItem.getIdentifier());
        }
    }

    /**
     * Types 0, 4 to 11, 15 to 17, 20 and 26 test identity here by whole-object equality, as do 12
     * to 14 and 18 and 19 through their helpers. For these types any changed field makes DiffUtil
     * treat the pair as a removal plus an insertion rather than an in-place update.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                if (!Intrinsics.areEqual((PaymentDetails) oldItem, (PaymentDetails) newItem)) {
                    return false;
                }
                return true;
            // Entries are matched by their toString text, so two distinct objects whose toString
            // output is equal count as one item.
            case 1:
                if (!Intrinsics.areEqual(oldItem.toString(), newItem.toString())) {
                    return false;
                }
                return true;
            // Only the account id decides identity here; the full objects are compared in
            // areContentsTheSame.
            case 2:
                AccountPayments accountPayments = (AccountPayments) oldItem;
                AccountPayments accountPayments2 = (AccountPayments) newItem;
                if (accountPayments.getAccountId() != accountPayments2.getAccountId()) {
                    return false;
                }
                return true;
            // Same idea for Account: getId alone decides identity, and whole-object equality is
            // left to the contents check.
            case 3:
                if (((Account) oldItem).getId() != ((Account) newItem).getId()) {
                    return false;
                }
                return true;
            case 4:
                if (!Intrinsics.areEqual((AccountOption) oldItem, (AccountOption) newItem)) {
                    return false;
                }
                return true;
            case 5:
                if (!Intrinsics.areEqual((HistoryItem) oldItem, (HistoryItem) newItem)) {
                    return false;
                }
                return true;
            case 6:
                if (!Intrinsics.areEqual((String) oldItem, (String) newItem)) {
                    return false;
                }
                return true;
            case 7:
                if (!Intrinsics.areEqual((ListItem) oldItem, (ListItem) newItem)) {
                    return false;
                }
                return true;
            case 8:
                if (!Intrinsics.areEqual((AccountInvoice) oldItem, (AccountInvoice) newItem)) {
                    return false;
                }
                return true;
            case 9:
                if (!Intrinsics.areEqual((Contract) oldItem, (Contract) newItem)) {
                    return false;
                }
                return true;
            case 10:
                if (!Intrinsics.areEqual((HistoryListItem) oldItem, (HistoryListItem) newItem)) {
                    return false;
                }
                return true;
            case 11:
                if (!Intrinsics.areEqual((ElectricityMeteringPoint) oldItem, (ElectricityMeteringPoint) newItem)) {
                    return false;
                }
                return true;
            case 12:
                return paymentItemsEqual((EnergyPayment) oldItem, (EnergyPayment) newItem);
            case 13:
                return paymentItemsEqual((EnergyPayment) oldItem, (EnergyPayment) newItem);
            case 14:
                return paymentItemsEqual((EnergyPayment) oldItem, (EnergyPayment) newItem);
            case 15:
                if (!Intrinsics.areEqual((DescriptionsTariffInfoB2b) oldItem, (DescriptionsTariffInfoB2b) newItem)) {
                    return false;
                }
                return true;
            case 16:
                if (!Intrinsics.areEqual((TariffB2CBaseData) oldItem, (TariffB2CBaseData) newItem)) {
                    return false;
                }
                return true;
            case 17:
                if (!Intrinsics.areEqual((MenuAction) oldItem, (MenuAction) newItem)) {
                    return false;
                }
                return true;
            // Types 18 and 19 match items by full equality and then compare only identifiers for
            // contents. Types 2, 3 and 22 to 25 use the opposite order: id for identity, whole
            // object for contents.
            case 18:
                return selectableItemsEqual((SelectableItem) oldItem, (SelectableItem) newItem);
            case 19:
                return selectableItemsEqual((SelectableItem) oldItem, (SelectableItem) newItem);
            case 20:
                if (!Intrinsics.areEqual((ZonedDateTime) oldItem, (ZonedDateTime) newItem)) {
                    return false;
                }
                return true;
            // Both values are truncated by intValue, so 3.7 and 3.2 both give 3 and count as the
            // same item. A null entry throws NullPointerException.
            case 21:
                int intValue = ((Number) oldItem).intValue();
                int intValue2 = ((Number) newItem).intValue();
                if (intValue != intValue2) {
                    return false;
                }
                return true;
            // Types 22 to 25 match by the int id field of DocumentInfo and check the whole object
            // only for contents.
            case 22:
                return documentIdsEqual((DocumentInfo) oldItem, (DocumentInfo) newItem);
            case 23:
                return documentIdsEqual((DocumentInfo) oldItem, (DocumentInfo) newItem);
            case 24:
                return documentIdsEqual((DocumentInfo) oldItem, (DocumentInfo) newItem);
            case 25:
                return documentIdsEqual((DocumentInfo) oldItem, (DocumentInfo) newItem);
            case 26:
                if (!Intrinsics.areEqual((ForecastItem) oldItem, (ForecastItem) newItem)) {
                    return false;
                }
                return true;
            case 27:
                ElectricityConsumptionForecast electricityConsumptionForecast = (ElectricityConsumptionForecast) oldItem;
                ElectricityConsumptionForecast electricityConsumptionForecast2 = (ElectricityConsumptionForecast) newItem;
                if (electricityConsumptionForecast.getId() != electricityConsumptionForecast2.getId()) {
                    return false;
                }
                return true;
            // Every type outside 0 to 27 lands here. Both entries are cast to ProgressStep and
            // matched by stepName, compared with !=.
            default:
                ProgressStep progressStep = (ProgressStep) oldItem;
                ProgressStep progressStep2 = (ProgressStep) newItem;
                if (progressStep.stepName != progressStep2.stepName) {
                    return false;
                }
                return true;
        }
    }

    /**
     * Whole-object equality of two payments, the same in every branch. It is the contents test for
     * types 12 to 14, which also use full equality for identity through paymentItemsEqual, so for
     * these types the contents check repeats the item check.
     */
    public final boolean paymentContentsEqual(EnergyPayment oldPayment, EnergyPayment newPayment) {
        switch (this.type) {
            case 12:
                return Intrinsics.areEqual(oldPayment, newPayment);
            case 13:
                return Intrinsics.areEqual(oldPayment, newPayment);
            default:
                return Intrinsics.areEqual(oldPayment, newPayment);
        }
    }

    /**
     * Full DocumentInfo equality for types 22 to 25, reached only after documentIdsEqual has
     * matched the ids.
     */
    public final boolean documentContentsEqual(DocumentInfo oldDocument, DocumentInfo newDocument) {
        switch (this.type) {
            case 22:
                return Intrinsics.areEqual(oldDocument, newDocument);
            case 23:
                return Intrinsics.areEqual(oldDocument, newDocument);
            case 24:
                return Intrinsics.areEqual(oldDocument, newDocument);
            default:
                return Intrinsics.areEqual(oldDocument, newDocument);
        }
    }

    /**
     * Full equality of two selectable items, used by areItemsTheSame for types 18 and 19.
     * Intrinsics.areEqual treats two nulls as equal.
     */
    public final boolean selectableItemsEqual(SelectableItem oldItem, SelectableItem newItem) {
        switch (this.type) {
            case 18:
                return Intrinsics.areEqual(oldItem, newItem);
            default:
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    /**
     * Identity test for payment types 12 to 14, done as whole-object equality with the same result
     * in every branch.
     */
    public final boolean paymentItemsEqual(EnergyPayment oldPayment, EnergyPayment newPayment) {
        switch (this.type) {
            case 12:
                return Intrinsics.areEqual(oldPayment, newPayment);
            case 13:
                return Intrinsics.areEqual(oldPayment, newPayment);
            default:
                return Intrinsics.areEqual(oldPayment, newPayment);
        }
    }

    /**
     * Reads both int ids before the switch, so a null document throws NullPointerException
     * whatever the type. All four branches then compare the ids the same way.
     */
    public final boolean documentIdsEqual(DocumentInfo oldDocument, DocumentInfo newDocument) {
        int oldId = oldDocument.id;
        int newId = newDocument.id;
        switch (this.type) {
            case 22:
                if (oldId != newId) {
                    return false;
                }
                return true;
            case 23:
                if (oldId != newId) {
                    return false;
                }
                return true;
            case 24:
                if (oldId != newId) {
                    return false;
                }
                return true;
            default:
                if (oldId != newId) {
                    return false;
                }
                return true;
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. A false result makes the
     * adapter rebind that row with the new entry.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                if (!Intrinsics.areEqual((PaymentDetails) oldItem, (PaymentDetails) newItem)) {
                    return false;
                }
                return true;
            // Type 1 always reports changed contents, so every pair matched by toString is handled
            // as an update and rebound.
            case 1:
                return false;
            case 2:
                if (!Intrinsics.areEqual((AccountPayments) oldItem, (AccountPayments) newItem)) {
                    return false;
                }
                return true;
            case 3:
                if (!Intrinsics.areEqual((Account) oldItem, (Account) newItem)) {
                    return false;
                }
                return true;
            case 4:
                if (!Intrinsics.areEqual((AccountOption) oldItem, (AccountOption) newItem)) {
                    return false;
                }
                return true;
            case 5:
                if (!Intrinsics.areEqual((HistoryItem) oldItem, (HistoryItem) newItem)) {
                    return false;
                }
                return true;
            case 6:
                if (!Intrinsics.areEqual((String) oldItem, (String) newItem)) {
                    return false;
                }
                return true;
            case 7:
                if (!Intrinsics.areEqual((ListItem) oldItem, (ListItem) newItem)) {
                    return false;
                }
                return true;
            // Invoices (type 8) and contracts (type 9) are matched as whole objects in
            // areItemsTheSame, but here only their ids are compared, by invoice id and by contract
            // id.
            case 8:
                AccountInvoice accountInvoice = (AccountInvoice) oldItem;
                AccountInvoice accountInvoice2 = (AccountInvoice) newItem;
                if (accountInvoice.getInvoiceId() != accountInvoice2.getInvoiceId()) {
                    return false;
                }
                return true;
            case 9:
                Contract contract = (Contract) oldItem;
                Contract contract2 = (Contract) newItem;
                if (contract.getId() != contract2.getId()) {
                    return false;
                }
                return true;
            case 10:
                if (!Intrinsics.areEqual((HistoryListItem) oldItem, (HistoryListItem) newItem)) {
                    return false;
                }
                return true;
            case 11:
                if (!Intrinsics.areEqual((ElectricityMeteringPoint) oldItem, (ElectricityMeteringPoint) newItem)) {
                    return false;
                }
                return true;
            case 12:
                return paymentContentsEqual((EnergyPayment) oldItem, (EnergyPayment) newItem);
            case 13:
                return paymentContentsEqual((EnergyPayment) oldItem, (EnergyPayment) newItem);
            case 14:
                return paymentContentsEqual((EnergyPayment) oldItem, (EnergyPayment) newItem);
            case 15:
                if (!Intrinsics.areEqual((DescriptionsTariffInfoB2b) oldItem, (DescriptionsTariffInfoB2b) newItem)) {
                    return false;
                }
                return true;
            case 16:
                if (!Intrinsics.areEqual((TariffB2CBaseData) oldItem, (TariffB2CBaseData) newItem)) {
                    return false;
                }
                return true;
            // A menu action counts as unchanged only when both iconRes and titleRes match. Other
            // fields are not looked at here, although full equality decided item identity.
            case 17:
                MenuAction menuAction = (MenuAction) oldItem;
                MenuAction menuAction2 = (MenuAction) newItem;
                if (menuAction.iconRes != menuAction2.iconRes || menuAction.titleRes != menuAction2.titleRes) {
                    return false;
                }
                return true;
            // Only identifiers are compared here, after selectableItemsEqual has already required
            // full equality for these two types.
            case 18:
                return identifiersEqual((SelectableItem) oldItem, (SelectableItem) newItem);
            case 19:
                return identifiersEqual((SelectableItem) oldItem, (SelectableItem) newItem);
            case 20:
                if (!Intrinsics.areEqual((ZonedDateTime) oldItem, (ZonedDateTime) newItem)) {
                    return false;
                }
                return true;
            // Uses the same truncating intValue comparison as the item check, so for type 21 any
            // pair accepted there is accepted here as well.
            case 21:
                int intValue = ((Number) oldItem).intValue();
                int intValue2 = ((Number) newItem).intValue();
                if (intValue != intValue2) {
                    return false;
                }
                return true;
            // Whole-document equality, after the id match in areItemsTheSame, decides whether a
            // document row is rebound.
            case 22:
                return documentContentsEqual((DocumentInfo) oldItem, (DocumentInfo) newItem);
            case 23:
                return documentContentsEqual((DocumentInfo) oldItem, (DocumentInfo) newItem);
            case 24:
                return documentContentsEqual((DocumentInfo) oldItem, (DocumentInfo) newItem);
            case 25:
                return documentContentsEqual((DocumentInfo) oldItem, (DocumentInfo) newItem);
            case 26:
                if (!Intrinsics.areEqual((ForecastItem) oldItem, (ForecastItem) newItem)) {
                    return false;
                }
                return true;
            // Forecasts matched by getId in areItemsTheSame are now compared as whole objects.
            case 27:
                if (!Intrinsics.areEqual((ElectricityConsumptionForecast) oldItem, (ElectricityConsumptionForecast) newItem)) {
                    return false;
                }
                return true;
            // The default type compares the full ProgressStep, after stepName alone decided
            // identity.
            default:
                if (!Intrinsics.areEqual((ProgressStep) oldItem, (ProgressStep) newItem)) {
                    return false;
                }
                return true;
        }
    }
}
