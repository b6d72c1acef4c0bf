/*
 * Sends a nano protobuf message as a raw HTTP POST body and decodes the reply into a new instance
 * of the caller's message class. One OkHttpClient is shared by every call, so its connection pool
 * is reused. Each call blocks its thread until the reply arrives or a timeout hits. The caller
 * gets a Result whose body is null for a non-2xx reply.
 */
package com.zenralix.matrix;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The matrix module's HTTP client: posts a protobuf message as it is (no encryption) and parses the answer into
 * the given message class.
 */
public final class HttpClient {

    private static final MediaType PROTOBUF = MediaType.get("application/x-protobuf");
    /**
     * Built once for the class: connecting may take up to 10 seconds and each read up to 15, after
     * which execute throws an IOException.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private HttpClient() {
    }

    /**
     * Blocks until the answer; call it off the main thread. The result's body is null when the server answers
     * with a status other than 2xx. A network error, or an answer that does not parse, throws.
     */
    public static <T extends MessageNano> Result<T> sendProtoPlain(Context context, String url, MessageNano request,
                                                                   Class<T> responseClass) throws IOException {
        Request httpRequest = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MessageNano.toByteArray(request), PROTOBUF))
                .build();
        // Try-with-resources closes the response, and with it the body stream, on every path,
        // including the early null return.
        try (Response response = CLIENT.newCall(httpRequest).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return new Result<>(null);
            }
            T message;
            try {
                // T cannot be constructed directly, so the reply type is instantiated by
                // reflection; the class needs an accessible no-arg constructor.
                message = responseClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no public no-arg constructor in " + responseClass, e);
            }
            // bytes() reads the whole body into memory before parsing; malformed bytes make
            // mergeFrom throw InvalidProtocolBufferNanoException, which reaches the caller as an
            // IOException.
            return new Result<>(MessageNano.mergeFrom(message, body.bytes()));
        }
    }

    /** An answer: the parsed message, null for a status other than 2xx. */
    public static final class Result<T> {
        public final T body;

        Result(T body) {
            this.body = body;
        }

        /** The parsed message, under the name the obfuscated client {@link ub22_2} gives it. */
        public T ଢ() {
            return body;
        }
    }
}
