/*
 * Builds an Android LruCache whose size comes from the device's memory class. The larger class is
 * used when the app requests a large heap.
 */
package com.squareup.picasso;

import android.app.ActivityManager;
import android.content.Context;

import static android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP;

public final class u_2 {
  public final android.util.LruCache a;

  public u_2(Context context) {
    // Reads Utils.MAIN_THREAD_KEY_BUILDER, which also initialises that class.
    StringBuilder builder = Utils.MAIN_THREAD_KEY_BUILDER;
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // FLAG_LARGE_HEAP is set when the app's manifest asks for a large heap.
    boolean largeHeap = (context.getApplicationInfo().flags & FLAG_LARGE_HEAP) != 0;
    int memoryClass = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
    // Target ~15% of the available heap.
    int size = (int) (1024L * 1024L * memoryClass / 7);
    // Example: a memory class of 256 gives 256 × 1048576 / 7 = 38347922 as the size.
    a = new android.util.LruCache(size);
  }

}
