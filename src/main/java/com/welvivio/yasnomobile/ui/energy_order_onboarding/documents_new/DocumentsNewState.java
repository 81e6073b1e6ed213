package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

import com.welvivio.yasnomobile.R;

import java.util.Collections;
import java.util.List;

/**
 * Root of the screen states: idle, loading and loaded.
 */
public abstract class DocumentsNewState {

    /** Unknown until the documents have loaded. */
    public LegalEntityType getLegalEntityType() {
        return null;
    }

    public int getSubTitleTextId() {
        return R.string.documents_new_subtitle_legal_entity;
    }

    /** Days until the order's documents are expected; 0 when no date is known. */
    public int getExpectedOrderDays() {
        return 0;
    }

    public DocumentsOrderStatus getOrderStatus() {
        return DocumentsOrderStatus.NONE;
    }

    /** The documents to download and sign. */
    public List getDownloadDocumentsList() {
        return Collections.emptyList();
    }

    /** The documents whose signed copies are uploaded. */
    public List getUploadDocumentsList() {
        return Collections.emptyList();
    }

    /** The order can be sent once documents have loaded and every required signed copy is uploaded. */
    public boolean getActionButtonEnabled() {
        return false;
    }
}
