/*
 * Holds an API key and a secret key; both stay null if the scanned text lacks them.
 */
package com.v594240366.ann.entity;

/**
 * Keys read from a scanned QR code's JSON text; not a server answer.
 */
public class FetchKeyResult {

    private String apiKey;
    private String secretKey;

    public String getApiKey() {
        return apiKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
