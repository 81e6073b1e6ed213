/*
 * Fetches a file from any absolute or relative URL as a streamed body, which the caller must read
 * fully and then close.
 */
package app.remote.api;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface DownloadApi {
    @Streaming
    @GET
    Object downloadFile(@Url String url, Continuation<? super Response<ResponseBody>> continuation);
}
