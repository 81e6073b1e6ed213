package retrofit2;

/**
 * The app's stateless class that R8 moved into this package under this name; the graph builds it
 * with no arguments and hands it to the metering-point view models, which only keep it.
 */
public final class a_2 {
}
