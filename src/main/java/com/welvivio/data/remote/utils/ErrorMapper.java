/*
 * Turns a failed API response into a ResourceException. It first records the URL and raw body in
 * Crashlytics as a non-fatal. It then parses the body as an ErrorDto with Moshi and picks a
 * subclass from the error type string. For ValidationError and FraudError it also looks at the
 * first parameter's code to pick a more specific exception, taking numbers from that entry's
 * params map. A body that cannot be parsed gives null, so the caller must build its own exception.
 */
package com.welvivio.data.remote.utils;

import com.welvivio.data.remote.dto.ErrorDto;
import com.welvivio.data.remote.dto.ParametersDto;
import com.welvivio.domain.exceptions.ResourceException;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.moshi.Moshi;

import dto.ErrorCodeDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import unnamed.ComposeHashHelpers;

public abstract class ErrorMapper {
    /**
     * resourceString is the request URL and errorBody the raw response text. Returns null when the
     * body fails to parse or parses to JSON null.
     */
    public static ResourceException toResourceException(String resourceString, String errorBody) {
        // Needs an initialized default FirebaseApp with Crashlytics registered; otherwise it
        // throws before any mapping happens.
        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        // Every error is recorded as "url >> body" before parsing, including ones that later map
        // to null.
        String s = ComposeHashHelpers.concatThreeStrings(resourceString, " >> ", errorBody);
        Exception exception = new Exception(s);
        crashlytics.recordException(exception);


        Object result = null;
        // Any parse failure, including malformed JSON, is caught and turned into a failure marker
        // and then into null, so bad bodies do not throw out of this method.
        try {
            Moshi moshi = new Moshi.Builder().build();
            result = (ErrorDto) moshi.adapter(ErrorDto.class).fromJson(errorBody);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        ErrorDto errorResponse = (ErrorDto) result;

        // Stays null only when no ErrorDto was parsed; any parsed dto with a type gets some
        // exception.
        ResourceException exception2 = null;
        if (errorResponse != null) {
            String type = errorResponse.type;
            List<ParametersDto> errorData = errorResponse.parameters;
            String message = errorResponse.detail;
            // Matches on the hash first and then confirms with equals, so a different type that
            // shares the hash still ends up as Common.
            switch (type.hashCode()) {
                case -1990169961:
                    if (type.equals("TooManyRequests")) {
                        exception2 = new ResourceException.TooManyRequests(type, resourceString, message);
                        break;
                    }
                    exception2 = new ResourceException.Common(type, resourceString, message);
                    break;
                case -1847483781:
                    if (type.equals("ServiceUnavailable")) {
                        exception2 = new ResourceException.ServiceUnavailable(type, resourceString, message);
                        break;
                    }
                    exception2 = new ResourceException.Common(type, resourceString, message);
                    break;
                case -1179015170:
                    if (type.equals("UnknownError")) {
                        exception2 = new ResourceException.UnknownError(type, resourceString, message);
                        break;
                    }
                    exception2 = new ResourceException.Common(type, resourceString, message);
                    break;
                case -1091259153:
                    if (type.equals("ValidationError")) {
                        // The parameters are mapped to error codes and only the first decides the
                        // exception. For example, a first code of DebtExceedsLimit gives
                        // DebtExceedsLimit with an empty message, whatever later entries hold.
                        List<ErrorCodeDto> data = null;
                        if (errorData != null) {
                            Collection<ErrorCodeDto> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(errorData, 10));
                            for (ParametersDto item : errorData) {
                                destination.add(ErrorCodeMapper.toErrorCode(item));
                            }
                            data = (List<ErrorCodeDto>) destination;
                        }

                        // firstOrNull gives null for a missing or empty list, and null matches
                        // none of the codes below.
                        ErrorCodeDto errorData2 = data != null ? (ErrorCodeDto) CollectionsKt.firstOrNull(data) : null;
                        if (Intrinsics.areEqual(errorData2 != null ? errorData2.code : null, "DebtExceedsLimit")) {
                            exception2 = new ResourceException.DebtExceedsLimit(type, resourceString, "");
                        } else if (Intrinsics.areEqual(errorData2 != null ? errorData2.code : null, "GasIsNotSupported")) {
                            exception2 = new ResourceException.OnlyGasAccount(type, resourceString, "");
                        } else if (Intrinsics.areEqual(errorData2 != null ? errorData2.code : null, "AccountsLimitError")) {
                            int limit = 0;
                            // Numbers in params are Doubles, the way Moshi decodes untyped JSON
                            // numbers. A limit of 5.0 becomes 5, and a missing map or key leaves
                            // 0.
                            Map accountLimitation = CollectionsKt.first(data).params;
                            if (accountLimitation != null) {
                                Double d = (Double) accountLimitation.get("limit");
                                Integer num = d != null ? Integer.valueOf((int) d.doubleValue()) : null;
                                if (num != null) {
                                    limit = num.intValue();
                                }
                            }
                            exception2 = new ResourceException.AccountsLimit(type, resourceString, limit);
                        } else if (Intrinsics.areEqual(errorData2 != null ? errorData2.code : null, "InsufficientBonuses")) {
                            // balance keeps its fraction, unlike the integer fields; a missing
                            // value gives 0.0.
                            double balance = 0;
                            Map insufficientBonuses = CollectionsKt.first(data).params;
                            if (insufficientBonuses != null) {
                                Double d2 = (Double) insufficientBonuses.get("balance");
                                if (d2 != null) {
                                    balance = d2.doubleValue();
                                }
                            }
                            exception2 = new ResourceException.NotEnoughBonusesException(type, resourceString, balance);
                        } else if (Intrinsics.areEqual(errorData2 != null ? errorData2.code : null, "DuplicatedEicError")) {
                            int eicId = 0;
                            Map duplicatedEic = CollectionsKt.first(data).params;
                            if (duplicatedEic != null) {
                                // The EIC exception receives the orderId parameter, truncated to
                                // int, with 0 when it is absent.
                                Double d3 = (Double) duplicatedEic.get("orderId");
                                Integer num2 = d3 != null ? Integer.valueOf((int) d3.doubleValue()) : null;
                                if (num2 != null) {
                                    eicId = num2.intValue();
                                }
                            }
                            exception2 = new ResourceException.EicValidation(type, resourceString, eicId);
                        } else if (Intrinsics.areEqual(errorData2 != null ? errorData2.code : null, "ContactDSOError")) {
                            // errorData2 cannot be null here because its code just matched; a
                            // missing operators entry passes null.
                            Map contactParameters = errorData2.params;
                            String operators = contactParameters != null ? (String) contactParameters.get("operators") : null;
                            exception2 = new ResourceException.ContactDSOError(type, resourceString, operators);
                        } else if (StringsKt.contains(resourceString, "users/me/b2c/meter-readings", false)) {
                            exception2 = new ResourceException.ValidationError(type, resourceString, message);
                        } else {
                            exception2 = new ResourceException.DocumentValidation(type, resourceString, data);
                        }
                    } else {
                        exception2 = new ResourceException.Common(type, resourceString, message);
                    }
                    break;
                case -76747272:
                    if (type.equals("MeterReadingsError")) {
                        exception2 = new ResourceException.MeterValidation(type, resourceString, message);
                        break;
                    } else {
                        exception2 = new ResourceException.Common(type, resourceString, message);
                        break;
                    }
                case 180351524:
                    if (type.equals("FraudError")) {
                        // Follows the ValidationError path: only the first mapped code is
                        // inspected.
                        List<ErrorCodeDto> errorData2 = null;
                        String str2 = null;
                        if (errorData != null) {
                            Collection<ErrorCodeDto> destination2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(errorData, 10));
                            for (ParametersDto item2 : errorData) {
                                destination2.add(ErrorCodeMapper.toErrorCode(item2));
                            }
                            errorData2 = (List<ErrorCodeDto>) destination2;
                        }
                        ErrorCodeDto errorData3 = errorData2 != null ? (ErrorCodeDto) CollectionsKt.firstOrNull(errorData2) : null;
                        if (Intrinsics.areEqual(errorData3 != null ? errorData3.code : null, "FraudLimitError")) {
                            // The Fraud exception takes the matched code, FraudLimitError, as its
                            // message rather than the server detail.
                            String errorMessage = errorData3.code;
                            if (errorMessage == null) {
                                errorMessage = "";
                            }
                            Map parameters = errorData3.params;
                            int limit2 = 0;
                            if (parameters != null) {
                                Double d = (Double) parameters.get("limit");
                                if (d != null) {
                                    limit2 = (int) d.doubleValue();
                                }
                            }
                            // limit, timeForLimit and timeToUnlock are each truncated from Double
                            // on their own, with 0 as the default; 2.9 becomes 2.
                            int timeForLimit = 0;
                            if (parameters != null) {
                                Double d2 = (Double) parameters.get("timeForLimit");
                                if (d2 != null) {
                                    timeForLimit = (int) d2.doubleValue();
                                }
                            }
                            int timeToUnlock = 0;
                            if (parameters != null) {
                                Double d3 = (Double) parameters.get("timeToUnlock");
                                if (d3 != null) {
                                    timeToUnlock = (int) d3.doubleValue();
                                }
                            }
                            exception2 = new ResourceException.Fraud(errorMessage, resourceString, limit2, timeForLimit, timeToUnlock);
                        } else {
                            // Any other fraud code, or none at all, becomes UnknownError with the
                            // first entry's message, or null when there is no entry.
                            if (errorData3 != null) {
                                str2 = errorData3.message;
                            }
                            exception2 = new ResourceException.UnknownError(type, resourceString, str2);
                        }
                        break;
                    } else {
                        exception2 = new ResourceException.Common(type, resourceString, message);
                        break;
                    }
                case 348495519:
                    if (type.equals("BadGateway")) {
                        exception2 = new ResourceException.BadGateway(type, resourceString, message);
                        break;
                    } else {
                        exception2 = new ResourceException.Common(type, resourceString, message);
                        break;
                    }
                case 785231124:
                    if (type.equals("Unauthorized")) {
                        exception2 = new ResourceException.Unauthorized(type, resourceString, message);
                        break;
                    } else {
                        exception2 = new ResourceException.Common(type, resourceString, message);
                        break;
                    }
                case 1043934707:
                    if (type.equals("UnauthorizedThirdParty")) {
                        exception2 = new ResourceException.UnauthorizedThirdParty(type, resourceString, message);
                        break;
                    } else {
                        exception2 = new ResourceException.Common(type, resourceString, message);
                        break;
                    }
                case 1287901921:
                    if (type.equals("EntryNotFound")) {
                        // NotFound keeps the server detail plus the mapped parameters, or null
                        // when the body had none.
                        List<ErrorCodeDto> list = null;
                        if (errorData != null) {
                            Collection<ErrorCodeDto> destination3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(errorData, 10));
                            for (ParametersDto item3 : errorData) {
                                destination3.add(ErrorCodeMapper.toErrorCode(item3));
                            }
                            list = (List<ErrorCodeDto>) destination3;
                        }
                        exception2 = new ResourceException.NotFound(type, resourceString, message, list);
                        break;
                    } else {
                        exception2 = new ResourceException.Common(type, resourceString, message);
                        break;
                    }
                case 1563660505:
                    if (type.equals("EntryDuplicate")) {
                        exception2 = new ResourceException.Duplicate(type, resourceString, message);
                        break;
                    } else {
                        exception2 = new ResourceException.Common(type, resourceString, message);
                        break;
                    }
                case 1633307370:
                    if (type.equals("BadRequest")) {
                        exception2 = new ResourceException.BadRequest(type, resourceString, message);
                        break;
                    } else {
                        exception2 = new ResourceException.Common(type, resourceString, message);
                        break;
                    }
                // Types not listed here map to Common with the same fields.
                default:
                    exception2 = new ResourceException.Common(type, resourceString, message);
                    break;
            }
        }
        return exception2;
    }
}
