package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welvivio.domain.models.contract.ConnectAuthType
import com.welvivio.domain.models.contract.ConnectRegion
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectFieldsReady
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectFieldsState
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectSubmitError
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectSubmitted
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectSkipped
import com.welvivio.domain.use_case.energy_contracts.connect.IncorrectFieldsError
import com.welvivio.domain.use_case.energy_contracts.connect.YasnoCabinetField
import com.welvivio.yasnomobile.R

// region States

/** The connect request runs: the screen shows its loading layout. */
typealias ConnectYasnoCabinetReady = ConnectYasnoCabinetLoading

/**
 * The contracts were connected: the screen plays its success animation, then posts its result.
 * The view model reports success as CloseWithSuccessResult and keeps the form as its state.
 */
object ConnectYasnoCabinetSuccess : ConnectYasnoCabinetState()

/** The form could not be shown; [formattedText] is the message, null for the generic one. */
class DataError(val formattedText: String?) : ConnectYasnoCabinetState()

/** The message of a state that is not the form: only [DataError] carries one. */
val ConnectYasnoCabinetState.formattedText: String?
    get() = (this as? DataError)?.formattedText

// endregion

// region Form state

val ConnectYasnoCabinetData.region: ConnectRegion?
    get() = selectedRegion

/** The form state is emitted only while no request runs (loading has its own state). */
val ConnectYasnoCabinetData.inputEnabled: Boolean
    get() = true

/**
 * The page that restores a forgotten password: the business page, or for consumers the chosen
 * region's page, else the general consumer page (the links the view model opens).
 */
val ConnectYasnoCabinetData.publicOfferUrl: String?
    get() = when (customerType) {
        CustomerType.Business -> "https://business.portal.example/password/email"
        CustomerType.Consumer -> selectedRegion?.forgotPasswordUrl
            ?: "https://consumer.portal.example/password_recoveries/new"
    }

/**
 * The errors of the last connect attempt. The screen resolves [authError] first with its
 * resources; the field messages below are then read in the same resources.
 */
val ConnectYasnoCabinetData.authError: ConnectYasnoCabinetErrors?
    get() = fieldErrors

val ConnectYasnoCabinetData.formattedLoginError: CharSequence?
    get() = fieldErrors?.fieldMessage(YasnoCabinetField.Login)

val ConnectYasnoCabinetData.formattedPasswordError: CharSequence?
    get() = fieldErrors?.fieldMessage(YasnoCabinetField.Password)

/**
 * The errors the form shows for one connect result: an empty field, a malformed phone, a missing
 * region or refused credentials.
 */
class ConnectYasnoCabinetErrors(@JvmField val state: ConnectFieldsState) {
    private var resources: Resources? = null

    /** The message under the region drop-down: a missing region or refused credentials. */
    fun resolveMessage(resources: Resources): String? {
        this.resources = resources
        return when {
            state is ConnectFieldsReady ->
                resources.getString(R.string.dialog_connect_yasno_cabinet_auth_error)
            state is IncorrectFieldsError && YasnoCabinetField.Region in state.fields ->
                resources.getString(R.string.connect_yasno_cabinet_select_region_error)
            else -> null
        }
    }

    fun fieldMessage(field: YasnoCabinetField): CharSequence? {
        val resources = resources ?: return null
        val errors = state as? IncorrectFieldsError ?: return null
        return when (field) {
            in errors.fields -> resources.getString(R.string.error_all_text_inputs_empty)
            in errors.incorrectFields -> resources.getString(R.string.error_incorrect_phone_text_inputs_empty)
            else -> null
        }
    }
}

fun CustomerType.getForgotPasswordText(resources: Resources, authType: ConnectAuthType): String =
    resources.getString(
        if (this == CustomerType.Consumer && authType == ConnectAuthType.PhonePassword) {
            R.string.connect_yasno_cabinet_forgot_phone_password
        } else {
            R.string.connect_yasno_cabinet_forgot_password
        }
    )

// endregion

// region Events

/** No contract was found for the entered credentials. */
class ContractNotFound(val farewell: Farewell = Farewell()) {
    class Farewell(val warningModal: WarningModal = WarningModal())

    class WarningModal(@StringRes val actionButtonTitle: Int = R.string.connect_yasno_cabinet_contract_not_found_ok)
}

enum class YasnoAlertStatus { Info, Success, Warning, Error }

/**
 * A message sheet with one button: [primaryButton] is its title and the action it runs before the
 * sheet closes. [preventFromCancel] keeps it open on back press and outside taps.
 */
@Suppress("UNUSED_PARAMETER")
fun Fragment.showOneButtonMessageBottomSheetDialog(
    @DrawableRes imageRes: Int,
    imagePadding: Int,
    title: String,
    message: String,
    status: YasnoAlertStatus,
    primaryButton: Pair<String, () -> Unit>,
    preventFromCancel: Boolean,
) {
    MaterialAlertDialogBuilder(requireContext())
        .setIcon(imageRes)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(!preventFromCancel)
        .setPositiveButton(primaryButton.first) { _, _ -> primaryButton.second() }
        .show()
}

// endregion

/** The name a region is listed and sorted by. */
val ConnectRegion.displayName: String
    get() = name
