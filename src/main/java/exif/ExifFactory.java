/*
 * Opens Android EXIF metadata over the given stream, letting any IOException from construction
 * reach the caller.
 */
package exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public abstract class ExifFactory {
   public static ExifInterface openExif(InputStream in) throws IOException {
      return new ExifInterface(in);
   }
}
