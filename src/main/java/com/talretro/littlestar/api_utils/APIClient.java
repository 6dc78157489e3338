package com.talretro.littlestar.api_utils;

import com.google.gson.Gson;
import com.talretro.littlestar.utils.BaseServiceResponseModel;
import com.talretro.littlestar.utils.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The part every XServiceProvider shares: builds a service on Constant.SERVER_URL
 * and hands the answer of a call to an APICallback on the main thread.
 */
public class APIClient {

    /** One Retrofit (and so one OkHttp connection pool and dispatcher) for every service. */
    private static final Retrofit RETROFIT = new Retrofit.Builder()
            .baseUrl(Constant.SERVER_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static <S> S createService(Class<S> serviceClass) {
        return RETROFIT.create(serviceClass);
    }

    /**
     * Success needs a 2xx status and a non-null body. Everything else goes to onFailure with
     * either the server's error model or a Throwable, never both.
     */
    public static <R> void enqueue(Call<R> call, final APICallback callback) {
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    BaseServiceResponseModel errorModel = null;
                    try {
                        // On a 2xx answer with an empty body, errorBody() is null, so this throws
                        // and the status-code model below is used.
                        errorModel = new Gson().fromJson(response.errorBody().charStream(), BaseServiceResponseModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (errorModel == null) {
                        // no JSON answer (an error page or an empty body): report the HTTP status itself
                        errorModel = new BaseServiceResponseModel();
                        errorModel.status = response.code();
                        errorModel.message = response.code() + " " + response.message();
                    }
                    // The Throwable is always null here, so callers tell a server answer from an
                    // unreachable server by checking the first argument.
                    callback.onFailure(errorModel, null);
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable throwable) {
                // Retrofit also reports a body Gson could not convert here, so errorModel is null
                // for those too.
                callback.onFailure(null, throwable);
            }
        });
    }
}
