package com.welvivio.yasnomobile.analytics

/**
 * The screens that analytics events are tagged with; the current one is added to every logged event.
 */
enum class AnalyticsScreen {
    accrual,
    addressAdd,
    applicationList,
    applicationListDetails,
    applicationSubmissionEE,
    balance,
    balanceReplenishment,
    bonusProgramDetails,
    createdAccrual,
    currentConnectionEE,
    currentConnectionEE1,
    electricityOrderEEStart,
    invoice,
    main,
    meterReadingFill,
    meterReadingHistory,
    more,
    myAddresses,
    newAppNewPossibilities,
    notifications,
    objects,
    offerPage,
    outageSchedule,
    partnerPage,
    payment,
    paymentError,
    paymentMethods,
    paymentSuccess,
    paymentsHistory,
    personalAccountAdd,
    personalAccountAddedSuccess,
    security,
    statistics,
    successApplicationSubmitEEFinal,
    tariffDetailsB,
    tariffDetailsB2c,
    tariffPlanEE,
    visaPromotionGift,
    yasnolov,
    yourCompanyEE,
    yourCompanyEE3Auth,
    yourCompanyEE3MailingAddress,
    yourCompanyEE3NotAuth,
    yourObjectsEE;

    fun asMap(): Map<String, Any> = mapOf("screen_name" to name)

    companion object {
        /** The onboarding objects screen under the step name its Kotlin screens read. */
        val yourObjectsEE4: AnalyticsScreen get() = yourObjectsEE

        /** The onboarding tariff plan screen under the step name its Kotlin screen reads. */
        val tariffPlanEE2: AnalyticsScreen get() = tariffPlanEE
    }
}
