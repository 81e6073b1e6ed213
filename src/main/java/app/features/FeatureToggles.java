/*
 * Builds, once at construction, a fixed map from environment name to the set of enabled features,
 * and answers whether a feature is on. There are three keys: "prod" with 22 features, "tst" with
 * 25 and "demo" with 27. tst is prod plus WithoutAccountFlow1, 2 and 4, and demo adds
 * NewOnboarding and WithoutAccountFlow3 on top of tst. isEnabled reads only the prod set, so this
 * class never consults the other two.
 */
package app.features;

import com.welvivio.gplugins.Feature;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feature sets enabled for each environment.
 */
public final class FeatureToggles {

    public final Map featureSets;

    /**
     * pairs holds one entry per environment and is filled at the end in the order prod, tst, demo.
     */
    public FeatureToggles() {
        Pair[] pairs = new Pair[3];
        Feature[] prodFeatures = new Feature[] {
                Feature.BankId, Feature.ShutdownFeedback, Feature.StatisticConsumptionForPeriod,
                Feature.EditIncorrectAddress, Feature.SwipeRefresh, Feature.LoyaltyMadeInUa,
                Feature.LoyaltyPurchased, Feature.PushNotifications, Feature.LoyaltyAccountsSettings,
                Feature.AccountSettings, Feature.ConnectAccountDnipro,
                Feature.StatisticConsumptionSelectPeriod, Feature.RecurrentPayment,
                Feature.PaymentHistoryFilter, Feature.NewTariffs, Feature.SnakeGame,
                Feature.NewShutdownSchedule, Feature.NewFeeInfo, Feature.NewAccountView,
                Feature.AccountBook, Feature.NewShutdownScheduleApi, Feature.ConnectAccountDonetsk
        };
        // setOf drops duplicate entries, so listing a feature twice would not change the set.
        Set prodFeatureSet = SetsKt.setOf(prodFeatures);

        Pair prodPair = new Pair("prod", prodFeatureSet);
        Feature[] testFeatures = new Feature[] {
                Feature.BankId, Feature.ShutdownFeedback, Feature.StatisticConsumptionForPeriod,
                Feature.EditIncorrectAddress, Feature.SwipeRefresh, Feature.LoyaltyMadeInUa,
                Feature.LoyaltyPurchased, Feature.PushNotifications, Feature.LoyaltyAccountsSettings,
                Feature.AccountSettings, Feature.ConnectAccountDnipro,
                Feature.StatisticConsumptionSelectPeriod, Feature.RecurrentPayment,
                Feature.PaymentHistoryFilter, Feature.NewTariffs, Feature.SnakeGame,
                Feature.NewShutdownSchedule, Feature.NewFeeInfo, Feature.NewAccountView,
                Feature.AccountBook, Feature.NewShutdownScheduleApi, Feature.ConnectAccountDonetsk,
                Feature.WithoutAccountFlow1, Feature.WithoutAccountFlow2,
                Feature.WithoutAccountFlow4
        };
        Set testFeatureSet = SetsKt.setOf(testFeatures);

        // The key is "tst", not "test", and any lookup must use this exact string.
        Pair testPair = new Pair("tst", testFeatureSet);
        Feature[] demoFeatures = new Feature[] {
                Feature.BankId, Feature.ShutdownFeedback, Feature.StatisticConsumptionForPeriod,
                Feature.EditIncorrectAddress, Feature.SwipeRefresh, Feature.LoyaltyMadeInUa,
                Feature.LoyaltyPurchased, Feature.PushNotifications, Feature.LoyaltyAccountsSettings,
                Feature.AccountSettings, Feature.ConnectAccountDnipro,
                Feature.StatisticConsumptionSelectPeriod, Feature.NewOnboarding, Feature.RecurrentPayment,
                Feature.PaymentHistoryFilter, Feature.NewTariffs, Feature.SnakeGame,
                Feature.NewShutdownSchedule, Feature.NewFeeInfo, Feature.NewAccountView,
                Feature.AccountBook, Feature.NewShutdownScheduleApi, Feature.ConnectAccountDonetsk,
                Feature.WithoutAccountFlow1, Feature.WithoutAccountFlow2,
                Feature.WithoutAccountFlow3, Feature.WithoutAccountFlow4
        };
        Set demoDefaultFeatures = SetsKt.setOf(demoFeatures);

        Pair demoPair = new Pair("demo", demoDefaultFeatures);
        pairs[0] = prodPair;
        pairs[1] = testPair;
        pairs[2] = demoPair;

        // mapOf over several pairs gives a read-only map, and if a key were repeated the later
        // pair would win.
        this.featureSets = MapsKt.mapOf(pairs);
    }

    public final boolean isEnabled(Feature feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        // Only "prod" is read, whatever the environment. For example, WithoutAccountFlow1 is in
        // tst and demo but not in prod, so it returns false.
        Set prodFeatureSet = (Set) this.featureSets.get("prod");
        // The null branch would answer false if "prod" were missing, but the constructor always
        // adds it.
        return prodFeatureSet != null ? prodFeatureSet.contains(feature) : false;
    }
}
