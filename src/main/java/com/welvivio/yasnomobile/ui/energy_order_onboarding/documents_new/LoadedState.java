/*
 * The loaded screen state, holding a document list, an entrepreneur flag and an optional shipping
 * date. From these it derives the legal entity type and subtitle, the days left until shipping,
 * the download and upload lists, and whether the action button is enabled. Equality and hashing
 * cover all three fields.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

import app.documents.state.DocumentInfo;

import com.welvivio.yasnomobile.R;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class LoadedState extends DocumentsNewState {
    public final List documentsInfo;
    public final boolean isEntrepreneur;
    public final ZonedDateTime shippingDate;

    /**
     * documentsInfo must be non-null; shippingDate may be null, and getExpectedOrderDays then
     * reports 0.
     */
    public LoadedState(List documentsInfo, boolean isEnterpreneur, ZonedDateTime shippingDate) {
        Intrinsics.checkNotNullParameter(documentsInfo, "documentsInfo");
        this.documentsInfo = documentsInfo;
        this.isEntrepreneur = isEnterpreneur;
        this.shippingDate = shippingDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }

        LoadedState loadedState = (LoadedState) other;
        List loadedDocments = loadedState.documentsInfo;
        if (!Intrinsics.areEqual(this.documentsInfo, loadedDocments)) {
            return false;
        }

        boolean loadedIsEnterpreneur = loadedState.isEntrepreneur;
        if (this.isEntrepreneur != loadedIsEnterpreneur) {
            return false;
        }

        ZonedDateTime loadedshippingDate = loadedState.shippingDate;
        if (!Intrinsics.areEqual(this.shippingDate, loadedshippingDate)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.documentsInfo.hashCode() * 31;
        boolean isEnterpreneur = this.isEntrepreneur;
        result = ComposeHashHelpers.combineHash(isEnterpreneur, result, 31);
        ZonedDateTime shippingDate = this.shippingDate;
        // A null shipping date adds nothing to the hash, which matches equals treating two null
        // dates as equal.
        if (shippingDate != null) return result + shippingDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        List list = this.documentsInfo;
        boolean z = this.isEntrepreneur;
        ZonedDateTime zonedDateTime = this.shippingDate;
        return "LoadedData(documentsInfo=" + list + ", isEnterpreneur=" + z + ", shippingDate=" + zonedDateTime + ")";
    }

    @Override
    public LegalEntityType getLegalEntityType() {
        return this.isEntrepreneur ? LegalEntityType.ENTREPRENEUR : LegalEntityType.LEGAL_ENTITY;
    }

    @Override
    public int getSubTitleTextId() {
        return this.isEntrepreneur
                ? R.string.documents_new_subtitle_entrepreneur
                : R.string.documents_new_subtitle_legal_entity;
    }

    @Override
    public int getExpectedOrderDays() {
        if (this.shippingDate == null) {
            return 0;
        }
        // The time is measured from now in the shipping date's own zone, and toDays truncates. For
        // example, 3 days 20 hours ahead gives 3, while a past date gives zero or a negative count
        // that is clamped to 0.
        long days = Duration.between(ZonedDateTime.now(this.shippingDate.getZone()), this.shippingDate).toDays();
        return (int) Math.max(0L, days);
    }

    @Override
    public List getDownloadDocumentsList() {
        // This returns the stored list itself, not a copy, so every document is offered for
        // download.
        return this.documentsInfo;
    }

    @Override
    public List getUploadDocumentsList() {
        // A new list is built on each call, keeping documentsInfo's order and only the documents
        // with isSignatureRequired set.
        List<DocumentInfo> upload = new ArrayList<>();
        for (Object item : this.documentsInfo) {
            DocumentInfo document = (DocumentInfo) item;
            if (document.isSignatureRequired) {
                upload.add(document);
            }
        }
        return upload;
    }

    @Override
    public boolean getActionButtonEnabled() {
        // An empty list keeps the button off, even though no signature is then missing.
        if (this.documentsInfo.isEmpty()) {
            return false;
        }
        // Every document that needs a signature must be signed. For example, a non-empty list
        // where none needs a signature enables the button, while a single unsigned required
        // document disables it.
        for (Object item : getUploadDocumentsList()) {
            if (!((DocumentInfo) item).isSigned) {
                return false;
            }
        }
        return true;
    }
}
