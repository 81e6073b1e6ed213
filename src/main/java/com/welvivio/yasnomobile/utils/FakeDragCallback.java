package com.welvivio.yasnomobile.utils;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class FakeDragCallback extends h3.l_2 {
    public final ViewPager2 viewPager;
    public int previousPosition;
    public int previousOffset;


    @Override
    public void b(int position, float positionOffset, int positionOffsetPixels) {
        ViewPager2 viewPager = this.viewPager;
        if (viewPager.O.b.m) {
            int offset = (int) (positionOffsetPixels * 1.0015);
            int previousPosition = this.previousPosition;
            // After a page change, the page distance is added in pixels. For example, width 1080,
            // previous page 2, page 3 and a 40 px offset give 1120.
            if (previousPosition != position) {
                offset += viewPager.getWidth() * (position - previousPosition);
                this.previousPosition = position;
            }
            // Only the movement since the last callback is applied.
            final float relativeOffset = this.previousOffset - offset;
            h3.c_2 scrollHelper = viewPager.O;
            if (scrollHelper.b.m) {
                // The float total is kept apart from the whole pixels already scrolled, so
                // rounding does not build up. Totals of 10.6 then 20.2 scroll 11, then 9.
                final int handlePendingDrag = Math.round((scrollHelper.f -= relativeOffset) - scrollHelper.g);
                scrollHelper.g += handlePendingDrag;
                long upTime = SystemClock.uptimeMillis();
                // Orientation 0 is horizontal, and only the matching axis receives movement.
                boolean isHorizontal = scrollHelper.a.getOrientation() == 0;
                int offsetX = isHorizontal ? handlePendingDrag : 0;
                int offsetY = isHorizontal ? 0 : handlePendingDrag;
                float dx = isHorizontal ? scrollHelper.f : 0.0F;
                float dy = isHorizontal ? 0.0F : scrollHelper.f;
                scrollHelper.c.scrollBy(offsetX, offsetY);
                // Action 2 is ACTION_MOVE. The event is recycled right after use because obtain()
                // draws from a shared pool.
                MotionEvent event = MotionEvent.obtain(scrollHelper.h, upTime, 2, dx, dy, 0);
                scrollHelper.d.addMovement(event);
                event.recycle();
            }
            // The raw pixel offset, without the page-width correction, is stored as the base for
            // the next delta.
            this.previousOffset = positionOffsetPixels;
        }
    }


    @Override
    public void c(int position) {
        this.viewPager.c(position, true);
        // previousPosition is synced so the next b() adds no page-width correction for this jump.
        this.previousPosition = position;
    }


    @Override
    public void a(int state) {
        ViewPager2 viewPager = this.viewPager;
        // Scroll states 0 and 2 are idle and settling, and 1 is dragging.
        if (state == 0 || state == 2) {
            h3.c_2 scrollHelper2 = viewPager.O;
            h3.f_2 scrollHelper1 = scrollHelper2.b;
            if (scrollHelper1.m) {
                boolean vpdown = scrollHelper1.f == 1;
                if (!vpdown || scrollHelper1.m) {
                    scrollHelper1.m = false;
                    scrollHelper1.g();
                    h3.e_2 scroller = scrollHelper1.g;
                    if (scroller.c == 0) {
                        int newPos = scroller.a;
                        if (newPos != scrollHelper1.h) {
                            scrollHelper1.c(newPos);
                        }
                        scrollHelper1.d(0);
                        scrollHelper1.e();
                    } else {
                        scrollHelper1.d(2);
                    }
                }
                VelocityTracker velocityTracker = scrollHelper2.d;
                // Velocity is computed in pixels per second and capped at scrollHelper2.e.
                velocityTracker.computeCurrentVelocity(1000, scrollHelper2.e);
                int xVel = (int) velocityTracker.getXVelocity();
                int yVel = (int) velocityTracker.getYVelocity();
                if (!scrollHelper2.c.J(xVel, yVel)) {
                    ViewPager2 adapter = scrollHelper2.a;
                    View snapView = adapter.y.e(adapter.q);
                    if (snapView != null) {
                        int[] snapDistance = adapter.y.b(adapter.q, snapView);
                        int dx = snapDistance[0];
                        // No movement is made when the snap distance is zero on both axes.
                        if (dx != 0 || snapDistance[1] != 0) {
                            adapter.x.i0(dx, snapDistance[1], false);
                        }
                    }
                }
            }
            // The offset is reset so the next drag measures from zero.
            this.previousOffset = 0;
            return;
        }
        if (state == 1) {
            viewPager.O.a();
        }
    }

    public FakeDragCallback(ViewPager2 pager) {
        this.viewPager = pager;
    }
}
