/*
 * Empty abstract base that EmptyResult, ErrorResult and FieldsError extend as business-details
 * outcomes.
 */
package com.welvivio.domain.use_case.energy_orders.business_details;

public abstract class BusinessDetailsResult {}
