/*
 * Checks the adapter behind the home screen's promotion banners under Robolectric, with no
 * activity. A helper builds an adapter over the given promotions, hands it a tap callback that
 * appends to a shared list, and waits for the submitted list to take effect. One test reads each
 * position's view type, creates holders for those types and binds an image holder to two
 * promotions. The other test lays a real RecyclerView out at a fixed size, scrolls to the second
 * banner, clicks it and checks which promotions were tapped.
 */
package com.welvivio.yasnomobile.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.domain.models.home.HomePromotion;
import com.welvivio.yasnomobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;

/** The home screen's promotion banners: which banner each promotion gets, and a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PromotionsAdapterTest {

    /**
     * Layouts are inflated against Theme_Yasno wrapped over the Robolectric application, so views
     * that read theme attributes can resolve them.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Yasno);
    /**
     * Holds each promotion the tap callback receives, in order. JUnit builds a new instance for
     * each test, so this list starts empty every time.
     */
    private final List<HomePromotion> tapped = new ArrayList<>();

    private PromotionsAdapter adapter(HomePromotion... promotions) {
        // The callback is a Kotlin function, so from Java it has to return Unit.INSTANCE.
        PromotionsAdapter adapter = new PromotionsAdapter(promotion -> {
            tapped.add(promotion);
            return Unit.INSTANCE;
        });
        adapter.submitList(Arrays.asList(promotions));
        // Runs the work queued on the main looper, so anything submitList posts there has run
        // before a test reads the items.
        ShadowLooper.idleMainLooper();
        return adapter;
    }

    @Test
    public void eachPromotionGetsItsBanner() {
        PromotionsAdapter adapter = adapter(HomePromotion.NewAppNewPossibilities.INSTANCE,
                HomePromotion.SnakeGamePromotion.INSTANCE, HomePromotion.AutoPaymentSetup.INSTANCE);
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));

        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(1));
        assertEquals(3, adapter.getItemViewType(2));
        assertTrue(adapter.onCreateViewHolder(parent, 1) instanceof SimplePromotionViewHolder);
        assertTrue(adapter.onCreateViewHolder(parent, 3) instanceof SimplePromotionViewHolder);

        ImagePromotionViewHolder image = (ImagePromotionViewHolder) adapter.onCreateViewHolder(parent, 2);
        // The fresh holder is bound to AutoPaymentSetup first. That way the null background cannot
        // be one left over from the SnakeGame bind, and only the snake promotion is shown to bring
        // one.
        image.bind(HomePromotion.AutoPaymentSetup.INSTANCE);
        assertNull(image.binding.loaderView.getBackground());
        image.bind(HomePromotion.SnakeGamePromotion.INSTANCE);
        assertNotNull(image.binding.loaderView.getBackground());
    }

    @Test
    public void tappingABannerHandsOnItsPromotion() {
        PromotionsAdapter adapter = adapter(HomePromotion.NewAppNewPossibilities.INSTANCE,
                HomePromotion.BackupPowerPromotion.INSTANCE);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(context);
        root.addView(list);
        // Exact specs of 1080 by 4000 let the list measure and lay out its children without being
        // attached to a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // each banner fills the page, as the home pager needs
        list.scrollToPosition(1);
        // scrollToPosition only requests a layout, so a second measure and layout pass is needed
        // before the second banner has a view holder; without it the lookup below would return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Exactly one entry is expected: the click reaches the callback once, with the backup
        // power promotion rather than the first banner.
        assertEquals(Arrays.asList(HomePromotion.BackupPowerPromotion.INSTANCE), tapped);
    }
}
