// Stand-in for the gallery picker's constants (only those the code uses).
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;
    /** Request code the pick comes back under in onActivityResult. */
    public static final int CHOOSE_REQUEST = 909;

    private PictureConfig() {
    }
}
