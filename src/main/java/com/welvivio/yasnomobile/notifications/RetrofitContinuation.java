/*
 * Adapts three callbacks to one coroutine continuation, with each event resuming it once and mode
 * choosing the policy. In the b response callback, a false response.a() fails with an
 * HttpException in modes 0 and 1. Otherwise, mode 0 requires a non-null b and fails with
 * KotlinNullPointerException without one, and mode 1 accepts a null b. Any other mode resumes with
 * the response object itself. The c callback fails with its throwable in every mode. In a, mode 0
 * never fails, while other modes pass on the task's exception or call continuation.i(null).
 */
package com.welvivio.yasnomobile.notifications;

import kotlin.KotlinNullPointerException;
import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.j_2;
import kotlinx.coroutines.k_2;

import oa.y0_2;

import retrofit2.HttpException;
import retrofit2.d_2;
import retrofit2.n0_2;
import retrofit2.s_2;

/**
 * Resumes a coroutine continuation from a Retrofit callback or a task completion listener;
 * the mode selects how the result is delivered.
 */
public final class RetrofitContinuation implements c8.c_2, retrofit2.g_2 {
    public final j_2 continuation;
    public final int mode;

    public RetrofitContinuation(k_2 continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    // Retrofit
    @Override
    public void b(d_2 call, n0_2 response) {
        Object result;

        switch (this.mode) {
            case 0:
                if (response.a()) {
                    Object body = response.b;
                    if (body != null) {
                        result = Result.constructor_impl(body);
                        this.continuation.resumeWith(result);
                        return;
                    }

                    // The message names invocation.a and invocation.c, taken from the s_2 entry of
                    // call.y().e; y0_2.o is applied to that entry before the cast.
                    Object m = s_2.class.cast(call.y().e.get(s_2.class));
                    y0_2.o(m);

                    s_2 invocation = (s_2) m;
                    KotlinNullPointerException nullBody = new KotlinNullPointerException(
                        "Response from " + invocation.a.getName()
                            + '.' + invocation.c.getName() + " was null but response body type was declared as non-null"
                    );
                    result = Result.constructor_impl(ResultKt.createFailure(nullBody));
                    this.continuation.resumeWith(result);

                    break;
                }

                result = Result.constructor_impl(ResultKt.createFailure(new HttpException(response)));
                this.continuation.resumeWith(result);
                break;

            case 1:
                Object value;
                // Unlike mode 0, a null b is accepted here and resumes as a successful null.
                if (response.a())
                    value = response.b;
                else
                    value = ResultKt.createFailure(new HttpException(response));
                result = Result.constructor_impl(value);
                this.continuation.resumeWith(result);
                break;

            default:
                // Modes other than 0 and 1 pass the whole response through without examining
                // response.a().
                result = Result.constructor_impl(response);
                this.continuation.resumeWith(result);
        }

    }

    @Override
    public void c(d_2 call, Throwable t) {
        Object result;
        // All three branches are identical, so every mode resumes with t as a failure.
        switch (this.mode) {
            case 0:
                result = Result.constructor_impl(ResultKt.createFailure(t));
                this.continuation.resumeWith(result);
                break;

            case 1:
                result = Result.constructor_impl(ResultKt.createFailure(t));
                this.continuation.resumeWith(result);
                break;

            default:
                result = Result.constructor_impl(ResultKt.createFailure(t));
                this.continuation.resumeWith(result);
        }

    }

    // Task completion
    @Override
    public void a(c8.g_2 task) {
        switch (this.mode) {
            case 0:
                boolean successful = task.h();
                // Mode 0 never resumes with a failure; when h() is false the result is a
                // successful null.
                Object result = successful ? task.e() : null;
                this.continuation.resumeWith(Result.constructor_impl(result));
                break;
            default:
                Exception error = task.d();
                // Order matters: a non-null d() is a failure whatever the n_2 flag says, and only
                // with no error does field d choose between continuation.i(null) and resuming with
                // e(). The cast assumes the task is an n_2.
                if (error == null) {
                    boolean wasCanceled = ((c8.n_2) task).d;
                    if (wasCanceled) {
                        this.continuation.i(null);
                    } else {
                        this.continuation.resumeWith(Result.constructor_impl(task.e()));
                    }
                } else {
                    this.continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(error)));
                }
        }

    }
}
