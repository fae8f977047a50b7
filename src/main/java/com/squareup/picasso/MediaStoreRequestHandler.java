/*
 * Picasso request handler for content URIs under the MediaStore authority. load first queries the
 * entry's orientation column through the content resolver. It then opens the entry as an Okio
 * source and returns both as a disk load.
 */
package com.squareup.picasso;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;

import okio.Okio;
import okio.Source;

import java.io.FileNotFoundException;

import static android.content.ContentResolver.SCHEME_CONTENT;

public final class MediaStoreRequestHandler extends ContentStreamRequestHandler {
  /**
   * A one-column projection, so the orientation is always column 0 of the cursor.
   */
  public static final String[] CONTENT_ORIENTATION = new String[] {
      Images.ImageColumns.ORIENTATION
  };

  public MediaStoreRequestHandler(Context context) {
    super(context);
  }

  @Override public final boolean canHandleRequest(Request data) {
    Uri uri = data.a;
    // Both the content scheme and the MediaStore authority must match, so other content URIs are
    // not taken by this handler.
    return SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
  }

  @Override public final RequestHandler.Result load(Request request, int networkPolicy)
      throws FileNotFoundException {
    ContentResolver contentResolver = a.getContentResolver();
    int exifOrientation = getExifOrientation(contentResolver, request.a);

    String mimeType = contentResolver.getType(request.a);
    boolean isVideo = mimeType != null && mimeType.startsWith("video/");

    // A FileNotFoundException from openInputStream propagates to the caller, with no fallback.
    Source is = Okio.source(a.getContentResolver().openInputStream(request.a));
    return new RequestHandler.Result(null, is, Picasso.LoadedFrom.DISK, exifOrientation);
  }

  /**
   * Reads the orientation column of the media store entry for the given {@code Uri}.
   */
  static int getExifOrientation(ContentResolver contentResolver, Uri uri) {
    Cursor cursor = null;
    try {
      cursor = contentResolver.query(uri, CONTENT_ORIENTATION, null, null, null);
      // A null cursor or a query with no rows gives orientation 0.
      if (cursor == null || !cursor.moveToFirst()) {
        return 0;
      }
      return cursor.getInt(0);
    } catch (RuntimeException ignored) {
      // A failed query counts as no rotation.
      return 0;
    } finally {
      // The finally block closes the cursor on every path, including the early returns and the
      // caught exception.
      if (cursor != null) {
        cursor.close();
      }
    }
  }
}
