package com.welvivio.domain.use_case

import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.models.energy_common.EntityType
import com.welvivio.domain.models.energy_common.OrderStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import repositories.AccountRepository
import repository.ContractsRepository
import repository.OnboardingRepository

class GetUserFlow(
    val contractsRepository: ContractsRepository,
    val onboardingRepository: OnboardingRepository,
    val accountRepository: AccountRepository
) {
    suspend operator fun invoke(): UseCaseState {
        //General flow
        //1. if there are EnergyContracts, then the member is accounts
        //2. if there are Accounts to connect with current number then the member has accounts by number
        //3. if there are applications (not selected, connected, rejected and canceled by user don't count), then the member has applications in progress
        //4. else the member is a new user.

        // 1.
        suspend fun hasAccounts(): Boolean = contractsRepository.getOrLoadEnergyContracts().first()
            .any { listOf(EntityType.Account, EntityType.AccountUnauthorized).contains(it.entityType) }

        // 3.
        suspend fun hasApplications(): Boolean {
            val orders = onboardingRepository.getOrLoadEnergyOrders().first()
            return orders.any { order ->
                !listOf(
                    OrderStatus.NotSelected,
                    OrderStatus.Connected,
                    OrderStatus.Rejected,
                    OrderStatus.CanceledByUser
                ).contains(order.orderStatus)
            }

        }

        // 2.
        suspend fun hasAccountsByNumber(): Boolean = try {
            // A null first emission and an empty list both count as no accounts found.
            accountRepository.connectAccountsByCurrentPhone().firstOrNull().let { !it.isNullOrEmpty() }
        } catch (ex: ResourceException) {
            // Only NotFound and TooManyRequests mean "no accounts by number"; every other
            // ResourceException is rethrown to the caller.
            if (ex is ResourceException.NotFound || ex is ResourceException.TooManyRequests) false else throw ex
        }

        // The checks run in order and stop at the first match. Later repositories are not queried,
        // so reordering changes both the result and which calls are made.
        return when {
            hasAccounts() -> DefaultState.instance
            hasAccountsByNumber() -> AccountsByNumberFound.instance
            hasApplications() -> ApplicationsInProgressFound.instance
            else -> NewUserState.instance
        }
    }

}
