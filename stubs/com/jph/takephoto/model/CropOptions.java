// Stand-in for the photo library's crop settings: holds what it is given (the stand-in device does not crop).
package com.jph.takephoto.model;

public class CropOptions {

    private boolean withOwnCrop;

    public void setWithOwnCrop(boolean withOwnCrop) {
        this.withOwnCrop = withOwnCrop;
    }

    public static class Builder {

        private final CropOptions options = new CropOptions();

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.setWithOwnCrop(withOwnCrop);
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
