/*
 * Builds the Intent that opens ShutdownActivity, packing a schedule id and an address into one
 * Serializable extra whose class depends on the isNew flag.
 */
package com.welvivio.yasnomobile.ui.main.shutdown;

import android.content.Context;
import android.content.Intent;

import com.welvivio.domain.models.shutdown.ShutdownAddress;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewViewModel;

import java.io.Serializable;

public final class ShutdownIntentFactory {

    public static Intent createIntent(Context context, int scheduleId, ShutdownAddress address, boolean isNew) {
        final Serializable shutdownScheduleArgument;
        
        Intent intent = new Intent(context, ShutdownActivity.class);
        // True gives a ShutdownScheduleNewArgument and false a ShutdownScheduleArgument, so the
        // receiver must handle either class under the one key; both get null as their second
        // value.
        if(isNew) {
            shutdownScheduleArgument = (Serializable) new ShutdownScheduleNewViewModel.ShutdownScheduleNewArgument(scheduleId, null, address);
        } else {
            shutdownScheduleArgument = (Serializable) new ShutdownScheduleViewModel.ShutdownScheduleArgument(scheduleId, null, address);
        }
        intent.putExtra("schedule_argument_key", shutdownScheduleArgument);
        return intent;
    }
}
