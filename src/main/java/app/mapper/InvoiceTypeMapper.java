/*
 * Maps an invoice type string to InvoiceType by exact, case-sensitive match on six names. Any
 * other string, such as "advance", gives Unknown, and a null string throws NullPointerException
 * from the switch.
 */
package app.mapper;

import com.welvivio.domain.models.invoice_details.InvoiceType;

public abstract class InvoiceTypeMapper {
    public static final InvoiceType toInvoiceType(String value) {
        switch (value) {
            case "FineEarlyTermination":
                return InvoiceType.FineEarlyTermination;
            case "Advance":
                return InvoiceType.Advance;
            case "ThreePercentAnnual":
                return InvoiceType.ThreePercentAnnual;
            case "PenaltyLatePayment":
                return InvoiceType.PenaltyLatePayment;
            case "FineUnderConsumption":
                return InvoiceType.FineUnderConsumption;
            case "ActualConsumption":
                return InvoiceType.ActualConsumption;
            // Unmatched values leave the switch here and reach the Unknown return below.
            default:
                break;
        }
        return InvoiceType.Unknown;
    }
}
