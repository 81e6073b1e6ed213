/*
 * A Serializable contract for items with an Integer identifier, a title and a subtitle.
 */
package com.welvivio.domain.models.contract;

import java.io.Serializable;

public interface SelectableItem extends Serializable {
    Integer getIdentifier();

    String getSubtitle();

    String getTitle();
}
