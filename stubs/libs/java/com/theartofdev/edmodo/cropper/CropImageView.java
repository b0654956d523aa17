/*
 * Stand-in for the image cropper library's CropImageView (com.theartofdev.edmodo.cropper), which
 * no registry serves. Written from this app's callers only, which use just its option types: the
 * crop guidelines and the crop shape handed to CropImage.activity(..). CropImageActivity draws
 * them over the picked image.
 */
package com.theartofdev.edmodo.cropper;

/**
 * In this stub the class cannot be built; only its option enums are usable.
 */
public class CropImageView {

    private CropImageView() {
    }

    /**
     * Whether the rule-of-thirds guidelines are drawn inside the crop area.
     */
    public enum Guidelines {
        /**
         * Only ON is defined here; the library also has OFF and ON_TOUCH.
         */
        ON
    }

    /**
     * The outline of the crop area; the saved picture is the square around it.
     */
    public enum CropShape {
        OVAL
    }
}
