/*
 * Builds analytics events from small Contract values and checks the parameter maps they report. It
 * covers how entity type and debt choose the account status, and how service and customer type
 * become the product and account type strings. It also covers how the payment success event
 * encodes commission and bill count, and that an event without parameters has an empty map.
 */
package com.welvivio.yasnomobile.analytics;

import static org.junit.Assert.assertEquals;

import com.welvivio.domain.models.contract.Contract;
import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.EntityType;
import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.energy_personal_account.AccountRegion;

import java.util.Map;

import org.junit.Test;

/** The parameters the screens' analytics events carry. */
public class AnalyticsEventsTest {

    /**
     * Only entity type, service, debt and customer type vary; id 7, the number "001" and the Kyiv
     * region stay fixed.
     */
    private static Contract contract(EntityType entityType, ServiceType serviceType, double debt, CustomerType customerType) {
        return new Contract(7, null, entityType, "name", serviceType, debt, customerType, "001", null, null, null, true, AccountRegion.Kyiv);
    }

    @Test
    public void accountClickOnMainReportsStatusProductAndType() {
        // An account with zero debt reports "paid", and the second constructor argument becomes
        // the position on the main screen.
        Map<String, Object> paid = new PersonalAccountsOnMainViewClickEvent(
                contract(EntityType.Account, ServiceType.Electricity, 0.0, CustomerType.Consumer), 2).getParams();
        assertEquals("paid", paid.get("account_status"));
        assertEquals("electricity", paid.get("product_name"));
        assertEquals("b2c", paid.get("account_type"));
        assertEquals(2, paid.get("personal_account_position_main"));

        // A debt of 12.5 gives the debt status, and Gas and Business become "gas" and "b2b".
        Map<String, Object> owing = new PersonalAccountsOnMainViewClickEvent(
                contract(EntityType.Account, ServiceType.Gas, 12.5, CustomerType.Business), 0).getParams();
        assertEquals("debt_on_personal_account", owing.get("account_status"));
        assertEquals("gas", owing.get("product_name"));
        assertEquals("b2b", owing.get("account_type"));

        // An unauthorized account reports "auth_need" despite its debt, and an Unknown service
        // gives an empty product name.
        Map<String, Object> other = new PersonalAccountsOnMainViewClickEvent(
                contract(EntityType.AccountUnauthorized, ServiceType.Unknown, 5.0, CustomerType.Consumer), 0).getParams();
        assertEquals("auth_need", other.get("account_status"));
        assertEquals("", other.get("product_name"));
        // An Order reports "add_processing" whatever its debt and service.
        assertEquals("add_processing", new PersonalAccountsOnMainViewClickEvent(
                contract(EntityType.Order, ServiceType.Electricity, 0.0, CustomerType.Consumer), 0).getParams().get("account_status"));
    }

    @Test
    public void paymentSuccessSendsCommissionAsTextAndBillCountAsNumber() {
        // The commission flag is sent as "yes" or "no" text, while the bill count must stay an
        // Integer to equal 1.
        assertEquals("yes", new EnergyPaymentResultSuccessView("card", true, "tx-1", 3).getParams().get("is_comission"));
        Map<String, Object> params = new EnergyPaymentResultSuccessView("card", false, "tx-2", 1).getParams();
        assertEquals("no", params.get("is_comission"));
        assertEquals(1, params.get("bill_ids_num"));
        assertEquals("tx-2", params.get("transaction_id"));
    }

    @Test(expected = NullPointerException.class)
    public void paymentSuccessRejectsMissingTransaction() {
        // A null transaction id fails at construction with NullPointerException.
        new EnergyPaymentResultSuccessView("card", true, null, 3);
    }

    @Test
    public void eventsWithoutParametersCarryAnEmptyMap() {
        // AppOpenEvent is a singleton whose parameter map exists but is empty.
        assertEquals("app_open", AppOpenEvent.INSTANCE.getName());
        assertEquals(0, AppOpenEvent.INSTANCE.getParams().size());
    }
}
