/*
 * One DiffUtil.ItemCallback serves many list types, chosen by the integer itemType fixed at
 * construction. Each callback switches on it, casts both items to that mode's type and compares
 * them. areItemsTheSame mostly matches by an identifier, or else by full equality, while
 * areContentsTheSame mostly uses full equality through Intrinsics.areEqual, which treats two nulls
 * as equal. The helper methods switch on itemType again, but each returns the same expression in
 * every branch except arePaymentCardIdsEqual. Any itemType outside 0 to 28 falls to the default
 * branches, which treat items as ShutdownTimeslot, exactly as mode 28 does.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.welvivio.domain.models.contract.Contract;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.domain.models.home.HomePromotion;
import com.welvivio.domain.models.loyalty.LoyaltyCondition;
import com.welvivio.domain.models.loyalty.LoyaltyDetail;
import com.welvivio.domain.models.loyalty.LoyaltyOffer;
import com.welvivio.domain.models.loyalty.LoyaltyPartnerOffer;
import com.welvivio.domain.models.loyalty.LoyaltyPurchasedOffer;
import com.welvivio.domain.models.payments.AccountBill;
import com.welvivio.domain.models.payments.EnergyPaymentResultInvoice;
import com.welvivio.domain.models.payments.PaymentCard;
import com.welvivio.domain.models.shutdown.ShutdownAddress;
import com.welvivio.domain.models.shutdown.ShutdownAddressPlan;
import com.welvivio.domain.models.shutdown.ShutdownTimeslot;
import com.welvivio.domain.models.statistics.Statistic;
import com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.TariffDetailsItem;
import com.welvivio.yasnomobile.ui.energy_payments.BaseEnergyPaymentInvoiceItem;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list.AutoPaymentListItem;
import com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsViewItem;
import com.welvivio.yasnomobile.ui.main.notifications.list.HeaderListItem;
import com.welvivio.yasnomobile.ui.main.notifications.list.NotificationListItem;
import com.welvivio.yasnomobile.ui.main.notifications.list.NotificationsListItem;
import com.welvivio.yasnomobile.utils.ListItem;

import energy.onboarding.EnergyOrder;
import app.documents.state.DocumentInfo;
import app.forecast.ForecastItem;
import energy.order_items.EnergyOrderItem;
import tariff.TariffFullDescription;
import tariff.TariffShortDescription;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TariffPlanDiffCallback extends DiffUtil.ItemCallback {

    /**
     * Must match the element type of the list being diffed, since every case casts blindly; in
     * this package the full-description adapter passes 0 and the short-description adapter passes
     * 1.
     */
    public final int itemType;

    public TariffPlanDiffCallback(int itemType) {
        super();
        this.itemType = itemType;
    }

    /**
     * DiffUtil uses this to decide whether an old and a new entry are the same row, so a true
     * result lets the row be kept and moved rather than removed and reinserted.
     */
    @Override
    public final boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        switch (itemType) {
            case 0: {
                // Two descriptions count as the same row when their tariffInfoId values match,
                // even if text or icon changed; areContentsTheSame then decides whether to rebind.
                return ((TariffFullDescription) oldItem).tariffInfoId
                                                        == ((TariffFullDescription) newItem).tariffInfoId;
            }
            case 1: {
                return ((TariffShortDescription) oldItem).tariffInfoId
                        == ((TariffShortDescription) newItem).tariffInfoId;
            }
            case 2: {
                // Identity here is full equality, so any field change in a forecast item is seen
                // as one removal plus one insertion rather than an update.
                return Intrinsics.areEqual((ForecastItem) oldItem, (ForecastItem) newItem);
            }
            case 3: {
                return ((EnergyOrder) oldItem).databaseId
                        == ((EnergyOrder) newItem).databaseId;
            }
            case 4: {
                return ((DocumentInfo) oldItem).id
                        == ((DocumentInfo) newItem).id;
            }
            case 5: {
                return ((ElectricityMeteringPoint) oldItem).getId()
                        == ((ElectricityMeteringPoint) newItem).getId();
            }
            case 6: {
                return Intrinsics.areEqual((EnergyOrderItem) oldItem, (EnergyOrderItem) newItem);
            }
            case 7: {
                return Intrinsics.areEqual((TariffDetailsItem) oldItem, (TariffDetailsItem) newItem);
            }
            // With both callbacks returning false in this mode, every update treats all invoice
            // rows as removed and inserted anew.
            case 8: {
                // Invoice items are never reported as the same item
                return false;
            }
            case 9: {
                return Intrinsics.areEqual((AutoPaymentListItem) oldItem, (AutoPaymentListItem) newItem);
            }
            case 10: {
                return Intrinsics.areEqual((ListItem) oldItem, (ListItem) newItem);
            }
            case 11: {
                return Intrinsics.areEqual((AccountBill) oldItem, (AccountBill) newItem);
            }
            case 12: {
                // In mode 12, the helper compares whole cards, so a card whose details change is
                // seen as a different row; mode 14 below matches by id instead.
                return arePaymentCardIdsEqual((PaymentCard) oldItem, (PaymentCard) newItem);
            }
            case 13: {
                return Intrinsics.areEqual((EnergyPaymentResultInvoice) oldItem, (EnergyPaymentResultInvoice) newItem);
            }
            case 14: {
                // For example, two cards with equal ids but different other fields are the same
                // row here, then fail the contents check and are rebound in place.
                return arePaymentCardIdsEqual((PaymentCard) oldItem, (PaymentCard) newItem);
            }
            case 15: {
                return ((Contract) oldItem).getId()
                        == ((Contract) newItem).getId();
            }
            case 16: {
                return Intrinsics.areEqual((HomePromotion) oldItem, (HomePromotion) newItem);
            }
            case 17: {
                // Plans are matched by the id of their address, so two plans sharing an address id
                // are treated as one row.
                return ((ShutdownAddressPlan) oldItem).getAddress().getId()
                        == ((ShutdownAddressPlan) newItem).getAddress().getId();
            }
            case 18: {
                return Intrinsics.areEqual((Statistic) oldItem, (Statistic) newItem);
            }
            case 19: {
                // Ids are compared with Intrinsics.areEqual, so two null ids also count as the
                // same condition.
                return Intrinsics.areEqual(((LoyaltyCondition) oldItem).getId(),
                        ((LoyaltyCondition) newItem).getId());
            }
            case 20: {
                // Identity needs both message and icon to match, so a detail whose message text
                // changes shows up as a new row.
                return Intrinsics.areEqual(((LoyaltyDetail) oldItem).getMessage(),
                                                   ((LoyaltyDetail) newItem).getMessage())
                        && Intrinsics.areEqual(((LoyaltyDetail) oldItem).getIcon(),
                        ((LoyaltyDetail) newItem).getIcon());
            }
            case 21: {
                // Modes 21 and 22 both identify partner offers by offer id alone.
                return arePartnerOfferIdsEqual((LoyaltyPartnerOffer) oldItem, (LoyaltyPartnerOffer) newItem);
            }
            case 22: {
                return arePartnerOfferIdsEqual((LoyaltyPartnerOffer) oldItem, (LoyaltyPartnerOffer) newItem);
            }
            case 23: {
                return Intrinsics.areEqual(((LoyaltyPurchasedOffer) oldItem).getId(),
                        ((LoyaltyPurchasedOffer) newItem).getId());
            }
            case 24: {
                return Intrinsics.areEqual((LoyaltySettingsViewItem) oldItem, (LoyaltySettingsViewItem) newItem);
            }
            case 25: {
                return Intrinsics.areEqual(((LoyaltyOffer) oldItem).getId(),
                        ((LoyaltyOffer) newItem).getId());
            }
            case 26: {
                NotificationsListItem oldNotification = (NotificationsListItem) oldItem;
                NotificationsListItem newNotification = (NotificationsListItem) newItem;

                // Items of different subclasses are never the same row; for example, a header and
                // a notification at the same position always give false.
                if (Intrinsics.areEqual(oldNotification.getClass(), newNotification.getClass())) {
                    if (oldNotification instanceof HeaderListItem) {
                        HeaderListItem oldHeader = (HeaderListItem) oldNotification;
                        HeaderListItem newHeader = (HeaderListItem) newNotification;
                        // Headers are matched by their date, so one header per date is expected to
                        // stay stable across updates.
                        return Intrinsics.areEqual(oldHeader.date, newHeader.date);
                    } else if (oldNotification instanceof NotificationListItem) {
                        NotificationListItem oldNotifier = (NotificationListItem) oldNotification;
                        NotificationListItem newNotifier = (NotificationListItem) newNotification;
                        // Notification rows are matched by the id of the wrapped notification, not
                        // by the row object itself.
                        return oldNotifier.notification.getId() == newNotifier.notification.getId();
                    } else {
                        // Any NotificationsListItem subclass other than the two handled here
                        // throws, so a new subclass needs its own branch.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    return false;
                }
            }
            case 27: {
                return ((ShutdownAddress) oldItem).getId() == ((ShutdownAddress) newItem).getId();
            }
            case 28: {
                return areShutdownTimeslotsEqual((ShutdownTimeslot) oldItem, (ShutdownTimeslot) newItem);
            }
            default:
                // Unknown modes end up here, comparing timeslots by full equality just as mode 28
                // does.
                return areShutdownTimeslotsEqual((ShutdownTimeslot) oldItem, (ShutdownTimeslot) newItem);
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; false makes the row rebind
     * with the new item.
     */
    @Override
    public final boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        switch (itemType) {
            case 0: {
                return Intrinsics.areEqual((TariffFullDescription) oldItem, (TariffFullDescription) newItem);
            }
            case 1: {
                return Intrinsics.areEqual((TariffShortDescription) oldItem, (TariffShortDescription) newItem);
            }
            case 2: {
                return Intrinsics.areEqual((ForecastItem) oldItem, (ForecastItem) newItem);
            }
            case 3: {
                return Intrinsics.areEqual((EnergyOrder) oldItem, (EnergyOrder) newItem);
            }
            case 4: {
                return Intrinsics.areEqual((DocumentInfo) oldItem, (DocumentInfo) newItem);
            }
            case 5: {
                return Intrinsics.areEqual((ElectricityMeteringPoint) oldItem, (ElectricityMeteringPoint) newItem);
            }
            case 6: {
                return Intrinsics.areEqual((EnergyOrderItem) oldItem, (EnergyOrderItem) newItem);
            }
            case 7: {
                return Intrinsics.areEqual((TariffDetailsItem) oldItem, (TariffDetailsItem) newItem);
            }
            case 8: {
                // Invoice items are never reported as having the same contents
                return false;
            }
            case 9: {
                return Intrinsics.areEqual((AutoPaymentListItem) oldItem, (AutoPaymentListItem) newItem);
            }
            case 10: {
                return Intrinsics.areEqual((ListItem) oldItem, (ListItem) newItem);
            }
            case 11: {
                return Intrinsics.areEqual((AccountBill) oldItem, (AccountBill) newItem);
            }
            case 12: {
                // Both card modes compare whole cards for contents, whatever they used for
                // identity.
                return arePaymentCardsEqual((PaymentCard) oldItem, (PaymentCard) newItem);
            }
            case 13: {
                return Intrinsics.areEqual((EnergyPaymentResultInvoice) oldItem, (EnergyPaymentResultInvoice) newItem);
            }
            case 14: {
                return arePaymentCardsEqual((PaymentCard) oldItem, (PaymentCard) newItem);
            }
            case 15: {
                return Intrinsics.areEqual((Contract) oldItem, (Contract) newItem);
            }
            case 16: {
                return Intrinsics.areEqual((HomePromotion) oldItem, (HomePromotion) newItem);
            }
            case 17: {
                return Intrinsics.areEqual((ShutdownAddressPlan) oldItem, (ShutdownAddressPlan) newItem);
            }
            case 18: {
                return Intrinsics.areEqual((Statistic) oldItem, (Statistic) newItem);
            }
            case 19: {
                return Intrinsics.areEqual((LoyaltyCondition) oldItem, (LoyaltyCondition) newItem);
            }
            case 20: {
                return Intrinsics.areEqual((LoyaltyDetail) oldItem, (LoyaltyDetail) newItem);
            }
            case 21: {
                return arePartnerOffersEqual((LoyaltyPartnerOffer) oldItem, (LoyaltyPartnerOffer) newItem);
            }
            case 22: {
                return arePartnerOffersEqual((LoyaltyPartnerOffer) oldItem, (LoyaltyPartnerOffer) newItem);
            }
            case 23: {
                return Intrinsics.areEqual((LoyaltyPurchasedOffer) oldItem, (LoyaltyPurchasedOffer) newItem);
            }
            case 24: {
                return Intrinsics.areEqual((LoyaltySettingsViewItem) oldItem, (LoyaltySettingsViewItem) newItem);
            }
            case 25: {
                return Intrinsics.areEqual((LoyaltyOffer) oldItem, (LoyaltyOffer) newItem);
            }
            case 26: {
                // Full equality covers both subclasses, so a header compared with a notification
                // gives false.
                return Intrinsics.areEqual((NotificationsListItem) oldItem, (NotificationsListItem) newItem);
            }
            case 27: {
                return Intrinsics.areEqual((ShutdownAddress) oldItem, (ShutdownAddress) newItem);
            }
            case 28: {
                return areTimeslotsEqual((ShutdownTimeslot) oldItem, (ShutdownTimeslot) newItem);
            }
            default:
                return areTimeslotsEqual((ShutdownTimeslot) oldItem, (ShutdownTimeslot) newItem);
        }
    }

    /**
     * Every branch compares offer ids with ==, so the result does not depend on itemType.
     */
    public final boolean arePartnerOfferIdsEqual(LoyaltyPartnerOffer oldItem, LoyaltyPartnerOffer newItem) {
        switch (itemType) {
            default: {
                return oldItem.getOfferId() == newItem.getOfferId();
            }
            case 21: {
                return oldItem.getOfferId() == newItem.getOfferId();
            }
        }
    }

    /**
     * Both branches give full equality, so the mode makes no difference; this is the contents
     * check for timeslots.
     */
    public final boolean areTimeslotsEqual(ShutdownTimeslot oldItem, ShutdownTimeslot newItem) {
        switch (itemType) {
            default: {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 28: {
                return Intrinsics.areEqual(oldItem, newItem);
            }
        }
    }

    /**
     * Also plain equality in every branch; used for identity, so any change to a timeslot makes it
     * a new row.
     */
    public final boolean areShutdownTimeslotsEqual(ShutdownTimeslot oldItem, ShutdownTimeslot newItem) {
        switch (itemType) {
            default: {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 28: {
                return Intrinsics.areEqual(oldItem, newItem);
            }
        }
    }

    /**
     * Full equality of partner offers whatever the mode; used for contents in modes 21 and 22.
     */
    public final boolean arePartnerOffersEqual(LoyaltyPartnerOffer oldItem, LoyaltyPartnerOffer newItem) {
        switch (itemType) {
            default: {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 21: {
                return Intrinsics.areEqual(oldItem, newItem);
            }
        }
    }

    /**
     * Full equality of cards whatever the mode; used for contents in modes 12 and 14.
     */
    public final boolean arePaymentCardsEqual(PaymentCard oldItem, PaymentCard newItem) {
        switch (itemType) {
            default: {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 12: {
                return Intrinsics.areEqual(oldItem, newItem);
            }
        }
    }

    /**
     * The only helper whose result depends on itemType: mode 12 compares whole cards while any
     * other mode, 14 in practice, compares only ids with ==.
     */
    public final boolean arePaymentCardIdsEqual(PaymentCard oldItem, PaymentCard newItem) {
        switch (itemType) {
            default: {
                return oldItem.getId() == newItem.getId();
            }
            case 12: {
                return Intrinsics.areEqual(oldItem, newItem);
            }
        }
    }
}
