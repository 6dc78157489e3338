package com.talretro.littlestar.api_utils;

/**
 * Answer of a server call: the parsed body on success; on failure the error body
 * (a BaseServiceResponseModel) or, when the server could not be reached, the Throwable.
 */
public interface APICallback {

    <T> void onSuccess(T response);

    <T> void onFailure(T errorModel, T error);
}
