package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new

internal class ItemActionClickAction(
    private val adapter: DocumentsNewUploadAdapter,
    private val holder: DocumentsNewUploadAdapter.ViewHolder
): () -> Unit {

    override fun invoke() {

        val item = adapter.state.documents[holder.position]

        // Assumes a document exists at this position. Unlike item clicks, there is no enabled
        // check.
        adapter.onItemActionClick(item!!)
    }
}
