package injection;

/**
 * The per-screen dependency the payment history details screen is given at injection (a new one
 * for each fragment). The screen reads nothing from it yet.
 */
public final class DetailsDependency {
}
