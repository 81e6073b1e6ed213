/*
 * Page-change callback that drives fake dragging on the ViewPager2 it holds. A dragging state
 * begins a fake drag, and an idle or settling state ends it. While the fake drag is active, scroll
 * reports are turned into fakeDragBy deltas.
 */
package com.welvivio.yasnomobile.utils;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class FakeDragCallback extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2 viewPager;
    public int previousPosition;
    /**
     * Unscaled positionOffsetPixels from the last scroll report; reset to 0 when the drag ends so
     * the next drag starts from zero.
     */
    public int previousOffset;


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ViewPager2 viewPager = this.viewPager;
        if (viewPager.isFakeDragging()) {
            int offset = (int) (positionOffsetPixels * 1.0015);
            int previousPosition = this.previousPosition;
            if (previousPosition != position) {
                offset += viewPager.getWidth() * (position - previousPosition);
                this.previousPosition = position;
            }
            // Take width 1000, previousPosition 0 and previousOffset 900, then position 1 at 50
            // px: offset is 50 + 1000 = 1050, so the pager is dragged by 900 - 1050 = -150.
            final float relativeOffset = this.previousOffset - offset;
            viewPager.fakeDragBy(relativeOffset);
            this.previousOffset = positionOffsetPixels;
        }
    }


    @Override
    public void onPageSelected(int position) {
        this.viewPager.setCurrentItem(position, true);
        // previousPosition is synced so the next onPageScrolled() adds no page-width correction for this jump.
        this.previousPosition = position;
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        ViewPager2 viewPager = this.viewPager;
        // 0, 1 and 2 are ViewPager2's idle, dragging and settling states.
        if (state == 0 || state == 2) {
            // Ends the drag: the pager flings on with the drag's velocity or snaps to the nearest page.
            viewPager.endFakeDrag();
            this.previousOffset = 0;
            return;
        }
        if (state == 1) {
            viewPager.beginFakeDrag();
        }
    }

    public FakeDragCallback(ViewPager2 pager) {
        this.viewPager = pager;
    }
}
