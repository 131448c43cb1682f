package com.facebook;

/** Stands in for the Facebook SDK's GraphResponse: the error message of a failed request, if any. */
public class GraphResponse {
    private final String error;

    GraphResponse(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
