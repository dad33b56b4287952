package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for AndroidX ExifInterface (served from Google's Maven only, which these machines do not
 * reach; Glide's image header parser needs it to decode any picture). It hands the two members that
 * Glide calls on to the platform's android.media.ExifInterface, which reads the same tags.
 */
public class ExifInterface {

    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream inputStream) throws IOException {
        this.exif = new android.media.ExifInterface(inputStream);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return this.exif.getAttributeInt(tag, defaultValue);
    }
}
