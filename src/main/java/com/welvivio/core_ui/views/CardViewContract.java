/*
 * Setters a card view offers for its title, subtitle, single-line subtitle, enabled state and
 * click callback.
 */
package com.welvivio.core_ui.views;

import functions.Function0;

public interface CardViewContract {
    void setEnabled(boolean z);

    void setOnCardClick(Function0 function0);

    void setSubtitle(String str);

    void setSubtitleSingleLine(boolean z);

    void setTitle(String str);
}
