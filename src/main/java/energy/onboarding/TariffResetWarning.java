/*
 * A single shared instance used as the warning added to the tariff step when a tariff reset is
 * pending.
 */
package energy.onboarding;

public final class TariffResetWarning extends OnboardingWarning {
    public static final TariffResetWarning INSTANCE = new TariffResetWarning();
}
