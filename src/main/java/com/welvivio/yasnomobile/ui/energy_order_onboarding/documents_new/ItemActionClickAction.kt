/*
 * Click handler that reads the document at the holder's current adapter position and passes it to
 * the adapter's action-click callback.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new

import app.documents.state.DocumentInfo

internal class ItemActionClickAction(
    private val adapter: UploadDocumentsAdapter,
    private val holder: UploadDocumentViewHolder
): () -> Unit {

    override fun invoke() {

        val item = adapter.currentList[holder.position] as DocumentInfo?

        adapter.onItemActionClick(item!!)
    }
}
