/*
 * Runnable that forces a redraw of StatisticsFragment views. classId 0 invalidates topLayout and
 * statisticsView, and any other value invalidates only statisticsView. The binding is fetched
 * again on each run, so it must be available when run executes.
 */
package com.welvivio.yasnomobile.ui.main.statistics;

public final class StatisticsInvalidateRunnable implements Runnable {
    public final int $r8$classId;
    public final StatisticsFragment fragment;

    public StatisticsInvalidateRunnable(StatisticsFragment statisticsFragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = statisticsFragment;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        StatisticsFragment statisticsFragment = this.fragment;
        switch (classId) {
            case 0:
                statisticsFragment.getBinding().topLayout.invalidate();
                statisticsFragment.getBinding().statisticsView.invalidate();
                return;
            default:
                statisticsFragment.getBinding().statisticsView.invalidate();
                return;
        }
    }
}
