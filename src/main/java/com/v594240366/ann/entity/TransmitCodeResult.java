/*
 * Reply to fetchTransmitCodeResult. The image text must be Base64-decoded into bytes before it can
 * be drawn, and data is null when the reply has no data key.
 */
package com.v594240366.ann.entity;

/**
 * Verification picture for sending sugar; data.image is the picture in Base64.
 */
public class TransmitCodeResult {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
