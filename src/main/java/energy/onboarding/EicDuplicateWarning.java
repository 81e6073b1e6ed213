package energy.onboarding;

/**
 * A metering point's EIC is already used in a sent order.
 */
public final class EicDuplicateWarning extends OnboardingWarning {
    public static final EicDuplicateWarning INSTANCE = new EicDuplicateWarning();
}
