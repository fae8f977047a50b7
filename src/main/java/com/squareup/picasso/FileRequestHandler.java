/*
 * Picasso request handler for file-scheme URIs. It opens the file through the content resolver as
 * an Okio source and returns it as loaded from disk. The result carries the EXIF orientation,
 * which getFileExifRotation reads separately from the URI's path.
 */
package com.squareup.picasso;

import android.content.Context;
import android.net.Uri;

import exifinterface.ExifAttribute;
import androidx.exifinterface.media.ExifInterface;

import okio.Okio;
import okio.Source;

import java.io.FileNotFoundException;
import java.io.IOException;

import static android.content.ContentResolver.SCHEME_FILE;

public final class FileRequestHandler extends ContentStreamRequestHandler {

  public FileRequestHandler(Context context) {
    super(context);
  }

  @Override public final boolean canHandleRequest(Request data) {
    return SCHEME_FILE.equals(data.a.getScheme());
  }

  @Override public final RequestHandler.Result load(Request request, int networkPolicy) throws FileNotFoundException {
    // The stream is opened before the orientation is read, so a failure while reading the
    // orientation must close it.
    Source is = Okio.source(a.getContentResolver().openInputStream(request.a));
    try {
      // getFileExifRotation runs inside the try, so a FileNotFoundException from it closes the
      // open source and is rethrown.
      return new RequestHandler.Result(null, is, Picasso.LoadedFrom.DISK, getFileExifRotation(request.a));
    } catch (FileNotFoundException e) {
      try {
        is.close();
      } catch (IOException ignored) {
      }
      throw e;
    }
  }

  // Orientation tag of the file, 1 when it is missing or not a number.
  static int getFileExifRotation(Uri uri) throws FileNotFoundException {
    ExifInterface exifInterface;
    try {
      // ExifInterface reads the file by its path, not through the content resolver used for the
      // stream.
      exifInterface = new ExifInterface(uri.getPath());
    } catch (FileNotFoundException e) {
      // A missing file still fails the load, while any other read error falls back to orientation
      // 1.
      throw e;
    } catch (IOException e) {
      return 1;
    }
    ExifAttribute attribute = exifInterface.getExifAttribute("Orientation");
    int orientation = 1;
    if (attribute != null) {
      try {
        // The byte order parsed from the file decides how the tag's bytes become an integer.
        orientation = attribute.getIntValue(exifInterface.mExifByteOrder);
      } catch (NumberFormatException ignored) {
      }
    }
    return orientation;
  }
}
