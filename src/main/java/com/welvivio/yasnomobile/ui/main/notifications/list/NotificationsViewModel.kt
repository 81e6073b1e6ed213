/*
 * Drives the notifications list screen: loadData fetches a page through LoadNotifications, appends
 * it to the already loaded list and publishes the result as NotificationsUiState, while a child
 * coroutine reports the page's ids as received. Failures of loading or of resetting status are
 * sent as single ShowErrorState events, and a failed load restores the state seen before it began.
 * Requests to open a notification's details or settings are sent as single events from
 * viewModelScope. The loading flag and the Loading state together keep one page fetch running at a
 * time.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.notifications.Notification
import com.welvivio.domain.models.notifications.NotificationStatusChangeSource
import com.welvivio.domain.use_case.notifications.LoadNotifications
import com.welvivio.domain.use_case.notifications.NotificationAction
import com.welvivio.domain.use_case.notifications.NotificationFlowAction
import com.welvivio.domain.use_case.notifications.invoke
import com.welvivio.domain.use_case.notifications.markAsReceived
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AnalyticsTracker
import java.util.concurrent.atomic.AtomicBoolean

class NotificationsViewModel(
    private val getNotificationsUseCase: LoadNotifications,
    private val resetStatusUseCase: NotificationAction,
    private val markReceivedUseCase: NotificationFlowAction,
) : BaseViewModel<NotificationsUiState, Any>(NotificationsUiState.Idle) {

    /**
     * Set by compareAndSet before any state is read and cleared on every exit, so a second
     * loadData call arriving meanwhile returns at once.
     */
    private val loading = AtomicBoolean(false)

    fun loadData(offset: Int = 0) {
        viewModelScope.launch(Dispatchers.Default) {
            if (!loading.compareAndSet(false, true)) return@launch
            val state = stateReadOnly.value
            if (state is NotificationsUiState.Loading) {
                loading.set(false)
                return@launch
            }

            // Loading(true) marks a next-page load, Loading(false) a first-page load.
            emitState(NotificationsUiState.Loading(offset > 0))
            try {
                // Offset 0 starts a fresh list; a nonzero offset extends the list in the state
                // read above, e.g. 20 loaded items plus 10 fetched give LoadedData of 30.
                val existedList = if (offset == 0) emptyList()
                else (state as NotificationsUiState.LoadedData).list

                val list = getNotificationsUseCase(offset)

                // Marking the batch as received runs alongside the state update
                launch {
                    runCatching {
                        markReceivedUseCase.markAsReceived(
                            list.map { it.id },
                            NotificationStatusChangeSource.App
                        )
                    }.onFailure {
                        AnalyticsTracker.error("Failed to mark notifications as received: $it")
                    }
                }

                emitState(NotificationsUiState.LoadedData(existedList + list))
            } catch (e: Throwable) {
                sendSingleEvent(ShowErrorState(e))
                // Go back to the state that was shown before loading started
                emitState(state)
            } finally {
                loading.set(false)
            }
        }
    }

    fun resetStatus() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                resetStatusUseCase()
            } catch (e: Throwable) {
                sendSingleEvent(ShowErrorState(e))
            }
        }
    }

    fun openNotificationDetails(notification: Notification) {
        viewModelScope.launch {
            sendSingleEvent(ShowNotificationEvent(notification.id))
        }
    }

    fun goToSettings() {
        viewModelScope.launch {
            sendSingleEvent(NoOpEvent.INSTANCE)
        }
    }
}
