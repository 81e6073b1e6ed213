package com.welvivio.data.remote.retrofit;

/**
 * The type of a request's Retrofit @Tag that asks for upload progress: the request body is sent
 * through a WrappedRequestBody, which reports progress to the tag.
 */
public interface PutMethodTag {
}
