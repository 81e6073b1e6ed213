package statistics;

/**
 * Marker type of the statistic views; ComponentScreenAdapter implements it and nothing calls a member.
 */
public interface StatisticsHolder {
}
