package gestures;

/**
 * Target of ViewTouchListener for actions above 2: on each ACTION_UP the listener clears
 * isRepeatedTap when the tap comes more than 300 ms after lastTapTime, calls handleTap, then marks
 * the tap as repeated and stores its time.
 */
public abstract class TapDebouncer {
    public long lastTapTime;
    public boolean isRepeatedTap;

    /** Reacts to a tap; isRepeatedTap tells whether it came within 300 ms of the previous one. */
    public abstract void handleTap();
}
