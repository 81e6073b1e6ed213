package com.welvivio.yasnomobile.analytics

/**
 * The auth form fields that PersonalAccountAuthBottomSheetFieldChangeEvent reports under
 * auth_form_field; value is the text sent.
 */
enum class PersonalAccountAuthField(val value: String) {
    AccountNumber("account_number"),
    LastPaidAmount("last_paid_amount"),
    AccountHolderLastName("account_holder_last_name"),
    Phone("phone"),
    Login("login"),
    Password("password"),
}
