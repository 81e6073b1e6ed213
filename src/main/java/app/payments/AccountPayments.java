/*
 * Contract for per-account payment data: give the account id and copy itself with another service
 * type.
 */
package app.payments;

import com.welvivio.domain.models.energy_common.ServiceType;

public interface AccountPayments {
    public abstract app.payments.AccountPayments copyObj(ServiceType accountApplicationType);
    public abstract int getAccountId();
}
