/*
 * Drives the business type view model against an OnboardingRepository built as a JDK dynamic
 * proxy. The proxy's order is an entrepreneur's, and its two choose methods either record their
 * name and first argument into a shared list or throw a given failure. The view model is created
 * with the order id in a SavedStateHandle, the choice is changed through chooseBusinessType, and
 * then it is sent. The tests read the state, the recorded calls and the next one-shot event, which
 * nextEvent takes with a timeout. The last test wraps the proxy so the choose calls suspend
 * forever, holding the view model in its sending state while continue is tapped twice.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.welvivio.domain.models.energy_common.OrderStatus;
import com.welvivio.domain.models.energy_common.ProductType;
import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.energy_order.BusinessEntityType;
import com.welvivio.domain.use_case.energy_orders.business_details.ChooseBusinessTypeForOrder;

import energy.onboarding.EnergyOrder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import repository.OnboardingRepository;

/** The business type step of the onboarding: the choice shown, the dialog that follows it, and a failed save. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusinessEntityTypeViewModelTest {

    /**
     * Both the saved state's "orderId" and the proxied order use this id, so the recorded call and
     * the dialog event can be checked against 7.
     */
    private static final int ORDER_ID = 7;

    /** An order that is an entrepreneur's so far; the repository records the type it is told to set. */
    private static OnboardingRepository repository(List<String> calls, RuntimeException failure) {
        // BusinessEntityType.Entrepreneur, the fifth argument, is what makes the first state
        // CheckedState(false, true). The other positional arguments fill fields these tests do not
        // assert on.
        EnergyOrder order = new EnergyOrder(ORDER_ID, "order-7", null, ServiceType.Electricity,
                BusinessEntityType.Entrepreneur, ProductType.Onboarding, null, "7", OrderStatus.Draft,
                null, null, null, null, null, new ArrayList(), null, null, null, null);
        // The proxy answers by method name alone, and any other method throws
        // UnsupportedOperationException, so a repository call the tests do not expect fails
        // loudly.
        return (OnboardingRepository) Proxy.newProxyInstance(OnboardingRepository.class.getClassLoader(),
                new Class<?>[]{OnboardingRepository.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getEnergyOrderById":
                            // A one-item flow, so every lookup sees the same order.
                            return FlowKt.flowOf(order);
                        case "chooseEntrepreneurForOrder":
                        case "chooseLegalEntityForOrder":
                            // The failure is thrown before recording, so a failing save leaves the
                            // call list empty.
                            if (failure != null) {
                                throw failure;
                            }
                            // With ORDER_ID 7, a legal entity save is recorded as
                            // "chooseLegalEntityForOrder 7".
                            calls.add(method.getName() + " " + args[0]);
                            // Returning a value other than the suspended marker tells the Kotlin
                            // caller that the suspend call completed at once.
                            return Unit.INSTANCE;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private static BusinessEntityTypeViewModel viewModel(OnboardingRepository repository) {
        SavedStateHandle savedState = new SavedStateHandle();
        savedState.set("orderId", ORDER_ID);
        return new BusinessEntityTypeViewModel(new ChooseBusinessTypeForOrder(repository), savedState);
    }

    /**
     * Blocks the test thread until singleEventFlow emits or the timeout in milliseconds passes.
     * The lambdas take the continuation as their last parameter, the shape of a suspend lambda
     * written from Java, and withTimeoutOrNull turns an expiry into null.
     */
    private static Object nextEvent(BusinessEntityTypeViewModel viewModel, long timeout) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> TimeoutKt.withTimeoutOrNull(timeout, (s, c2) -> FlowKt.first(viewModel.singleEventFlow, c2), c));
    }

    @Test
    public void choosingLegalEntitySavesItOnTheOrderAndOpensTheLegalEntitySearch() throws InterruptedException {
        List<String> calls = new ArrayList<>();
        BusinessEntityTypeViewModel viewModel = viewModel(repository(calls, null));
        // An entrepreneur is preselected.
        assertEquals(new CheckedState(false, true), viewModel.stateReadOnly.getValue());

        // Choosing LegalEntity flips CheckedState from (false, true) to (true, false).
        viewModel.chooseBusinessType(BusinessEntityType.LegalEntity);
        BusinessEntityTypeState checked = viewModel.stateReadOnly.getValue();
        assertEquals(new CheckedState(true, false), checked);

        // The state just read is passed back, so the save uses the choice that was shown.
        viewModel.sendBusinessType(checked);

        assertEquals(List.of("chooseLegalEntityForOrder 7"), calls);
        // The one-second timeout keeps a missing event from hanging the test.
        assertEquals(new ShowFindLegalEntityDialog(ORDER_ID), nextEvent(viewModel, 1_000L));
        // The screen leaves the sending state for the choice it showed.
        assertSame(checked, viewModel.stateReadOnly.getValue());
    }

    @Test
    public void aFailedSaveShowsTheErrorAndOpensNoSearch() throws InterruptedException {
        // The proxy throws this exact instance, so assertSame can check that ShowError carries it
        // unchanged.
        IllegalStateException failure = new IllegalStateException("offline");
        BusinessEntityTypeViewModel viewModel = viewModel(repository(new ArrayList<>(), failure));
        // The order is an entrepreneur's already, so only another type reaches the repository.
        viewModel.chooseBusinessType(BusinessEntityType.LegalEntity);
        BusinessEntityTypeState checked = viewModel.stateReadOnly.getValue();

        viewModel.sendBusinessType(checked);

        Object event = nextEvent(viewModel, 1_000L);
        // String.valueOf(event) is the failure message, so a wrong event or a null shows what
        // arrived.
        assertTrue(String.valueOf(event), event instanceof ShowError);
        assertSame(failure, ((ShowError) event).throwable);
        // A 200 ms wait that returns null shows that no further event, and so no search dialog,
        // follows the error.
        assertNull(nextEvent(viewModel, 200L));
        assertSame(checked, viewModel.stateReadOnly.getValue());
    }

    @Test
    public void aSecondTapWhileTheTypeIsSendingSendsNothing() {
        List<String> calls = new ArrayList<>();
        // The inner proxy still records each choose call, and the outer one forwards every call to
        // it first.
        OnboardingRepository saved = repository(calls, null);
        // The save never returns, so the screen stays in its sending state.
        OnboardingRepository pending = (OnboardingRepository) Proxy.newProxyInstance(OnboardingRepository.class.getClassLoader(),
                new Class<?>[]{OnboardingRepository.class}, (proxy, method, args) -> {
                    // The forwarded call is recorded before its result is replaced.
                    Object result = method.invoke(saved, args);
                    // COROUTINE_SUSPENDED tells the Kotlin caller that the call suspended. Nothing
                    // ever resumes it, so the save stays pending.
                    return method.getName().startsWith("choose") ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
                });
        BusinessEntityTypeViewModel viewModel = viewModel(pending);
        viewModel.chooseBusinessType(BusinessEntityType.LegalEntity);

        // The second tap lands while the first save is still suspended.
        viewModel.onContinueClicked();
        viewModel.onContinueClicked();

        // A single recorded call shows the second tap sent nothing.
        assertEquals(List.of("chooseLegalEntityForOrder 7"), calls);
    }
}
