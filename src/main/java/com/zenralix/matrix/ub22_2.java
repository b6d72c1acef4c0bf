/*
 * Forwarding wrapper: ଢ passes all four arguments unchanged to HttpClient.sendProtoPlain and
 * returns its Result, so blocking, null-body and exception behaviour are identical.
 */
package com.zenralix.matrix;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The matrix module's HTTP client under the obfuscated name some callers use; it is {@link HttpClient}.
 */
public final class ub22_2 {

    private ub22_2() {
    }

    /** {@link HttpClient#sendProtoPlain}. */
    public static <T extends MessageNano> HttpClient.Result<T> ଢ(Context context, String url, MessageNano request,
                                                                 Class<T> responseClass) throws IOException {
        return HttpClient.sendProtoPlain(context, url, request, responseClass);
    }
}
