/*
 * Click handler for a document row that forwards the document at the holder's position to the
 * adapter's item-click callback, but only when its upload state allows it.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new

import androidx.recyclerview.widget.RecyclerView
import app.documents.state.DocumentInfo
import app.documents.state.DocumentStatusIdle
import app.documents.state.FileErrorState
import app.documents.state.LoadingState
import app.documents.state.SuccessState

internal class ItemClickAction(
    private val adapter: UploadDocumentsAdapter,
    private val holder: UploadDocumentViewHolder
): (() -> Unit) {

    override fun invoke() {

        // A holder that is not bound to a position reports NO_POSITION (-1), and indexing the list
        // with it would throw.
        if (holder.position == RecyclerView.NO_POSITION) return
        val item = adapter.currentList[holder.position] as DocumentInfo?

        // Clickable only while nothing is uploaded yet or after a failed upload of an unsigned document
        val isEnabled = if(item != null) {
            when(item.uploadFileState) {
                is DocumentStatusIdle -> true
                is LoadingState -> false
                is SuccessState -> false

                is FileErrorState -> {
                    !item.isSigned
                }
                else -> false
            }
        } else {
            // A null slot in the list counts as disabled, so the non-null assertion below is only
            // reached for a real item.
            false
        }


        // Disabled rows ignore the click.
        if(isEnabled)
            adapter.onItemClick(item!!)
        else
            Unit
    }
}
