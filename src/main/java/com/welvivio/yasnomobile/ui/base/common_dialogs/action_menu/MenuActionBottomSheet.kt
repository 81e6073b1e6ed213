/*
 * Shows a list of menu actions in a bottom sheet and reports the chosen one as a fragment result.
 * newInstance packs a request key, the actions and an optional Serializable payload into the
 * arguments, and the lazy properties read them back on first use. A tap builds a Bundle with the
 * selected action and the payload, sends it under the request key and dismisses the sheet. A
 * cancel sends an empty Bundle under the same key, so the missing action marks a cancel. The
 * companion holds the argument and result keys, plus aliases of them under other names.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu

import android.content.DialogInterface
import android.os.Bundle
import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogMenuActionBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.utils.addItemSpacing
import java.io.Serializable
import unnamed.MultiTypeAdapter

class MenuActionBottomSheet: HiltInjectableDialog(R.layout.dialog_menu_action, 8) {

    /**
     * Shows under TAG, the tag the sheet can later be found by.
     */
    public fun showSheet(manager: FragmentManager) = show(manager, TAG)

    private val viewBinding: DialogMenuActionBinding
            by viewBindingFragment(DialogMenuActionBinding::bind)

    private val viewModel by viewModels<MenuActionViewModel>()

    /**
     * Falls back to RESULT_REQUEST_KEY when there are no arguments or no key in them; newInstance
     * always stores one.
     */
    private val requestKey: String by lazy {
        arguments?.getString(ARG_REQUEST_KEY) ?: RESULT_REQUEST_KEY
    }

    @Suppress("DEPRECATION")
    private val actions: List<MenuAction>? by lazy {
        val bundle = requireArguments()
        // API 33 adds the typed overload, and the untyped call is deprecated there, hence the
        // suppression. Both calls return null when the key is absent.
        if (Build.VERSION.SDK_INT >= 33) bundle.getParcelableArrayList(ARG_ACTIONS, MenuAction::class.java)
        else bundle.getParcelableArrayList<MenuAction>(ARG_ACTIONS)
    }

    @Suppress("DEPRECATION")
    private val additionalData: Serializable? by lazy {
        val bundle = requireArguments()
        if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable(ARG_ADDITIONAL_DATA, Serializable::class.java)
        else bundle.getSerializable(ARG_ADDITIONAL_DATA) as? Serializable
    }

    /**
     * The empty bundle has no ARG_SELECTED_ACTION, which tells a cancel apart from a choice under
     * the same request key.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(requestKey, bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // Null actions give an empty list instead of a crash, and toList hands the adapter its
            // own copy.
            recyclerView.adapter = MultiTypeAdapter(actions?.toList() ?: emptyList()) { action: MenuAction ->
                val result = bundleOf().apply {
                    putParcelable(ARG_SELECTED_ACTION, action)
                    putSerializable(RESULT_ADDITIONAL_DATA, additionalData)
                }
                // Sending through the parent as well reaches a listener registered one manager
                // level up. Without a parent, only the sheet's own call below fires.
                parentFragment?.let {
                    it.setFragmentResult(requestKey, result)
                }
                this@MenuActionBottomSheet.setFragmentResult(requestKey, result)
                // A dismiss does not trigger onCancel, so no empty result follows the choice.
                dismiss()
            }
            val safe_context = requireContext()

            val layoutManager = LinearLayoutManager(safe_context)
            recyclerView.apply {
                this.layoutManager = layoutManager
                val item_spacing = this@MenuActionBottomSheet.resources.getDimensionPixelSize(R.dimen.spacing_vertical_dialog_actions)
                // vertical spacing between the action items
                addItemSpacing(item_spacing)
            }
        }
    }

    companion object {
        /** The companion under the name the invoices screen reads its request key by. */
        val DEFAULTS: Companion get() = this

        @JvmField val TAG: String = MenuActionBottomSheet::class.java.simpleName
        /**
         * With TAG "MenuActionBottomSheet" this is "MenuActionBottomSheet_request_key".
         */
        @JvmField val RESULT_REQUEST_KEY = "${TAG}_request_key"

        /**
         * The prefix is another dialog's class name rather than TAG, so this argument key differs
         * from RESULT_REQUEST_KEY.
         */
        @JvmField val ARG_REQUEST_KEY = "${TwoActionsBottomSheetDialog.SIMPLE_CLASS_NAME}_request_key"
        @JvmField val ARG_ACTIONS = "${TAG}_actions"
        @JvmField val ARG_ADDITIONAL_DATA = "${TAG}_additional_data"

        @JvmField val ARG_SELECTED_ACTION = "${TAG}_selected_action"
        /**
         * Same string as ARG_ADDITIONAL_DATA: the payload uses one key name, once in the arguments
         * and once in the result bundle.
         */
        @JvmField val RESULT_ADDITIONAL_DATA = "${TAG}_additional_data"

        /** The selected action's and the payload's keys under the names the sent order screen uses. */
        @JvmField val RESULT_ACTION_KEY = ARG_SELECTED_ACTION
        @JvmField val ARG_PAYLOAD = ARG_ADDITIONAL_DATA

        /** The default request key, under which a sheet made without one reports. */
        val requestKey: String get() = RESULT_REQUEST_KEY
        /**
         * Another name for the same default key.
         */
        val resultListenerName: String get() = RESULT_REQUEST_KEY

        /**
         * A sheet of [actions] whose choice comes back under [requestKey] (ARG_SELECTED_ACTION),
         * with [additionalData] returned beside it (RESULT_ADDITIONAL_DATA).
         */
        fun newInstance(requestKey: String, actions: List<MenuAction>, additionalData: Serializable? = null): MenuActionBottomSheet =
            MenuActionBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_REQUEST_KEY, requestKey)
                    // Copied into an ArrayList because putParcelableArrayList takes only that
                    // type.
                    putParcelableArrayList(ARG_ACTIONS, ArrayList(actions))
                    // A null payload is stored as null, and the additionalData getter then reads
                    // back null.
                    putSerializable(ARG_ADDITIONAL_DATA, additionalData)
                }
            }

        /** The same sheet under the default request key. */
        fun newInstance(actions: List<MenuAction>, additionalData: Serializable? = null): MenuActionBottomSheet =
            newInstance(RESULT_REQUEST_KEY, actions, additionalData)
    }
}
