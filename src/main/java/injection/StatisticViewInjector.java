package injection;

/**
 * The constructor of YasnoColumnStatisticView casts its component to this type, so the component
 * must implement it.
 */
public interface StatisticViewInjector {
}
