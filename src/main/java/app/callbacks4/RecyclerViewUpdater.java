/*
 * Applies update operations and position bookkeeping to a RecyclerView that is stored as an Object
 * and cast on every call. dispatchUpdate routes an op by cmd to one of four recycler.q methods.
 * findViewHolderForPosition scans attached children for a holder whose f equals the position. The
 * three offset methods walk the children reached through recycler.i, then recycler.f's list c, and
 * adjust or flag holders whose f is in range. Each offset method ends by setting a boolean field
 * on the recycler. Holders are read from child views with RecyclerView.P.
 */
package app.callbacks4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import androidx.recyclerview.widget.AdapterHelper;

public final class RecyclerViewUpdater {

    /**
     * Must be a RecyclerView at call time, or each method's cast throws ClassCastException.
     */
    public final Object recyclerView;

   public RecyclerViewUpdater(Object recyclerView) {
      this.recyclerView = recyclerView;
   }

   /**
    * Routes by op.cmd: 1, 2, 4 and 8 each call a different recycler.q method with op.positionStart and op.itemCount. Any
    * other value does nothing.
    */
   public void dispatchUpdate(AdapterHelper.UpdateOp op) {
      int cmd = op.cmd;
      RecyclerView recycler = (RecyclerView) this.recyclerView;
      if (cmd != 1) {
         if (cmd != 2) {
            if (cmd != 4) {
               if (cmd == 8) {
                  recycler.q.a0(op.positionStart, op.itemCount);
               }
            } else {
               recycler.q.c0(op.positionStart, op.itemCount);
            }
         } else {
            recycler.q.b0(op.positionStart, op.itemCount);
         }
      } else {
         recycler.q.Y(op.positionStart, op.itemCount);
      }
   }

   /**
    * Returns a matching holder whose itemView is not in recycler.i.c, or null. It skips null
    * holders and holders whose k() is true.
    */
   public RecyclerView.ViewHolder findViewHolderForPosition(int position) {
      RecyclerView recycler = (RecyclerView) this.recyclerView;
      int childCount = recycler.i.h();
      RecyclerView.ViewHolder found = null;

      for (int index = 0; index < childCount; index++) {
         RecyclerView.ViewHolder holder = RecyclerView.P(recycler.i.g(index));
         if (holder != null && !holder.k() && holder.f == position) {
            // Prefer a holder whose view is not hidden
            if (!recycler.i.c.contains(holder.itemView)) {
               found = holder;
               break;
            }
            found = holder;
         }
      }

      if (found == null) {
         return null;
      }
      // If only fallback matches were found, the result is null. For example, two matches where
      // both views are in recycler.i.c return null.
      if (recycler.i.c.contains(found.itemView)) {
         boolean flag = RecyclerView.D0;
         return null;
      }
      return found;
   }

   public void offsetPositionRecordsForInsert(int start, int count, Object payload) {
      RecyclerView recycler = (RecyclerView) this.recyclerView;
      int childCount = recycler.i.h();
      // The range is half-open: start 3 and count 2 cover positions 3 and 4.
      int end = count + start;

      for (int index = 0; index < childCount; index++) {
         View view = recycler.i.g(index);
         RecyclerView.ViewHolder holder = RecyclerView.P(view);
         if (holder != null && !holder.r()) {
            int position = holder.f;
            if (position >= start && position < end) {
               // Every in-range holder whose r() is false gets a(2). A null payload also adds
               // a(1024). Otherwise the payload is stored unless bit 0x400 (1024) is already set
               // in m.
               holder.a(2);
               if (payload == null) {
                  holder.a(1024);
               } else if ((0x400 & holder.m) == 0) {
                  if (holder.n == null) {
                     // n is created on first use, and o is an unmodifiable view over that same
                     // list, so later adds to n are visible through o.
                     holder.n = new ArrayList<>();
                     holder.o = Collections.unmodifiableList(holder.n);
                  }
                  holder.n.add(payload);
               }
               ((RecyclerView.LayoutParams) view.getLayoutParams()).c = true;
            }
         }
      }

      RecyclerView.Recycler cache = recycler.f;
      ArrayList cachedViews = cache.c;

      // Walks the cached list from the last index down. Each in-range holder gets a(2) and has its
      // index passed to cache.g.
      for (int index = cachedViews.size() - 1; index >= 0; index--) {
         RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) cachedViews.get(index);
         if (holder != null) {
            int position = holder.f;
            if (position >= start && position < end) {
               holder.a(2);
               cache.g(index);
            }
         }
      }

      // Set after both passes, even when no holder was in range.
      recycler.o0 = true;
   }

   /**
    * Calls o(offset, false) on every attached and cached holder whose f is at or above start. For
    * example, start 5 and offset -2 call o(-2, false) on a holder at 7 and leave one at 4 alone.
    */
   public void offsetPositionRecordsForRemove(int start, int offset) {
      RecyclerView recycler = (RecyclerView) this.recyclerView;
      int childCount = recycler.i.h();

      for (int index = 0; index < childCount; index++) {
         RecyclerView.ViewHolder holder = RecyclerView.P(recycler.i.g(index));
         if (holder != null && !holder.r() && holder.f >= start) {
            if (RecyclerView.E0) {
               holder.toString();
            }
            holder.o(offset, false);
            // k0.f is set only when at least one attached holder was shifted. The cached pass does
            // not touch it.
            recycler.k0.f = true;
         }
      }

      ArrayList cachedViews = recycler.f.c;
      int size = cachedViews.size();

      for (int index = 0; index < size; index++) {
         RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) cachedViews.get(index);
         if (holder != null && holder.f >= start) {
            if (RecyclerView.E0) {
               holder.toString();
            }
            holder.o(offset, false);
         }
      }

      // Layout is requested and n0 is set whether or not anything was shifted.
      recycler.requestLayout();
      recycler.n0 = true;
   }

   /**
    * Moves are handled over an inclusive range. The holder at `from` gets o(to - from) and every
    * other holder in range gets a one-step shift the other way. For example, from 2 to 5 gives the
    * holder at 2 o(3) and holders at 3 to 5 o(-1). From 5 to 2 gives the holder at 5 o(-3) and
    * holders at 2 to 4 o(+1).
    */
   public void offsetPositionRecordsForMove(int from, int to) {
      RecyclerView recycler = (RecyclerView) this.recyclerView;
      int childCount = recycler.i.h();
      // Starts at -1 and becomes 1 only for a backward move, so the cached pass uses the same step
      // as inBetweenOffset.
      int cacheOffset = -1;
      int low;
      int high;
      int inBetweenOffset;
      if (from < to) {
         low = from;
         high = to;
         inBetweenOffset = -1;
      } else {
         high = from;
         low = to;
         inBetweenOffset = 1;
      }

      for (int index = 0; index < childCount; index++) {
         RecyclerView.ViewHolder holder = RecyclerView.P(recycler.i.g(index));
         if (holder != null) {
            int position = holder.f;
            if (position >= low && position <= high) {
               if (RecyclerView.E0) {
                  holder.toString();
               }
               // This reads f again rather than the saved position, though both come from the same
               // holder before any change.
               if (holder.f == from) {
                  holder.o(to - from, false);
               } else {
                  holder.o(inBetweenOffset, false);
               }
               recycler.k0.f = true;
            }
         }
      }

      RecyclerView.Recycler cache = recycler.f;
      cache.getClass();
      int cacheLow;
      int cacheHigh;
      if (from < to) {
         cacheLow = from;
         cacheHigh = to;
      } else {
         cacheHigh = from;
         cacheLow = to;
         cacheOffset = 1;
      }

      ArrayList cachedViews = cache.c;
      int size = cachedViews.size();

      for (int index = 0; index < size; index++) {
         RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) cachedViews.get(index);
         if (holder != null) {
            int position = holder.f;
            if (position >= cacheLow && position <= cacheHigh) {
               if (position == from) {
                  holder.o(to - from, false);
               } else {
                  holder.o(cacheOffset, false);
               }
               if (RecyclerView.E0) {
                  holder.toString();
               }
            }
         }
      }

      // Runs after both passes, together with n0, as in the remove case.
      recycler.requestLayout();
      recycler.n0 = true;
   }
}
