/*
 * Stand-in for the Compressor library's 1.x builder API (id.zelory.compressor), which no registry
 * serves (the served 2.x/3.x have no Builder). Written from this app's callers only:
 * new Compressor.Builder(context).setMaxWidth(..).setMaxHeight(..).setQuality(..)
 * .setCompressFormat(..).setDestinationDirectoryPath(..).build().compressToFile(file) scales the
 * picture down to fit within the maximum width and height, keeping its proportions, and writes
 * it in the given format and quality, under the same name, into the destination directory.
 */
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Compressor {
    private static final String TAG = "Compressor";

    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final Bitmap.CompressFormat compressFormat;
    private final String destinationDirectoryPath;

    private Compressor(Builder builder) {
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.quality = builder.quality;
        this.compressFormat = builder.compressFormat;
        this.destinationDirectoryPath = builder.destinationDirectoryPath;
    }

    /**
     * Writes the compressed copy of the picture and returns it. If the picture cannot be read or
     * the copy cannot be written, the error is logged and the original file is returned.
     */
    public File compressToFile(File imageFile) {
        try {
            Bitmap bitmap = decodeScaled(imageFile);
            File directory = new File(destinationDirectoryPath);
            if (!directory.isDirectory() && !directory.mkdirs()) {
                throw new IOException("Cannot create " + directory);
            }
            File compressed = new File(directory, imageFile.getName());
            try (OutputStream outputStream = new FileOutputStream(compressed)) {
                if (!bitmap.compress(compressFormat, quality, outputStream)) {
                    throw new IOException("Cannot write " + compressed);
                }
            }
            return compressed;
        } catch (IOException e) {
            Log.e(TAG, "compressToFile: " + e.getMessage());
            return imageFile;
        }
    }

    /**
     * Decodes the picture sampled down by powers of two while it stays above the maximum size,
     * then scales it exactly to fit within it.
     */
    private Bitmap decodeScaled(File imageFile) throws IOException {
        // Unlike the library, this stub ignores the EXIF orientation, so a photo taken sideways
        // stays unrotated.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot decode " + imageFile);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
                && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + imageFile);
        }
        float ratio = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (ratio < 1f) {
            int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
            int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return bitmap;
    }

    public static class Builder {
        // Used when the caller does not set them.
        private float maxWidth = 1280f;
        private float maxHeight = 1280f;
        private int quality = 75;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            this.destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public Compressor build() {
            return new Compressor(this);
        }
    }
}
