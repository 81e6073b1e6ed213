/*
 * Supplies a RecyclerView with one account view per AccountPayments item, choosing between a B2B
 * and a B2C layout by the item's runtime class. getItemViewType turns that class into the code
 * 1001 or 1002. onCreateViewHolder inflates the matching layout, gathers every required child view
 * into binding objects, and hands them to a B2bViewHolder or B2cViewHolder together with the
 * adapter itself. onBindViewHolder passes only the position on to the holder. Handlers and
 * per-account state sit in public fields on the adapter, so holders reach them through that
 * reference, and updateStatistics replaces the statistics map and asks for chosen positions to be
 * redrawn.
 */
package com.welvivio.yasnomobile.ui.account;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.AccountB2bBinding;
import app.binding.CardVariantBinding;
import app.binding.HourGridBinding;
import app.binding.LinearPairLayoutBinding;
import app.binding.ReadingsBinding;
import app.binding.StatisticCardBinding;
import app.features.FeatureToggles;
import app.payment.ErrorCardBinding;
import app.payments.AccountB2BPayments;
import app.payments.AccountPayments;

import com.welvivio.core_ui.views.ResizeLinearLayout;
import com.welvivio.domain.models.payments.AccountB2CPayments;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.YasnoConsumingStatisticView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.SwitchDiffCallback;

/**
 * Extends the androidx ListAdapter, so rows live in the ListAdapter's own list and are read back
 * with getItem. Every row is expected to be an AccountPayments of one of two concrete kinds, and
 * both getItemViewType and onCreateViewHolder reject anything else with IllegalArgumentException.
 */
public final class PersonalAccountAdapter extends ListAdapter {
   /**
    * Kotlin function types fix each handler's arity: Function0 takes no arguments, Function1 takes
    * one and Function2 takes two, so a handler stored here must be invoked with exactly that many
    * values. All handlers are set once in the constructor. Being public and final, they can be
    * read but not replaced by anything holding the adapter reference.
    */
   public final Function0 balanceCallback;
   public final Function2 paymentsCallback;
   public final Function1 autoPaymentCallback;
   /**
    * Readings and page-height handling use their own callback types rather than Kotlin function
    * types, so their call shape is fixed by those types and not by an arity.
    */
   public final ReadingsCallback readingsCallback;
   public final PageHeightCallback pageHeightCallback;
   public final Function1 payBillCallback;
   public final Function1 sendReadingsCallback;
   public final Function2 showAllFeesCallback;
   public final Function2 showAllReadingsCallback;
   public final Function2 showStatisticsCallback;
   public final Function1 overpaymentCallback;
   public final Function1 currentPaymentsCallback;
   public final Function1 futurePaymentsCallback;
   public final Function2 payBillsCallback;
   public final Function2 addAutoPaymentCallback;
   /**
    * Holds the FeatureToggles instance passed at construction. Because it is final, one instance
    * serves every holder for the adapter's whole lifetime.
    */
   public final FeatureToggles statisticsFormatter;
   /**
    * Starts as Kotlin's shared EmptyList singleton and, as a public non-final field, can be
    * swapped for another list. getItemViewType reads rows through ListAdapter's getItem, not
    * through this field.
    */
   public List items;
   /**
    * Replaced wholesale by updateStatistics, which stores the caller's map reference itself. It
    * starts as the read-only map from MapsKt.emptyMap, so entries must not be put into it
    * directly.
    */
   public Map statistics;
   /**
    * Initialised to a read-only empty map from MapsKt.emptyMap. As a public non-final field it can
    * be replaced by any code holding the adapter.
    */
   public Map needUpdateData;
   /**
    * Mutable and insertion-ordered, unlike the read-only maps above. It is final, so the same
    * instance persists and only changes in place, as in updateStatistics when each key it is told
    * to refresh is removed.
    */
   public final LinkedHashMap pendingUpdates;
   /**
    * Also a final LinkedHashMap created empty, so the one instance lasts as long as the adapter.
    * Any entries put into it keep their insertion order across list submissions.
    */
   public final LinkedHashMap shownStatistics;

   /**
    * Takes the fifteen handlers and the FeatureToggles value by position. Many handlers share the
    * Function1 or Function2 type, so swapping two arguments of the same type still compiles; call
    * sites must follow this parameter order exactly.
    */
   public PersonalAccountAdapter(Function0 balanceCallback,
                                 Function2 paymentsCallback,
                                 Function1 autoPaymentCallback,
                                 ReadingsCallback readingsCallback,
                                 PageHeightCallback pageHeightCallback,
                                 Function1 payBillCallback,
                                 Function1 sendReadingsCallback,
                                 Function2 showAllFeesCallback,
                                 Function2 showAllReadingsCallback,
                                 Function2 showStatisticsCallback,
                                 Function1 overpaymentCallback,
                                 Function1 currentPaymentsCallback,
                                 Function1 futurePaymentsCallback,
                                 Function2 payBillsCallback,
                                 Function2 addAutoPaymentCallback,
                                 FeatureToggles statisticsFormatter) {
      // ListAdapter uses this item callback to compare old and new items whenever a list is
      // submitted, and those comparisons decide which rows get rebound. SwitchDiffCallback is
      // constructed here with the argument 2.
      super(new SwitchDiffCallback(2));
      this.balanceCallback = balanceCallback;
      this.paymentsCallback = paymentsCallback;
      this.autoPaymentCallback = autoPaymentCallback;
      this.readingsCallback = readingsCallback;
      this.pageHeightCallback = pageHeightCallback;
      this.payBillCallback = payBillCallback;
      this.sendReadingsCallback = sendReadingsCallback;
      this.showAllFeesCallback = showAllFeesCallback;
      this.showAllReadingsCallback = showAllReadingsCallback;
      this.showStatisticsCallback = showStatisticsCallback;
      this.overpaymentCallback = overpaymentCallback;
      this.currentPaymentsCallback = currentPaymentsCallback;
      this.futurePaymentsCallback = futurePaymentsCallback;
      this.payBillsCallback = payBillsCallback;
      this.addAutoPaymentCallback = addAutoPaymentCallback;
      this.statisticsFormatter = statisticsFormatter;
      // With these defaults a fresh adapter holds no null collections. Reading items, statistics
      // or needUpdateData before any update sees an empty collection instead of throwing
      // NullPointerException.
      this.items = EmptyList.INSTANCE;
      this.statistics = MapsKt.emptyMap();
      this.needUpdateData = MapsKt.emptyMap();
      // The two LinkedHashMaps are the only mutable collections created here, and each is created
      // once per adapter.
      this.pendingUpdates = new LinkedHashMap();
      this.shownStatistics = new LinkedHashMap();
   }

   /**
    * Static accessor that reads a row from the given adapter and casts it. It throws
    * ClassCastException if the stored item is not an AccountPayments, and an out-of-range position
    * already fails inside getItem.
    */
   public static final AccountPayments itemAt(PersonalAccountAdapter adapter, int position) {
      return (AccountPayments) adapter.getItem(position);
   }

   @Override
   public final int getItemViewType(int position) {
      AccountPayments item = (AccountPayments) this.getItem(position);
      int id;
      // The B2B check comes first. Any item that is not AccountB2BPayments must be
      // AccountB2CPayments, or the method throws.
      if (item instanceof AccountB2BPayments) {
         id = 1001;
      } else {
         // A null item, or any other AccountPayments subtype, fails both instanceof tests and ends
         // here with IllegalArgumentException. A new account kind therefore needs a new code here
         // and a matching case in onCreateViewHolder.
         if (!(item instanceof AccountB2CPayments)) {
            throw new IllegalArgumentException("Unknown type");
         }
         id = 1002;
      }

      return id;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ResizeAccountViewHolder accountHolder = (ResizeAccountViewHolder) holder;
      accountHolder.bind(position);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      // Inflating from the parent's context gives the new views the parent's theme and resources.
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Switch expression in which each case either yields a holder or throws, so no path returns
      // null.
      return switch (viewType) {
         // Code 1001, produced for AccountB2BPayments items, selects the B2B layout and
         // B2bViewHolder.
         case 1001 -> {
            // attachToRoot is false because RecyclerView attaches holder views itself. Passing
            // parent still lets the inflated root receive layout parameters from it.
            View b2bView = inflater.inflate(R.layout.item_energy_personal_b2b_account_page, parent, false);
            // Holds the resource ID of the first view found missing. Every failing else branch
            // below assigns it before the throw reads it.
            int native_id;

            // Lookups run from buttonPayBills down to viewPagerFuturePayments. For example, if
            // buttonPayBills exists but cardEnergyPersonalAccountOptions does not, native_id
            // becomes that card's ID and no further view is looked up.
            MaterialButton payBillsButton = (MaterialButton) ViewBindings.findChildViewById(b2bView, R.id.buttonPayBills);
            if (payBillsButton != null) {
               MaterialCardView cardOptions = (MaterialCardView) ViewBindings.findChildViewById(b2bView, R.id.cardEnergyPersonalAccountOptions);
               if (cardOptions != null) {
                  MaterialCardView cardOverPayments = (MaterialCardView) ViewBindings.findChildViewById(b2bView, R.id.cardOverPayments);
                  if (cardOverPayments != null) {
                     ConstraintLayout clCurrentPayments = (ConstraintLayout) ViewBindings.findChildViewById(b2bView, R.id.constraintLayoutCurrentPayments);
                     if (clCurrentPayments != null) {
                        ConstraintLayout clFuturePayment = (ConstraintLayout) ViewBindings.findChildViewById(b2bView, R.id.constraintLayoutFuturePayments);
                        if (clFuturePayment != null) {
                           ConstraintLayout clOverPayments = (ConstraintLayout) ViewBindings.findChildViewById(b2bView, R.id.constraintLayoutOverpayments);
                           if (clOverPayments != null) {
                              // Each lookup is cast to the class the binding expects. A view that
                              // exists under the ID but has another class fails the cast with
                              // ClassCastException, which the missing-view message does not cover.
                              LinearLayout statisticLayout = (LinearLayout) ViewBindings.findChildViewById(b2bView, R.id.container_statistic);
                              if (statisticLayout != null) {
                                 ImageView imageViewOverPayment = (ImageView) ViewBindings.findChildViewById(b2bView, R.id.imageViewOverPayment);
                                 if (imageViewOverPayment != null) {
                                    LinearLayout paymentsSkeleton = (LinearLayout) ViewBindings.findChildViewById(b2bView, R.id.paymentsSkeleton);
                                    if (paymentsSkeleton != null) {
                                       RecyclerView recyclerViewCurrentPayments = (RecyclerView) ViewBindings.findChildViewById(b2bView, R.id.recyclerViewCurrentPayments);
                                       if (recyclerViewCurrentPayments != null) {
                                          RecyclerView recyclerViewEnergyPersonalAccountOptions = (RecyclerView) ViewBindings.findChildViewById(b2bView, R.id.recyclerViewEnergyPersonalAccountOptions);
                                          if (recyclerViewEnergyPersonalAccountOptions != null) {
                                             RecyclerView recyclerViewOverPayments = (RecyclerView) ViewBindings.findChildViewById(b2bView, R.id.recycler_view_over_payments);
                                             if (recyclerViewOverPayments != null) {
                                                LinearLayout statisticSkeleton = (LinearLayout) ViewBindings.findChildViewById(b2bView, R.id.statisticSkeleton);
                                                if (statisticSkeleton != null) {
                                                   TextView titleStatistic = (TextView) ViewBindings.findChildViewById(b2bView, R.id.text_title_statistic);
                                                   if (titleStatistic != null) {
                                                      TextView titleCurrentPayment = (TextView) ViewBindings.findChildViewById(b2bView, R.id.textViewCurrentPaymentsTitle);
                                                      if (titleCurrentPayment != null) {
                                                         TextView tvCurrentPaymentsTotal = (TextView) ViewBindings.findChildViewById(b2bView, R.id.text_view_current_payments_total);
                                                         if (tvCurrentPaymentsTotal != null) {
                                                            TextView tvFuturePaymentTitle = (TextView) ViewBindings.findChildViewById(b2bView, R.id.textViewFuturePayments);
                                                            if (tvFuturePaymentTitle != null) {
                                                               TextView tvOverpaymentsTitle = (TextView) ViewBindings.findChildViewById(b2bView, R.id.textViewTitleOverpayments);
                                                               if (tvOverpaymentsTitle != null) {
                                                                  TextView titleTotal = (TextView) ViewBindings.findChildViewById(b2bView, R.id.textViewTotalTitle);
                                                                  if (titleTotal != null) {
                                                                     // The B2B layout requires its consumption statistic
                                                                     // view under view_b2b_statistic. That ID differs
                                                                     // from the two statistic view IDs required by the
                                                                     // B2C layout.
                                                                     YasnoConsumingStatisticView yasnoConsumingStatisticView = (YasnoConsumingStatisticView) ViewBindings.findChildViewById(b2bView, R.id.view_b2b_statistic);
                                                                     if (yasnoConsumingStatisticView != null) {
                                                                        ViewPager2 viewPagerFuturePayments = (ViewPager2) ViewBindings.findChildViewById(b2bView, R.id.viewPagerFuturePayments);
                                                                        if (viewPagerFuturePayments != null) {
                                                                           // Reached only when all twenty-one lookups succeed.
                                                                           // The root cast requires the B2B layout's top view
                                                                           // to be a ResizeLinearLayout, and the binding
                                                                           // constructor takes the views in exactly this
                                                                           // positional order.
                                                                           AccountB2bBinding binding =
                                                                              new AccountB2bBinding(
                                                                                 (ResizeLinearLayout) b2bView,
                                                                                 payBillsButton,
                                                                                 clCurrentPayments,
                                                                                 clFuturePayment,
                                                                                 clOverPayments,
                                                                                 statisticLayout,
                                                                                 imageViewOverPayment,
                                                                                 paymentsSkeleton,
                                                                                 recyclerViewCurrentPayments,
                                                                                 recyclerViewEnergyPersonalAccountOptions,
                                                                                 recyclerViewOverPayments,
                                                                                 statisticSkeleton,
                                                                                 titleStatistic,
                                                                                 tvCurrentPaymentsTotal,
                                                                                 yasnoConsumingStatisticView,
                                                                                 viewPagerFuturePayments
                                                                              );
                                                                           // The holder receives the adapter itself along with
                                                                           // the binding, which gives it a path to the public
                                                                           // handler and state fields.
                                                                           yield new B2bViewHolder(this, binding);
                                                                        } else {
                                                                           // The else branches below record the ID whose lookup
                                                                           // failed, innermost first. Only one of them runs for
                                                                           // a failed inflation.
                                                                           native_id = R.id.viewPagerFuturePayments;
                                                                        }
                                                                     } else {
                                                                        native_id = R.id.view_b2b_statistic;
                                                                     }
                                                                  } else {
                                                                     native_id = R.id.textViewTotalTitle;
                                                                  }
                                                               } else {
                                                                  native_id = R.id.textViewTitleOverpayments;
                                                               }
                                                            } else {
                                                               native_id = R.id.textViewFuturePayments;
                                                            }
                                                         } else {
                                                            native_id = R.id.text_view_current_payments_total;
                                                         }
                                                      } else {
                                                         native_id = R.id.textViewCurrentPaymentsTitle;
                                                      }
                                                   } else {
                                                      native_id = R.id.text_title_statistic;
                                                   }
                                                } else {
                                                   native_id = R.id.statisticSkeleton;
                                                }
                                             } else {
                                                native_id = R.id.recycler_view_over_payments;
                                             }
                                          } else {
                                             native_id = R.id.recyclerViewEnergyPersonalAccountOptions;
                                          }
                                       } else {
                                          native_id = R.id.recyclerViewCurrentPayments;
                                       }
                                    } else {
                                       native_id = R.id.paymentsSkeleton;
                                    }
                                 } else {
                                    native_id = R.id.imageViewOverPayment;
                                 }
                              } else {
                                 native_id = R.id.container_statistic;
                              }
                           } else {
                              native_id = R.id.constraintLayoutOverpayments;
                           }
                        } else {
                           native_id = R.id.constraintLayoutFuturePayments;
                        }
                     } else {
                        native_id = R.id.constraintLayoutCurrentPayments;
                     }
                  } else {
                     native_id = R.id.cardOverPayments;
                  }
               } else {
                  native_id = R.id.cardEnergyPersonalAccountOptions;
               }
            } else {
               native_id = R.id.buttonPayBills;
            }
            // getResourceName turns the recorded ID into its full package:type/entry name. When
            // the pay-bills button is absent, for example, the message is Missing required view
            // with ID: followed by a name ending in id/buttonPayBills.
            String msg3 = b2bView.getResources().getResourceName(native_id);
            // This NullPointerException signals a layout that does not match the code, not a null
            // argument. It propagates to whatever called onCreateViewHolder.
            throw new NullPointerException("Missing required view with ID: ".concat(msg3));
         }
         // Code 1002, produced for AccountB2CPayments items, selects the B2C layout and
         // B2cViewHolder. Failures here can surface at one of seven throws, depending on whether
         // the missing view is in the page or inside an include.
         case 1002 -> {
            // The B2C layout nests several included sub-layouts, and views inside an include are
            // looked up under that include's root. IDs repeated across includes, such as
            // textViewBalance or buttonSendReadings, therefore resolve to the copy inside the
            // intended include.
            View b2cView = inflater.inflate(R.layout.item_energy_personal_b2c_account_page, parent, false);
            // As in the B2B branch, this holds the ID of the first missing view. Which throw
            // reports it depends on where the failed lookup was made.
            int native_id;

            // a view missing directly in the page is reported against the page root
            b2cViews: {
               // First of the page-level lookups. The options card is required and goes straight
               // into the page binding rather than into a sub-binding.
               MaterialCardView cardOptions = (MaterialCardView) ViewBindings.findChildViewById(b2cView, R.id.cardEnergyPersonalAccountOptions);
               if (cardOptions != null) {
                  // The auto-payment error container is required, but its own children are not
                  // checked one by one here; ErrorCardBinding.bind receives the container instead.
                  View autoPaymentError = ViewBindings.findChildViewById(b2cView, R.id.container_auto_payment_error);
                  if (autoPaymentError != null) {
                     ErrorCardBinding autoPaymentErrorBinding = ErrorCardBinding.bind(autoPaymentError);
                     // From here on, lookups target the includeAutoPayment root. A missing child
                     // inside it is reported by the throw after this include's chain and never
                     // reaches the page-level throw.
                     View includeAutoPayment = ViewBindings.findChildViewById(b2cView, R.id.includeAutoPayment);
                     if (includeAutoPayment != null) {
                        // Both chips must be present, and each must be a Chip.
                        Chip binding_1 = (Chip) ViewBindings.findChildViewById(includeAutoPayment, R.id.chipActive);
                        if (binding_1 != null) {
                           Chip binding_2 = (Chip) ViewBindings.findChildViewById(includeAutoPayment, R.id.chipInactive);
                           if (binding_2 != null) {
                              // The include root itself serves as the container, so the include's
                              // top view must be a LinearLayout or this cast throws
                              // ClassCastException.
                              LinearLayout containerAutoPayment = (LinearLayout) includeAutoPayment;
                              LinearLayout containerAutoPaymentContent = (LinearLayout) ViewBindings.findChildViewById(includeAutoPayment, R.id.container_auto_payment_content);
                              if (containerAutoPaymentContent != null) {
                                 ImageView imageAutoPayment = (ImageView) ViewBindings.findChildViewById(includeAutoPayment, R.id.imageCalendar);
                                 if (imageAutoPayment != null) {
                                    TextView textAutoPayment = (TextView) ViewBindings.findChildViewById(includeAutoPayment, R.id.textChargeDay);
                                    if (textAutoPayment != null) {
                                       TextView textAutoPaymentCharge = (TextView) ViewBindings.findChildViewById(includeAutoPayment, R.id.textChargeType);
                                       if (textAutoPaymentCharge != null) {
                                          // The include root is passed twice, once as the binding
                                          // root and once as the container, and the trailing 1 is
                                          // passed to the constructor unchanged.
                                          CardVariantBinding autoPaymentBinding = new CardVariantBinding(
                                             containerAutoPayment,
                                             binding_1,
                                             binding_2,
                                             containerAutoPayment,
                                             containerAutoPaymentContent,
                                             imageAutoPayment,
                                             textAutoPayment,
                                             textAutoPaymentCharge,
                                             1
                                          );
                                          // Next comes the new-auto-payment include. A missing
                                          // child inside it is reported after its own chain, while
                                          // a missing include breaks out to the page-level throw.
                                          View includeAutoPaymentCreate = ViewBindings.findChildViewById(b2cView, R.id.includeAutoPaymentCreate);
                                          if (includeAutoPaymentCreate != null) {
                                             Button buttonNewAutoPayment = (Button) ViewBindings.findChildViewById(includeAutoPaymentCreate, R.id.buttonNewAutoPayment);
                                             if (buttonNewAutoPayment != null) {
                                                LinearLayout containerAutoPaymentCreate = (LinearLayout) includeAutoPaymentCreate;
                                                FrameLayout binding_3 = (FrameLayout) ViewBindings.findChildViewById(includeAutoPaymentCreate, R.id.icon_container);
                                                if (binding_3 != null) {
                                                   ImageView binding_4 = (ImageView) ViewBindings.findChildViewById(includeAutoPaymentCreate, R.id.imageAutoPayment);
                                                   if (binding_4 != null) {
                                                      TextView binding_5 = (TextView) ViewBindings.findChildViewById(includeAutoPaymentCreate, R.id.textAutoPaymentNew);
                                                      if (binding_5 != null) {
                                                         // The fully qualified name is needed because
                                                         // app.binding.StatisticCardBinding is imported under
                                                         // the same simple name and is used later for the
                                                         // new-balance include. The two classes take
                                                         // different constructor arguments.
                                                         app.payment.StatisticCardBinding newAutoPaymentBinding = new app.payment.StatisticCardBinding(containerAutoPaymentCreate, buttonNewAutoPayment, containerAutoPaymentCreate, binding_3, binding_4, binding_5);
                                                         // The balance-and-readings include has the longest
                                                         // chain of required children. It must contain both a
                                                         // pay-bill button and a send-readings button.
                                                         View includeBalanceAndReadings = ViewBindings.findChildViewById(b2cView, R.id.includeBalanceAndReadings);
                                                         if (includeBalanceAndReadings != null) {
                                                            MaterialButton binding_7 = (MaterialButton) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.buttonPayBill);
                                                            if (binding_7 != null) {
                                                               MaterialButton binding_8 = (MaterialButton) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.buttonSendReadings);
                                                               if (binding_8 != null) {
                                                                  // The include root must be a ConstraintLayout, and
                                                                  // that same root fills both the first and the fourth
                                                                  // constructor slot of the binding below.
                                                                  ConstraintLayout containerBalanceAndReadings = (ConstraintLayout) includeBalanceAndReadings;
                                                                  Group binding_9 = (Group) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.constraintlayoutGroupMeterReading);
                                                                  if (binding_9 != null) {
                                                                     View binding_10 = ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.divider1);
                                                                     if (binding_10 != null) {
                                                                        ImageView binding_11 = (ImageView) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.imageView1);
                                                                        if (binding_11 != null) {
                                                                           ImageView binding_12 = (ImageView) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.imageView2);
                                                                           if (binding_12 != null) {
                                                                              TextView binding_13 = (TextView) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.textViewBalance);
                                                                              if (binding_13 != null) {
                                                                                 TextView binding_14 = (TextView) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.textViewBalanceSum);
                                                                                 if (binding_14 != null) {
                                                                                    TextView binding_15 = (TextView) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.textViewDateReadings);
                                                                                    if (binding_15 != null) {
                                                                                       TextView binding_16 = (TextView) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.textViewMeterReading);
                                                                                       if (binding_16 != null) {
                                                                                          TextView binding_17 = (TextView) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.textViewMeterReadingAbsent);
                                                                                          if (binding_17 != null) {
                                                                                             TextView binding_18 = (TextView) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.textViewReadingsLegend);
                                                                                             if (binding_18 != null) {
                                                                                                TextView binding_19 = (TextView) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.textViewReadingsVal);
                                                                                                if (binding_19 != null) {
                                                                                                   TextView binding_20 = (TextView) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.textViewSourceReadings);
                                                                                                   if (binding_20 != null) {
                                                                                                      TextView binding_21 = (TextView) ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.textViewTitleBalanceSection);
                                                                                                      if (binding_21 != null) {
                                                                                                         View binding_22 = ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.viewClickBalance);
                                                                                                         if (binding_22 != null) {
                                                                                                            View binding_23 = ViewBindings.findChildViewById(includeBalanceAndReadings, R.id.viewClickShowReadings);
                                                                                                            if (binding_23 != null) {
                                                                                                               // Seventeen child views plus the include root,
                                                                                                               // passed twice, go into this binding in a fixed
                                                                                                               // order. Reordering the lookups only changes which
                                                                                                               // missing view is reported first, but the arguments
                                                                                                               // must stay in the constructor's order.
                                                                                                               HourGridBinding containerBalanceAndReadingsBinding = new HourGridBinding(containerBalanceAndReadings, binding_7, binding_8, containerBalanceAndReadings, binding_9, binding_10, binding_11, binding_12, binding_13, binding_14, binding_15, binding_16, binding_17, binding_18, binding_19, binding_20, binding_21, binding_22, binding_23);
                                                                                                               // The new-balance include reuses IDs also found in
                                                                                                               // the balance-and-readings include, namely
                                                                                                               // buttonPayBill, textViewBalance and
                                                                                                               // textViewBalanceSum. Scoping each lookup to
                                                                                                               // includeBalanceNew keeps the two sets apart.
                                                                                                               View includeBalanceNew = ViewBindings.findChildViewById(b2cView, R.id.includeBalanceNew);
                                                                                                               if (includeBalanceNew != null) {
                                                                                                                  TextView binding_25 = (TextView) ViewBindings.findChildViewById(includeBalanceNew, R.id.buttonAllFees);
                                                                                                                  if (binding_25 != null) {
                                                                                                                     // buttonPayBill must be a MaterialButton here as
                                                                                                                     // well. Finding the same ID under the other include
                                                                                                                     // does not satisfy this lookup.
                                                                                                                     MaterialButton binding_26 = (MaterialButton) ViewBindings.findChildViewById(includeBalanceNew, R.id.buttonPayBill);
                                                                                                                     if (binding_26 != null) {
                                                                                                                        ImageView binding_27 = (ImageView) ViewBindings.findChildViewById(includeBalanceNew, R.id.imageViewFeeBill);
                                                                                                                        if (binding_27 != null) {
                                                                                                                           LinearLayout binding_28 = (LinearLayout) ViewBindings.findChildViewById(includeBalanceNew, R.id.linearLayoutViewFeeBill);
                                                                                                                           if (binding_28 != null) {
                                                                                                                              TextView binding_29 = (TextView) ViewBindings.findChildViewById(includeBalanceNew, R.id.textViewBalance);
                                                                                                                              if (binding_29 != null) {
                                                                                                                                 TextView binding_30 = (TextView) ViewBindings.findChildViewById(includeBalanceNew, R.id.textViewBalanceSum);
                                                                                                                                 if (binding_30 != null) {
                                                                                                                                    TextView binding_31 = (TextView) ViewBindings.findChildViewById(includeBalanceNew, R.id.textViewFeeBill);
                                                                                                                                    if (binding_31 != null) {
                                                                                                                                       TextView binding_32 = (TextView) ViewBindings.findChildViewById(includeBalanceNew, R.id.textViewTitleNewBalanceSection);
                                                                                                                                       if (binding_32 != null) {
                                                                                                                                          // The include root is cast to ConstraintLayout
                                                                                                                                          // inline. This binding is the app.binding class,
                                                                                                                                          // unlike the two app.payment.StatisticCardBinding
                                                                                                                                          // instances built in this branch.
                                                                                                                                          StatisticCardBinding includeBalanceNewBinding = new StatisticCardBinding((ConstraintLayout) includeBalanceNew, binding_25, binding_26, binding_27, binding_28, binding_29, binding_30, binding_31, binding_32);
                                                                                                                                          View includeReadingsNew = ViewBindings.findChildViewById(b2cView, R.id.includeReadingsNew);
                                                                                                                                          if (includeReadingsNew != null) {
                                                                                                                                             // buttonAllReadings only needs to be a TextView,
                                                                                                                                             // while buttonSendReadings on the next lookup must
                                                                                                                                             // be a MaterialButton.
                                                                                                                                             TextView binding_35 = (TextView) ViewBindings.findChildViewById(includeReadingsNew, R.id.buttonAllReadings);
                                                                                                                                             if (binding_35 != null) {
                                                                                                                                                MaterialButton binding_36 = (MaterialButton) ViewBindings.findChildViewById(includeReadingsNew, R.id.buttonSendReadings);
                                                                                                                                                if (binding_36 != null) {
                                                                                                                                                   // The readings include's root must be a
                                                                                                                                                   // LinearLayout, and it is passed as both the first
                                                                                                                                                   // and fourth argument of its binding.
                                                                                                                                                   LinearLayout binding_37 = (LinearLayout) includeReadingsNew;
                                                                                                                                                   Group binding_38 = (Group) ViewBindings.findChildViewById(includeReadingsNew, R.id.groupDataAvailable);
                                                                                                                                                   if (binding_38 != null) {
                                                                                                                                                      Group binding_39 = (Group) ViewBindings.findChildViewById(includeReadingsNew, R.id.groupDataNotAvailable);
                                                                                                                                                      if (binding_39 != null) {
                                                                                                                                                         TextView binding_40 = (TextView) ViewBindings.findChildViewById(includeReadingsNew, R.id.textViewDateReadings);
                                                                                                                                                         if (binding_40 != null) {
                                                                                                                                                            TextView binding_41 = (TextView) ViewBindings.findChildViewById(includeReadingsNew, R.id.textViewMeterReadingAbsent);
                                                                                                                                                            if (binding_41 != null) {
                                                                                                                                                               TextView binding_42 = (TextView) ViewBindings.findChildViewById(includeReadingsNew, R.id.textViewReadingsLegend);
                                                                                                                                                               if (binding_42 != null) {
                                                                                                                                                                  TextView binding_43 = (TextView) ViewBindings.findChildViewById(includeReadingsNew, R.id.textViewReadingsVal);
                                                                                                                                                                  if (binding_43 != null) {
                                                                                                                                                                     TextView binding_44 = (TextView) ViewBindings.findChildViewById(includeReadingsNew, R.id.textViewSourceReadings);
                                                                                                                                                                     if (binding_44 != null) {
                                                                                                                                                                        TextView binding_45 = (TextView) ViewBindings.findChildViewById(includeReadingsNew, R.id.textViewTitle);
                                                                                                                                                                        if (binding_45 != null) {
                                                                                                                                                                           // ReadingsBinding is built twice in this branch:
                                                                                                                                                                           // here for the readings include, and further down
                                                                                                                                                                           // for the whole page with a different set of twelve
                                                                                                                                                                           // arguments.
                                                                                                                                                                           ReadingsBinding readingsNewBinding = new ReadingsBinding(binding_37, binding_35, binding_36, binding_37, binding_38, binding_39, binding_40, binding_41, binding_42, binding_43, binding_44, binding_45);
                                                                                                                                                                           // The statistics include must hold a divider, a
                                                                                                                                                                           // title and two YasnoConsumingStatisticView
                                                                                                                                                                           // instances, view_b2c_statistic_consumed and
                                                                                                                                                                           // view_b2c_statistic_paid.
                                                                                                                                                                           View includeStatistics = ViewBindings.findChildViewById(b2cView, R.id.includeStatistics);
                                                                                                                                                                           if (includeStatistics != null) {
                                                                                                                                                                              // The root cast runs before any child check, so a
                                                                                                                                                                              // root that is not a LinearLayout throws
                                                                                                                                                                              // ClassCastException even when every child is
                                                                                                                                                                              // present.
                                                                                                                                                                              LinearLayout binding_47 = (LinearLayout) includeStatistics;
                                                                                                                                                                              View binding_48 = ViewBindings.findChildViewById(includeStatistics, R.id.statistic_divider);
                                                                                                                                                                              if (binding_48 != null) {
                                                                                                                                                                                 TextView binding_49 = (TextView) ViewBindings.findChildViewById(includeStatistics, R.id.text_title_statistic);
                                                                                                                                                                                 if (binding_49 != null) {
                                                                                                                                                                                    YasnoConsumingStatisticView binding_50 = (YasnoConsumingStatisticView) ViewBindings.findChildViewById(includeStatistics, R.id.view_b2c_statistic_consumed);
                                                                                                                                                                                    if (binding_50 != null) {
                                                                                                                                                                                       YasnoConsumingStatisticView binding_51 = (YasnoConsumingStatisticView) ViewBindings.findChildViewById(includeStatistics, R.id.view_b2c_statistic_paid);
                                                                                                                                                                                       if (binding_51 != null) {
                                                                                                                                                                                          // The root is passed twice again, followed by the
                                                                                                                                                                                          // divider, the title and the two statistic views.
                                                                                                                                                                                          app.payment.StatisticCardBinding statisticsBinding = new app.payment.StatisticCardBinding(binding_47, binding_47, binding_48, binding_49, binding_50, binding_51);
                                                                                                                                                                                          // The statistics skeleton include has no required
                                                                                                                                                                                          // children; only its presence and its LinearLayout
                                                                                                                                                                                          // root are checked.
                                                                                                                                                                                          View includeStatisticsSkeleton = ViewBindings.findChildViewById(b2cView, R.id.includeStatisticsSkeleton);
                                                                                                                                                                                          if (includeStatisticsSkeleton != null) {
                                                                                                                                                                                             LinearLayout binding_53 = (LinearLayout) includeStatisticsSkeleton;
                                                                                                                                                                                             // Two-view binding that holds the skeleton root in
                                                                                                                                                                                             // both slots.
                                                                                                                                                                                             LinearPairLayoutBinding binding = new LinearPairLayoutBinding(binding_53, binding_53);
                                                                                                                                                                                             // After the skeleton, lookups return to the page
                                                                                                                                                                                             // root for the balance-and-readings container and
                                                                                                                                                                                             // the options list.
                                                                                                                                                                                             LinearLayout linearLayoutBalanceAndReadings = (LinearLayout) ViewBindings.findChildViewById(b2cView, R.id.linearLayoutBalanceAndReadings);
                                                                                                                                                                                             if (linearLayoutBalanceAndReadings != null) {
                                                                                                                                                                                                RecyclerView recyclerViewEnergyPersonalAccountOptions = (RecyclerView) ViewBindings.findChildViewById(b2cView, R.id.recyclerViewEnergyPersonalAccountOptions);
                                                                                                                                                                                                if (recyclerViewEnergyPersonalAccountOptions != null) {
                                                                                                                                                                                                   // Assembles the page binding from the root, the
                                                                                                                                                                                                   // options card, each include binding and the last
                                                                                                                                                                                                   // two page-level views. As in the B2B branch, the
                                                                                                                                                                                                   // root cast requires the layout's top view to be a
                                                                                                                                                                                                   // ResizeLinearLayout.
                                                                                                                                                                                                   ReadingsBinding bindingx = new ReadingsBinding(
                                                                                                                                                                                                      (ResizeLinearLayout) b2cView,
                                                                                                                                                                                                      cardOptions,
                                                                                                                                                                                                      autoPaymentErrorBinding,
                                                                                                                                                                                                      autoPaymentBinding,
                                                                                                                                                                                                      newAutoPaymentBinding,
                                                                                                                                                                                                      containerBalanceAndReadingsBinding,
                                                                                                                                                                                                      includeBalanceNewBinding,
                                                                                                                                                                                                      readingsNewBinding,
                                                                                                                                                                                                      statisticsBinding,
                                                                                                                                                                                                      binding,
                                                                                                                                                                                                      linearLayoutBalanceAndReadings,
                                                                                                                                                                                                      recyclerViewEnergyPersonalAccountOptions
                                                                                                                                                                                                   );
                                                                                                                                                                                                   // The yield leaves the switch, so the assignment
                                                                                                                                                                                                   // after this if runs only when
                                                                                                                                                                                                   // recyclerViewEnergyPersonalAccountOptions was not
                                                                                                                                                                                                   // found.
                                                                                                                                                                                                   yield new B2cViewHolder(this, bindingx);
                                                                                                                                                                                                }
                                                                                                                                                                                                // Reached only when the options list is missing.
                                                                                                                                                                                                // Control then continues to the break below, which
                                                                                                                                                                                                // sends this ID to the page-level throw.
                                                                                                                                                                                                native_id = R.id.recyclerViewEnergyPersonalAccountOptions;
                                                                                                                                                                                             } else {
                                                                                                                                                                                                native_id = R.id.linearLayoutBalanceAndReadings;
                                                                                                                                                                                             }
                                                                                                                                                                                          } else {
                                                                                                                                                                                             native_id = R.id.includeStatisticsSkeleton;
                                                                                                                                                                                          }
                                                                                                                                                                                          // Collects three page-level failures: a missing
                                                                                                                                                                                          // options list, balance-and-readings container or
                                                                                                                                                                                          // statistics skeleton each leaves the labelled block
                                                                                                                                                                                          // with native_id set. Without this break they would
                                                                                                                                                                                          // fall into the throw meant for missing children of
                                                                                                                                                                                          // the statistics include.
                                                                                                                                                                                          break b2cViews;
                                                                                                                                                                                       } else {
                                                                                                                                                                                          native_id = R.id.view_b2c_statistic_paid;
                                                                                                                                                                                       }
                                                                                                                                                                                    } else {
                                                                                                                                                                                       native_id = R.id.view_b2c_statistic_consumed;
                                                                                                                                                                                    }
                                                                                                                                                                                 } else {
                                                                                                                                                                                    native_id = R.id.text_title_statistic;
                                                                                                                                                                                 }
                                                                                                                                                                              } else {
                                                                                                                                                                                 native_id = R.id.statistic_divider;
                                                                                                                                                                              }
                                                                                                                                                                              // Reached only when a child of the statistics
                                                                                                                                                                              // include is missing. For example, a missing
                                                                                                                                                                              // view_b2c_statistic_paid produces a message naming
                                                                                                                                                                              // that ID.
                                                                                                                                                                              String msg4 = includeStatistics.getResources().getResourceName(native_id);
                                                                                                                                                                              throw new NullPointerException("Missing required view with ID: ".concat(msg4));
                                                                                                                                                                           } else {
                                                                                                                                                                              // An absent statistics include is a page-level
                                                                                                                                                                              // failure, so it breaks out to the final throw
                                                                                                                                                                              // instead of the one above.
                                                                                                                                                                              native_id = R.id.includeStatistics;
                                                                                                                                                                              break b2cViews;
                                                                                                                                                                           }
                                                                                                                                                                        } else {
                                                                                                                                                                           native_id = R.id.textViewTitle;
                                                                                                                                                                        }
                                                                                                                                                                     } else {
                                                                                                                                                                        native_id = R.id.textViewSourceReadings;
                                                                                                                                                                     }
                                                                                                                                                                  } else {
                                                                                                                                                                     native_id = R.id.textViewReadingsVal;
                                                                                                                                                                  }
                                                                                                                                                               } else {
                                                                                                                                                                  native_id = R.id.textViewReadingsLegend;
                                                                                                                                                               }
                                                                                                                                                            } else {
                                                                                                                                                               native_id = R.id.textViewMeterReadingAbsent;
                                                                                                                                                            }
                                                                                                                                                         } else {
                                                                                                                                                            native_id = R.id.textViewDateReadings;
                                                                                                                                                         }
                                                                                                                                                      } else {
                                                                                                                                                         native_id = R.id.groupDataNotAvailable;
                                                                                                                                                      }
                                                                                                                                                   } else {
                                                                                                                                                      native_id = R.id.groupDataAvailable;
                                                                                                                                                   }
                                                                                                                                                } else {
                                                                                                                                                   native_id = R.id.buttonSendReadings;
                                                                                                                                                }
                                                                                                                                             } else {
                                                                                                                                                native_id = R.id.buttonAllReadings;
                                                                                                                                             }
                                                                                                                                             // Throw for a missing child of the readings include.
                                                                                                                                             // Its chain runs from buttonAllReadings to
                                                                                                                                             // textViewTitle, and the absence of any one of those
                                                                                                                                             // ten children ends here.
                                                                                                                                             String msg3 = includeReadingsNew.getResources().getResourceName(native_id);
                                                                                                                                             throw new NullPointerException("Missing required view with ID: ".concat(msg3));
                                                                                                                                          } else {
                                                                                                                                             native_id = R.id.includeReadingsNew;
                                                                                                                                             break b2cViews;
                                                                                                                                          }
                                                                                                                                       } else {
                                                                                                                                          native_id = R.id.textViewTitleNewBalanceSection;
                                                                                                                                       }
                                                                                                                                    } else {
                                                                                                                                       native_id = R.id.textViewFeeBill;
                                                                                                                                    }
                                                                                                                                 } else {
                                                                                                                                    native_id = R.id.textViewBalanceSum;
                                                                                                                                 }
                                                                                                                              } else {
                                                                                                                                 native_id = R.id.textViewBalance;
                                                                                                                              }
                                                                                                                           } else {
                                                                                                                              native_id = R.id.linearLayoutViewFeeBill;
                                                                                                                           }
                                                                                                                        } else {
                                                                                                                           native_id = R.id.imageViewFeeBill;
                                                                                                                        }
                                                                                                                     } else {
                                                                                                                        native_id = R.id.buttonPayBill;
                                                                                                                     }
                                                                                                                  } else {
                                                                                                                     native_id = R.id.buttonAllFees;
                                                                                                                  }
                                                                                                                  // Throw for a missing child of the new-balance
                                                                                                                  // include, covering its eight required children from
                                                                                                                  // buttonAllFees to textViewTitleNewBalanceSection.
                                                                                                                  String msg2 = includeBalanceNew.getResources().getResourceName(native_id);
                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(msg2));
                                                                                                               } else {
                                                                                                                  native_id = R.id.includeBalanceNew;
                                                                                                                  break b2cViews;
                                                                                                               }
                                                                                                            } else {
                                                                                                               native_id = R.id.viewClickShowReadings;
                                                                                                            }
                                                                                                         } else {
                                                                                                            native_id = R.id.viewClickBalance;
                                                                                                         }
                                                                                                      } else {
                                                                                                         native_id = R.id.textViewTitleBalanceSection;
                                                                                                      }
                                                                                                   } else {
                                                                                                      native_id = R.id.textViewSourceReadings;
                                                                                                   }
                                                                                                } else {
                                                                                                   native_id = R.id.textViewReadingsVal;
                                                                                                }
                                                                                             } else {
                                                                                                native_id = R.id.textViewReadingsLegend;
                                                                                             }
                                                                                          } else {
                                                                                             native_id = R.id.textViewMeterReadingAbsent;
                                                                                          }
                                                                                       } else {
                                                                                          native_id = R.id.textViewMeterReading;
                                                                                       }
                                                                                    } else {
                                                                                       native_id = R.id.textViewDateReadings;
                                                                                    }
                                                                                 } else {
                                                                                    native_id = R.id.textViewBalanceSum;
                                                                                 }
                                                                              } else {
                                                                                 native_id = R.id.textViewBalance;
                                                                              }
                                                                           } else {
                                                                              native_id = R.id.imageView2;
                                                                           }
                                                                        } else {
                                                                           native_id = R.id.imageView1;
                                                                        }
                                                                     } else {
                                                                        native_id = R.id.divider1;
                                                                     }
                                                                  } else {
                                                                     native_id = R.id.constraintlayoutGroupMeterReading;
                                                                  }
                                                               } else {
                                                                  native_id = R.id.buttonSendReadings;
                                                               }
                                                            } else {
                                                               native_id = R.id.buttonPayBill;
                                                            }
                                                            // Throw for a missing child of the
                                                            // balance-and-readings include, whose seventeen
                                                            // required children are checked from buttonPayBill
                                                            // to viewClickShowReadings.
                                                            String msg1 = includeBalanceAndReadings.getResources().getResourceName(native_id);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(msg1));
                                                         } else {
                                                            native_id = R.id.includeBalanceAndReadings;
                                                            break b2cViews;
                                                         }
                                                      } else {
                                                         native_id = R.id.textAutoPaymentNew;
                                                      }
                                                   } else {
                                                      native_id = R.id.imageAutoPayment;
                                                   }
                                                } else {
                                                   native_id = R.id.icon_container;
                                                }
                                             } else {
                                                native_id = R.id.buttonNewAutoPayment;
                                             }
                                             // Throw for a missing child of the new-auto-payment
                                             // include. Its four required children are the button,
                                             // the icon container, the image and the text.
                                             String msg = includeAutoPaymentCreate.getResources().getResourceName(native_id);
                                             throw new NullPointerException("Missing required view with ID: ".concat(msg));
                                          } else {
                                             native_id = R.id.includeAutoPaymentCreate;
                                             break b2cViews;
                                          }
                                       } else {
                                          native_id = R.id.textChargeType;
                                       }
                                    } else {
                                       native_id = R.id.textChargeDay;
                                    }
                                 } else {
                                    native_id = R.id.imageCalendar;
                                 }
                              } else {
                                 native_id = R.id.container_auto_payment_content;
                              }
                           } else {
                              native_id = R.id.chipInactive;
                           }
                        } else {
                           native_id = R.id.chipActive;
                        }
                        // Throw for a missing child of the auto-payment include, covering the two
                        // chips, the content container, the calendar image and the two text views.
                        String msg = includeAutoPayment.getResources().getResourceName(native_id);
                        throw new NullPointerException("Missing required view with ID: ".concat(msg));
                     } else {
                        // This branch and the two below cover the first three page-level views.
                        // They reach the end of the labelled block without an explicit break
                        // because no other statement follows them inside it.
                        native_id = R.id.includeAutoPayment;
                     }
                  } else {
                     native_id = R.id.container_auto_payment_error;
                  }
               } else {
                  native_id = R.id.cardEnergyPersonalAccountOptions;
               }
            }
            // Page-level throw, reached by falling off the end of the labelled block or by break
            // b2cViews. For example, an absent includeBalanceNew sets its ID, breaks here and
            // produces a message naming includeBalanceNew.
            String description = b2cView.getResources().getResourceName(native_id);
            throw new NullPointerException("Missing required view with ID: ".concat(description));
         }
         // Rejects any code other than 1001 or 1002, the only two codes getItemViewType produces.
         default -> throw new IllegalArgumentException("Unknown type");
      };
   }

   /**
    * Installs new statistics and requests redraws, where needUpdateData maps a key to the adapter
    * position that should be redrawn. For each entry, the key is dropped from pendingUpdates and
    * exactly one row is marked changed. For example, statistics S with needUpdateData holding key
    * K mapped to 3 sets statistics to S, removes K from pendingUpdates and notifies only position
    * 3. An empty needUpdateData replaces the statistics without redrawing anything.
    */
   public final void updateStatistics(Map statistics, Map needUpdateData) {
      // Stores the caller's map itself, so later changes the caller makes to it show up here. It
      // is stored before the notifications, so anything that reads this field during the resulting
      // rebinds gets the new map.
      this.statistics = statistics;

      // The raw entry set is cast so its entries can be iterated. Notifications follow the
      // iteration order of whatever map implementation the caller passed.
      for (Map.Entry entry : (Set<Map.Entry>) needUpdateData.entrySet()) {
         // Removal runs whether or not the key is present; a key that is not in pendingUpdates
         // leaves the map unchanged.
         this.pendingUpdates.remove(entry.getKey());
         // Each value must be a non-null Number. A null value throws NullPointerException and a
         // non-number throws ClassCastException, by which point earlier entries have already been
         // handled. Fractional values are truncated by intValue, so 3.7 becomes position 3.
         int position = ((Number) entry.getValue()).intValue();
         // A range of one item with a null payload asks for a full rebind of that single row. Two
         // keys mapped to the same position produce two notifications for it.
         notifyItemRangeChanged(position, 1, null);
      }
   }
}
