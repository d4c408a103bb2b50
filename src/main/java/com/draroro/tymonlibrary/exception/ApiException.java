/*
 * Turns any Throwable from a call into an ApiException with a short message and the original as
 * its cause.
 */
package com.draroro.tymonlibrary.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * A failed call reduced to a message, with the HTTP error body when the server answered one.
 */
public class ApiException extends Exception {

    private final ResponseBody responseBody;

    public ApiException(String message, Throwable cause, ResponseBody responseBody) {
        super(message, cause);
        this.responseBody = responseBody;
    }

    public ResponseBody getResponseBody() {
        return responseBody;
    }

    public static ApiException handleException(Throwable e) {
        // An HTTP error keeps the server's error body, giving for example "HTTP 404 Not Found"
        // with that answer's body; the body is null when the error carries no response.
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            return new ApiException("HTTP " + http.code() + " " + http.message(), e,
                    http.response() == null ? null : http.response().errorBody());
        }
        if (e instanceof JsonParseException) {
            // A parse failure means an answer arrived but did not fit the expected type; other I/O
            // failures are reported as no connection.
            return new ApiException("Unexpected answer from the server", e, null);
        }
        if (e instanceof IOException) {
            return new ApiException("Network is not connected!", e, null);
        }
        // Anything else keeps its own message, which reads "null" when the cause has none.
        return new ApiException(String.valueOf(e.getMessage()), e, null);
    }
}
