package com.welvivio.yasnomobile.ui.base

import logging.AnalyticsTracker

class SingleEventLogger {

     /**
      * A null event is still logged, interpolated as the text "null".
      */
     operator fun invoke(event: Any?) {
        AnalyticsTracker.log("???:  EVENT: $event")
    }

}
