/*
 * Acts as a view-level component: it holds the application's AppComponent and fills the fields of
 * views from that component's providers. It declares many injector interfaces. The one method
 * shown sets a BottomPaymentView's analyticsService from provider13, the same provider
 * BaseApplication reads for the App's analyticsService.
 */
package com.welvivio.yasnomobile;

import com.welvivio.yasnomobile.ui.base.payment.PaymentCallbacks;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month.YasnoB2BLastMonthStatisticComponent;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month.YasnoB2CLastMonthStatisticComponent;
import injection.StatisticViewInjector;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.period.StatisticViewComponent;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.period.PeriodViewComponent;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.period.PeriodStatisticListener;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.total.StatisticViewMarker;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.total.StatisticViewOwner;

import statistics.StatisticsListener;
import statistics.StatisticsHolder;

public final class ComponentScreenAdapter implements PaymentCallbacks, StatisticsListener, StatisticsHolder, YasnoB2BLastMonthStatisticComponent, YasnoB2CLastMonthStatisticComponent, StatisticViewInjector, StatisticViewComponent, PeriodViewComponent, PeriodStatisticListener, StatisticViewMarker, StatisticViewOwner, dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {

    /**
     * Every injection made here draws from this component's providers, so views get whatever those
     * providers return.
     */
    public final AppComponent component;

    public ComponentScreenAdapter(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void injectBottomPaymentView(com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView view) {
        view.analyticsService = (com.welvivio.domain.manager.AnalyticsTracker) component.provider13.get();
    }
}
