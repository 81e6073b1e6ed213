/*
 * Declares feature switches as plain enum constants with no fields or behaviour, each known only
 * by its name. The constants are in alphabetical order, and values() and each ordinal follow that
 * order, so inserting a constant shifts the ordinal of every constant after it.
 */
package com.welvivio.gplugins

/**
 * The switchable features that FeatureToggles lists per environment and that the screens ask
 * about through FeatureToggles.isEnabled.
 */
enum class Feature {
    AccountBook,
    AccountSettings,
    BankId,
    CardBankIdOrDiia,
    CardDigitalSignature,
    ConditionsConfidentiality,
    ConditionsMaintenance,
    ConnectAccountDnipro,
    ConnectAccountDonetsk,
    EditIncorrectAddress,
    EnergyContractsAddMore,
    EnergyOrdersLegacy,
    LoyaltyAccountsSettings,
    LoyaltyMadeInUa,
    LoyaltyPurchased,
    NewAccountView,
    NewFeeInfo,
    NewOnboarding,
    NewShutdownSchedule,
    /**
     * This is a separate constant from NewShutdownSchedule, and each one is switched on its own.
     */
    NewShutdownScheduleApi,
    NewTariffs,
    Notifications,
    PaymentHistoryFilter,
    PushNotifications,
    Readings,
    RecurrentPayment,
    ShutdownFeedback,
    SnakeGame,
    StatisticConsumptionForPeriod,
    StatisticConsumptionSelectPeriod,
    SwipeRefresh,
    WithoutAccountFlow1,
    WithoutAccountFlow2,
    WithoutAccountFlow3,
    WithoutAccountFlow4,
}
