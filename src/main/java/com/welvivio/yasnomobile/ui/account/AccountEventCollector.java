/*
 * Provides flow collectors that do nothing with what they receive, each chosen by an index from 0
 * to 29. There are thirty-two public constants, two of which are aliases of others. Each instance
 * holds only its index, so one instance can serve any number of flows at once. emit either casts
 * the value to the type its index expects and discards it, or hands the value to
 * EmittedValues.consume, and then returns Unit.INSTANCE at once.
 */
package com.welvivio.yasnomobile.ui.account;

import com.welvivio.yasnomobile.ui.account.bill_details_b2b.ModelState;
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.ScreenState;
import com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions.TermsUiState;
import com.welvivio.yasnomobile.ui.base.common_dialogs.DialogAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.DialogContentState;
import com.welvivio.yasnomobile.ui.base.common_dialogs.DialogResult;
import com.welvivio.yasnomobile.ui.base.common_dialogs.DialogState;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputBaseState;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputNoHintBaseState;
import com.welvivio.yasnomobile.ui.base.loyalty.settings.RemoveOrAddAccountState;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found.EntryNotFoundBaseState;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests.ManyRequestsBaseState;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasBaseState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.EmittedValues;

// Collectors that accept the emitted values without acting on them
public final class AccountEventCollector implements FlowCollector {
  /**
   * Each constant's index selects one branch of emit: COLLECTOR_0 checks for AccountState,
   * COLLECTOR_1 for AccountDialogAction, and so on down the switch.
   */
  public static final AccountEventCollector COLLECTOR_0 = new AccountEventCollector(0);
  public static final AccountEventCollector COLLECTOR_1 = new AccountEventCollector(1);
  public static final AccountEventCollector COLLECTOR_2 = new AccountEventCollector(2);
  public static final AccountEventCollector COLLECTOR_3 = new AccountEventCollector(3);
  public static final AccountEventCollector COLLECTOR_4 = new AccountEventCollector(4);
  public static final AccountEventCollector COLLECTOR_5 = new AccountEventCollector(5);
  public static final AccountEventCollector COLLECTOR_6 = new AccountEventCollector(6);
  public static final AccountEventCollector COLLECTOR_7 = new AccountEventCollector(7);
  public static final AccountEventCollector COLLECTOR_8 = new AccountEventCollector(8);
  public static final AccountEventCollector COLLECTOR_9 = new AccountEventCollector(9);
  public static final AccountEventCollector COLLECTOR_10 = new AccountEventCollector(10);
  public static final AccountEventCollector COLLECTOR_11 = new AccountEventCollector(11);
  public static final AccountEventCollector COLLECTOR_12 = new AccountEventCollector(12);
  public static final AccountEventCollector COLLECTOR_13 = new AccountEventCollector(13);
  public static final AccountEventCollector COLLECTOR_14 = new AccountEventCollector(14);
  public static final AccountEventCollector COLLECTOR_15 = new AccountEventCollector(15);
  public static final AccountEventCollector COLLECTOR_16 = new AccountEventCollector(16);
  public static final AccountEventCollector COLLECTOR_17 = new AccountEventCollector(17);
  public static final AccountEventCollector COLLECTOR_18 = new AccountEventCollector(18);
  public static final AccountEventCollector COLLECTOR_19 = new AccountEventCollector(19);
  public static final AccountEventCollector COLLECTOR_20 = new AccountEventCollector(20);
  public static final AccountEventCollector COLLECTOR_21 = new AccountEventCollector(21);
  public static final AccountEventCollector COLLECTOR_22 = new AccountEventCollector(22);
  public static final AccountEventCollector COLLECTOR_23 = new AccountEventCollector(23);
  public static final AccountEventCollector COLLECTOR_24 = new AccountEventCollector(24);
  public static final AccountEventCollector COLLECTOR_25 = new AccountEventCollector(25);
  public static final AccountEventCollector COLLECTOR_26 = new AccountEventCollector(26);
  public static final AccountEventCollector COLLECTOR_27 = new AccountEventCollector(27);
  public static final AccountEventCollector COLLECTOR_28 = new AccountEventCollector(28);
  /** The many-requests sheet's collectors: its state (index 27) and its one-off events (index 28). */
  public static final AccountEventCollector stateCollector = COLLECTOR_27;
  /**
   * Both aliases refer to the existing instances rather than new ones, so stateCollector ==
   * COLLECTOR_27 and eventCollector == COLLECTOR_28 both hold.
   */
  public static final AccountEventCollector eventCollector = COLLECTOR_28;
  /**
   * Index 29 has no case of its own and falls to the default branch, which checks for
   * OnlyGasBaseState.
   */
  public static final AccountEventCollector COLLECTOR_29 = new AccountEventCollector(29);

  /**
   * Never changed after construction, so one instance always takes the same branch.
   */
  public final int index;

  /**
   * Any int is accepted, and every value outside 0 to 28, negatives included, reaches the default
   * branch; for example, new AccountEventCollector(-1) behaves like COLLECTOR_29.
   */
  public AccountEventCollector(int index) {
    this.index = index;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    // The cast cases have no effect beyond the type check. A value of another type throws
    // ClassCastException out of emit into the collecting coroutine, while null passes every cast.
    switch (index) {
      case 0 -> { AccountState it = (AccountState) value; }
      case 1 -> { AccountDialogAction it = (AccountDialogAction) value; }
      case 2 -> { AccountStateBase it = (AccountStateBase) value; }
      // Cases that name no type pass the value on to EmittedValues.consume without any check.
      case 3 -> EmittedValues.consume(value);
      case 4 -> { ModelState it = (ModelState) value; }
      case 5 -> EmittedValues.consume(value);
      case 6 -> { ScreenState it = (ScreenState) value; }
      case 7 -> EmittedValues.consume(value);
      case 8 -> EmittedValues.consume(value);
      case 9 -> { TermsUiState it = (TermsUiState) value; }
      case 10 -> EmittedValues.consume(value);
      case 11 -> { DialogState it = (DialogState) value; }
      case 12 -> EmittedValues.consume(value);
      case 13 -> { DialogContentState it = (DialogContentState) value; }
      case 14 -> EmittedValues.consume(value);
      case 15 -> { TextInputBaseState it = (TextInputBaseState) value; }
      case 16 -> EmittedValues.consume(value);
      case 17 -> { TextInputNoHintBaseState it = (TextInputNoHintBaseState) value; }
      case 18 -> EmittedValues.consume(value);
      case 19 -> { DialogAction it = (DialogAction) value; }
      case 20 -> EmittedValues.consume(value);
      case 21 -> { DialogResult it = (DialogResult) value; }
      case 22 -> EmittedValues.consume(value);
      case 23 -> { RemoveOrAddAccountState it = (RemoveOrAddAccountState) value; }
      case 24 -> EmittedValues.consume(value);
      case 25 -> { EntryNotFoundBaseState it = (EntryNotFoundBaseState) value; }
      case 26 -> EmittedValues.consume(value);
      // Example: stateCollector.emit(v, c) arrives here with index 27 and throws unless v is a
      // ManyRequestsBaseState or null.
      case 27 -> { ManyRequestsBaseState it = (ManyRequestsBaseState) value; }
      case 28 -> EmittedValues.consume(value);
      default -> { OnlyGasBaseState it = (OnlyGasBaseState) value; }
    }
    
    // Returning Unit.INSTANCE rather than a suspension marker means emit finishes synchronously
    // and never uses the continuation.
    return Unit.INSTANCE;
  }
}
