/*
 * Drives a form that connects energy contracts with a login, a password and, for some customers, a
 * region. Each typed value goes into SavedStateHandle first and is then copied into the data
 * state, so saved state is what rebuilds the form after a loading state. On start the region list
 * is loaded into saved state. On submit the form shows a loading state, calls the connect use
 * case, holds any shimmer for at least a second, sends a one-off event for success or field
 * errors, and restores the form. The saved region and customer type decide the auth type, whether
 * a region is required, and which password-recovery link opens.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.features.FeatureToggles
import providers.AccountBookRepositoryProvider
import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.domain.models.contract.ConnectAuthType
import com.welvivio.domain.models.contract.ConnectRegion
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsFromYasnoCabinet
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectFieldsState
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectReady
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectSuccess
import com.welvivio.domain.use_case.energy_contracts.connect.IncorrectFieldsError
import com.welvivio.domain.use_case.energy_contracts.connect.YasnoCabinetField
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

/**
 * The initial form is built from saved-state keys "regions", "login", "password" and "region", so
 * a recreated screen shows the last entered values; missing keys give an empty list, empty strings
 * and no region.
 */
class ConnectYasnoCabinetViewModel(
    private val repository: AccountBookRepositoryProvider,
    private val connectUseCase: ConnectEnergyContractsFromYasnoCabinet,
    private val featureToggles: FeatureToggles,
    private val savedState: SavedStateHandle
) : BaseViewModel<ConnectYasnoCabinetState, Any>(
    ConnectYasnoCabinetData(
        savedState.get<List<ConnectRegion>>("regions").orEmpty(),
        savedState["login"] ?: "",
        savedState["password"] ?: "",
        savedState.get<ConnectRegion>("region")
    )
) {

    var chosenRegion: ConnectRegion? = null

    init {
        // The form carries the customer type the screen was opened for.
        stateFlow.value = (stateFlow.value as ConnectYasnoCabinetData).copy(customerType = customerType)
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Takes only the first emission of the region flow, then stores it in saved state
                // so later rebuilds of the form reuse it without reloading.
                val regions = (repository.accountRepository as AccountRepositoryImpl).loadConnectRegions().first()
                savedState["regions"] = regions
                emitState(
                    ConnectYasnoCabinetData(
                        savedState.get<List<ConnectRegion>>("regions").orEmpty(),
                        login,
                        savedState["password"] ?: "",
                        region, false, customerType, null
                    )
                )
            } catch (exception: Throwable) {
                sendSingleEvent(ShowLoginErrors(ConnectReady.INSTANCE))
            }
        }
    }

    fun connectYasnoCabinetContracts() {
        // Saved state rebuilds the form when the request ends. While loading, the state is not
        // data, so login and password updates skip the state but still land in saved state.
        val lastDataState = stateReadOnly.value as? ConnectYasnoCabinetData ?: return

        viewModelScope.launch(Dispatchers.IO) {

            // The start time and the shimmer job together decide how long the loading state lasts.
            val startTime = System.currentTimeMillis()

            emitState(ConnectYasnoCabinetLoading(false))

            // The shimmer starts only if the request is still running after 400 ms. A faster
            // request cancels this job first, so the state stays Loading(false).
            val shimmeringJob = launch(Dispatchers.Default) {
                delay(400)
                emitState(ConnectYasnoCabinetLoading(true))
            }

            // With phone-and-password auth every space is removed, e.g. "050 111 22 33" is sent as
            // "0501112233"; other auth types send the login unchanged.
            val enteredLogin =
                if (authType == ConnectAuthType.PhonePassword) {
                    // Phone numbers are sent without spaces
                    login.replace(" ", "").trim()
                } else {
                    login
                }
            val enteredPassword = password
            val isDnipro = isDniproConnect
            val regionId = region?.id
            val result = connectUseCase(
                customerType = customerType,
                login = enteredLogin,
                password = enteredPassword,
                regionRequired = isDnipro,
                regionId = regionId,
                authType = authType
            )
            shimmeringJob.cancel()

            val currentState = stateReadOnly.value
            // Once the shimmer is shown, it lasts at least a second from the start. For example, a
            // 600 ms request shows the shimmer at 400 ms and then waits 400 ms more. A 300 ms
            // request never shimmers and skips the wait.
            if (currentState is ConnectYasnoCabinetLoading && currentState.withAnimation) {
                val spentTime = System.currentTimeMillis() - startTime
                if (spentTime < 1000) {
                    delay(1_000 - spentTime)
                }
            }

            // A ConnectSuccess result closes the screen. A ConnectFieldsState result is sent as
            // errors and is also kept in the rebuilt form below.
            when (result) {
                is ConnectSuccess -> {
                    sendSingleEvent(CloseWithSuccessResult.INSTANCE)
                }

                is ConnectFieldsState -> {
                    sendSingleEvent(ShowLoginErrors(result))
                }
            }

            // Login and password are read again from saved state here, so input typed during
            // loading is kept. The region-change flag comes from the form as it was before the
            // submit.
            emitState(
                ConnectYasnoCabinetData(
                    savedState.get<List<ConnectRegion>>("regions").orEmpty(),
                    login,
                    password,
                    region, lastDataState.isChangeRegion, customerType, result as? ConnectFieldsState
                )
            )
        }
    }

    /** The screen's saved state: the sheet's collector reads the account id it was opened for. */
    val savedStateHandle: SavedStateHandle get() = savedState

    fun updateLogin(input: String) {
        val login = input
        savedState["login"] = login
        // Saved state is written before the check, so input typed while the form is loading is not
        // lost even though the state stays unchanged.
        val lastDataState = stateReadOnly.value as? ConnectYasnoCabinetData ?: return
        viewModelScope.launch {
            emitState(lastDataState.copy(login = login))
        }
    }

    fun updatePassword(input: String) {
        val password = input
        savedState["password"] = password
        val lastDataState = stateReadOnly.value as? ConnectYasnoCabinetData ?: return
        viewModelScope.launch {
            emitState(lastDataState.copy(password = password))
        }
    }

    fun forgotPassword() {
        viewModelScope.launch {

            val dataForUrl = linkedSetOf<YasnoCabinetField>()

            // For a Dnipro connect without a chosen region, the region field is reported as an
            // error and no link is opened.
            if (isDniproConnect && region == null) {
                dataForUrl.add(YasnoCabinetField.Region)
            }

            if (dataForUrl.isNotEmpty()) {
                sendSingleEvent(ShowLoginErrors(IncorrectFieldsError(dataForUrl, emptySet<YasnoCabinetField>())))
                return@launch
            }

            // Business customers always get one fixed link. Consumers get the chosen region's own
            // recovery link, or a default link when there is no region or it has none.
            val link = when (customerType) {
                CustomerType.Business -> "https://business.portal.example/password/email"
                CustomerType.Consumer -> {
                    region?.forgotPasswordUrl ?: "https://consumer.portal.example/password_recoveries/new"
                }
            }
            sendSingleEvent(OpenWebForgotPassword(link))
        }
    }

    /**
     * The region picked in the drop-down: it is kept in saved state for the request and the
     * recovery link, and shown in the form.
     */
    fun updateRegion(region: ConnectRegion) {
        val lastDataState = stateReadOnly.value as? ConnectYasnoCabinetData ?: return
        savedState["region"] = region
        // The flag is true only when the picked region differs from the one the form shows.
        updateRegion(lastDataState, region, region != lastDataState.selectedRegion)
    }

    /**
     * Any shown error message is cleared before the form is updated with the new region and the
     * current login and password from saved state.
     */
    fun updateRegion(
        lastDataState: ConnectYasnoCabinetData,
        region: ConnectRegion,
        isChangeRegion: Boolean
    ) {
        viewModelScope.launch {
            sendSingleEvent(ClearErrorMessage.INSTANCE)
            emitState(
                lastDataState.copy(
                    login = login,
                    password = password,
                    selectedRegion = region,
                    isChangeRegion = isChangeRegion
                )
            )
        }
    }

    /**
     * The saved Int is used as an index into the enum values, e.g. 0 gives the first constant. A
     * missing or negative value throws NullPointerException.
     */
    val customerType: CustomerType
        get() = savedState.get<Int>("ARGUMENT_CUSTOMER_TYPE")?.let { index ->
            if (index >= 0) {
                CustomerType.values()[index]
            } else {
                null
            }
        } ?: throw NullPointerException("CustomerType shouldn't be null")
    /**
     * Without a chosen region, or without an auth type on it, login and password auth is used.
     */
    val authType: ConnectAuthType
        get() = region?.authType ?: ConnectAuthType.LoginPassword
    val region: ConnectRegion?
        get() = savedState["region"]
    /**
     * When true, the connect request marks the region as required, and password recovery asks for
     * a region first.
     */
    val isDniproConnect: Boolean
        get() = customerType == CustomerType.Consumer && featureToggles.isEnabled(Feature.ConnectAccountDnipro)

    /**
     * Read from saved state on every access, so every caller sees the latest typed value.
     */
    private val ConnectYasnoCabinetViewModel.login: String
        get() = savedState["login"] ?: ""
    private val ConnectYasnoCabinetViewModel.password: String
        get() = savedState["password"] ?: ""
}
