/*
 * Groups resource failures into one sealed hierarchy. Each case carries a code and a resource
 * name, and some add case-specific data such as limits, an order id or per-field error codes.
 * Every case builds the same multi-line base message from code, resource and message. Cases that
 * override message report only the raw message text instead.
 */
package com.welvivio.domain.exceptions

import dto.ErrorCodeDto

/**
 * The text reads "Resource error: \nresource = r, \ncode = c, \nmessage = m". A null message
 * prints as "null", and cases that pass "" leave that part blank.
 */
sealed class ResourceException(
    code: String,
    resource: String,
    message: String? = null,
) : Exception("Resource error: \nresource = $resource, \ncode = $code, \nmessage = $message") {

    /**
     * Only this case and Fraud keep code and resource as readable properties; the other cases pass
     * them only into the base message.
     */
    class AccountsLimit(
        val code: String,
        val resource: String,
        val limit: Int
    ) : ResourceException(code, resource, "")

    /**
     * Overriding message means callers get the raw text, not the formatted base string; the same
     * holds for every case that declares override val message.
     */
    class DebtExceedsLimit(
        code: String,
        resource: String,
        override val message: String?,
    ) : ResourceException(code, resource, message)

    /**
     * Keeps the limit and both time values for the caller; the base message shows only code and
     * resource, with a blank message part.
     */
    class Fraud(
        val code: String,
        val resource: String,
        val limit: Int,
        val timeLimit: Int,
        val timeToUnlock: Int,
    ) : ResourceException(code, resource, "")

    class EicValidation(
        code: String,
        resource: String,
        val orderId: Int,
    ) : ResourceException(code, resource, "")

    class DocumentValidation(
        code: String,
        resource: String,
        val errorCodesByField: List<ErrorCodeDto>?,
    ) : ResourceException(code, resource, "")

    class ImpervaExeption(
        code: String,
        resource: String,
        message: String? = null,
    ) : ResourceException(code, resource, message)

    class UnauthorizedThirdParty(
        code: String,
        resource: String,
        message: String?,
    ) : ResourceException(code, resource, message)

    class Unauthorized(
        code: String,
        resource: String,
        message: String?,
    ) : ResourceException(code, resource, message)

    class BadRequest(
        code: String,
        resource: String,
        message: String?,
    ) : ResourceException(code, resource, message)

    class Common(
        code: String,
        resource: String,
        message: String?,
    ) : ResourceException(code, resource, message)

    class OnlyGasAccount(
        code: String,
        resource: String,
        override val message: String?,
    ) : ResourceException(code, resource, message)

    class BadGateway(
        code: String,
        resource: String,
        override val message: String?,
    ) : ResourceException(code, resource, message)

    class ContactDSOError(
        code: String,
        resource: String,
        override val message: String?,
    ) : ResourceException(code, resource, message)

    class Duplicate(code: String, resource: String, message: String?) :
        ResourceException(code, resource, message)

    class MeterValidation(code: String, resource: String, override val message: String?) :
        ResourceException(code, resource, message)


    /**
     * Unlike DocumentValidation, this case also keeps its raw message as message; the per-field
     * error list may be null.
     */
    class NotFound(
        code: String,
        resource: String,
        override val message: String?,
        val errorCodesByField: List<ErrorCodeDto>?,
    ) : ResourceException(code, resource, message)

    class TooManyRequests(code: String, resource: String, override val message: String?) :
        ResourceException(code, resource, message)

    class ServiceUnavailable(code: String, resource: String, override val message: String?) :
        ResourceException(code, resource, message)

    class UnknownError(code: String, resource: String, override val message: String?) :
        ResourceException(code, resource, message)

    class ValidationError(code: String, resource: String, override val message: String?) :
        ResourceException(code, resource, message)

    /**
     * Carries the bonus balance as a Double; the message part of the base text is blank.
     */
    class NotEnoughBonusesException(
        code: String,
        resource: String,
        val bonusBalance: Double,
    ) : ResourceException(code, resource, "")

}
