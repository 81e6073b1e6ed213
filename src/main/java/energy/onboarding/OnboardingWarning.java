package energy.onboarding;

/**
 * A warning shown on an onboarding progress step.
 */
public abstract class OnboardingWarning {
}
