// Stand-in for the photo library's compression settings: holds what it is given (the stand-in device does not compress).
package com.jph.takephoto.compress;

public class CompressConfig {

    private final int maxSize;
    private final int maxPixel;

    private CompressConfig(Builder builder) {
        this.maxSize = builder.maxSize;
        this.maxPixel = builder.maxPixel;
    }

    public static class Builder {

        /**
         * Unset fields stay 0 here; the library's builder starts from nonzero default limits.
         */
        private int maxSize;
        private int maxPixel;

        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            this.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig(this);
        }
    }
}
