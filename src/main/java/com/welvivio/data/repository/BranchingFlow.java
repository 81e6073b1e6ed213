/*
 * Wraps a source flow so that, when collected, every value passes through one of thirty collector
 * wrappers, chosen by an integer fixed at construction. One class can therefore stand in for many
 * single-purpose flow operators. The index and the source are final, so every collection of one
 * instance goes through the same wrapper. Each collect call builds a fresh wrapper around the
 * downstream collector, so separate collections share no wrapper state. Unlike the other
 * dispatching flows in this package, these wrappers receive only the downstream collector and no
 * extra context.
 */
package com.welvivio.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Implements Flow directly instead of extending a base class, so collect itself must follow the
 * suspend-return convention handled in each case.
 */
public final class BranchingFlow implements Flow {

    /**
     * Picks the wrapper in collect. Values 0 through 28 each have their own case, and any other
     * value, negative or above 28, falls to the default. The field is final, so a different
     * wrapper needs a new instance.
     */
    public final int $branch;
    /**
     * The upstream flow. It is collected anew on every collect call of this object, never shared
     * between collections.
     */
    public final Flow source;

    /**
     * The arguments come as source first, then index. The fields are assigned in the other order,
     * which does not matter because both are final and only read in collect.
     */
    public BranchingFlow(Flow flow, int branch) {
        this.$branch = branch;
        this.source = flow;
    }

    // Collects the source through the collector wrapper selected by the branch index.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Read into a local once so that whichever case runs collects the same source reference.
        Flow flow = this.source;
        // Example: an instance built with branch 3 collects through
        // ConnectProviderContractsMapper. One built with 29 or -1 reaches the default and collects
        // through PaymentCardFlowMapper.
        switch (this.$branch) {
            case 0: {
                Object result = flow.collect(new HouseListFlowMapper(collector), continuation);
                // A suspend call returns COROUTINE_SUSPENDED when it parks the coroutine. That
                // marker must be passed up unchanged so the caller suspends too. Any completed
                // result is replaced by Unit.INSTANCE because collect yields no value. Every case
                // below repeats this same conversion.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = flow.collect(new ShutdownStreetsCollector(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = flow.collect(new EnergyContractsMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = flow.collect(new ConnectProviderContractsMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                Object result = flow.collect(new ContractsListCopier(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                Object result = flow.collect(new ContractsListCollector(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                Object result = flow.collect(new ContractListMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                Object result = flow.collect(new ShortAccountMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                Object result = flow.collect(new ConnectAccountStatusFlowMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                // Like every other case, index 9 hands its wrapper nothing but the downstream
                // collector, so this wrapper type must accept a FlowCollector as its only
                // constructor argument.
                Object result = flow.collect(new ShutdownAddressItemViewHolder(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 10: {
                Object result = flow.collect(new DocumentsInfoCollector(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11: {
                Object result = flow.collect(new DownloadRepositoryImplMapCollector(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12: {
                Object result = flow.collect(new SavedCardPaymentIdMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13: {
                Object result = flow.collect(new PaymentWithoutCardMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 14: {
                Object result = flow.collect(new PaymentWithSavedCardMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 15: {
                Object result = flow.collect(new PayeeIdMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 16: {
                Object result = flow.collect(new AutoPaymentAccountsMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 17: {
                Object result = flow.collect(new AutoPaymentFullInfoMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 18: {
                Object result = flow.collect(new AutoPaymentParamsCollector(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 19: {
                Object result = flow.collect(new AutoPaymentStatusFlowMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 20: {
                Object result = flow.collect(new AutoPaymentsPageCollector(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 21: {
                Object result = flow.collect(new BalanceHistoryPageCollector(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 22: {
                Object result = flow.collect(new PaymentCardsMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 23: {
                Object result = flow.collect(new PaymentHistoryMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 24: {
                Object result = flow.collect(new PaymentHistoryDetailsMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 25: {
                Object result = flow.collect(new PaymentParamsMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 26: {
                Object result = flow.collect(new SavedCardPaymentMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 27: {
                Object result = flow.collect(new GooglePayPaymentMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 28: {
                Object result = flow.collect(new AutoPaymentSaveFlowMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // No case rejects unknown values, so any index outside 0..28 silently collects through
            // PaymentCardFlowMapper instead of failing. A new wrapper therefore needs a new
            // numbered case above this one, and existing numbers must stay stable for current
            // callers.
            default: {
                Object result = flow.collect(new PaymentCardFlowMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
