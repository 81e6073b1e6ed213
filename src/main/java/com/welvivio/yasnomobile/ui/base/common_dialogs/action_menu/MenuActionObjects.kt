package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu

import android.os.Parcel
import android.os.Parcelable
import com.welvivio.yasnomobile.R
import parcel.ParcelableCreator

/**
 * Uses the same icon as RenameAction, so only the title string tells the two actions apart.
 * Kotlin object: the Kotlin screens put it in their action lists by value.
 */
object EditAction : MenuAction(R.string.dialog_action_edit_title, R.drawable.vector_edit_20) {
    @JvmField
    val CREATOR: Parcelable.Creator<EditAction> = ParcelableCreator(20)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}

/**
 * Stateless menu action. writeToParcel writes one fixed int, so every parcelled copy is the same
 * as any other. Kotlin object: the Kotlin screens put it in their action lists by value.
 */
object DeleteAction : MenuAction(R.string.dialog_action_delete_title, R.drawable.vector_trash_20) {
    @JvmField
    val CREATOR: Parcelable.Creator<DeleteAction> = ParcelableCreator(19)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
