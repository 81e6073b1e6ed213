/*
 * Abstract base with no members, serving as the common type for NoConfiguration and
 * PartnerConfiguration.
 */
package com.welvivio.domain.use_case.configurations;

public abstract class Configuration {}
