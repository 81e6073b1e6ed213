package unnamed;

/**
 * The sink of the collectors that take a flow's values without acting on them (AccountEventCollector).
 */
public final class EmittedValues {

    private EmittedValues() {
    }

    /** Takes the value and does nothing with it. */
    public static void consume(Object value) {
    }
}
