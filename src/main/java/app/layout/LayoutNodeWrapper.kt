/*
 * Handles a layout node's own measuring, placing, drawing, hit testing and alignment-line queries
 * by working through its children. a0 checks the pointer against this node's bounds first, then
 * hands it to the children from last to first through source. b marks every child NotUsed,
 * rebuilds the cached child list when flagged, and passes that list to layoutNode.o. i0 draws the
 * children and then an optional bounds outline. z delegates to drawWrapper when one exists.
 * drawWrapper is created up front when layoutNode.c is set, and otherwise lazily by Q.
 */
package app.layout

import android.graphics.Paint
import androidx.compose.ui.input.pointer.PointerInputModifier
import androidx.compose.ui.node.LayoutNode
import app.layout.D0_2
import app.layout.F0_2
import app.layout.I_2
import app.layout.K_2
import app.layout.Q
import app.layout.b1_2
import app.layout.d_2
import app.layout.g_2
import app.layout.h0_2
import app.layout.l_2
import app.layout.m_2
import app.layout.v0_2
import app.layout.v_2
import app.layout.w_2
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.Owner
import kotlin.jvm.functions.Function1

class LayoutNodeWrapper(layoutNode: LayoutNode) : D0_2(layoutNode) {

    /**
     * h points back at this wrapper from construction, and d starts at 0.
     */
    val hitTestNode: b1_2 = b1_2().apply {
        d = 0
        h = this@LayoutNodeWrapper
    }
    /**
     * Stays null until Q runs unless the node has c at construction; T returns it as is, so
     * callers can get null before then.
     */
    var drawWrapper: w_2? = if (layoutNode.c != null) w_2(this) else null

    override fun Q() {
        // Creates the wrapper only once; later calls keep the existing instance.
        if (drawWrapper == null) drawWrapper = w_2(this)
    }

    override fun T(): h0_2? {
        return drawWrapper
    }

    override fun W(): N.f_2 {
        return hitTestNode
    }

    override fun a0(
        source: v0_2,
        position: Long,
        result: v_2,
        extendTouchTarget: Boolean,
        isInLayer: Boolean
    ) {
        val node = i
        // Copied because a hit found only through the extended touch target forces the children to
        // be tested as not in a layer.
        var inLayer = isInLayer
        // The pointer counts as a hit inside the bounds, or within the extended touch target
        val hit: Boolean
        // If source.a rejects this node, nothing below is visited and result is left untouched.
        if (source.a(node)) {
            if (q0(position)) {
                hit = true
            } else if (extendTouchTarget) {
                // M measures from position to the area given by U(); any finite, non-NaN distance
                // counts as a hit, while an infinite or NaN one does not.
                val distance = M(position, U())
                if (!distance.isInfinite() && !distance.isNaN()) {
                    hit = true
                    inLayer = false
                } else {
                    hit = false
                }
            } else {
                hit = false
            }
        } else {
            hit = false
        }
        if (hit) {
            // Saved so the field can be put back at the end, whatever the children wrote to it.
            val f = result.f
            val children = node.o()
            val size = children.f
            if (size > 0) {
                val content = children.d
                // Walks from the last index down to 0, so the last child gets the pointer first.
                var i = size - 1
                do {
                    val child = content[i] as LayoutNode
                    if (child.x()) {
                        source.c(child, position, result, extendTouchTarget, inLayer)
                        val m0 = result.f()
                        // result.f() packs two values into one Long: the high 32 bits are read as
                        // a float and the low 32 bits as an int. The branch runs only when the
                        // float is negative and the int is non-zero; for example
                        // 0xBF800000_00000001 gives -1.0f and 1.
                        if (Float.fromBits((m0 shr 32).toInt()) < 0.0f && (m0 and 0xffffffffL).toInt() != 0) {
                            val wrapper = child.w.c.Y(F0_2.g(16))
                            // Without an attached wrapper for mask 16, the loop stops and no
                            // further siblings are visited.
                            if (wrapper == null || !wrapper.m) break
                            val node = wrapper.a
                            if (!node.m) throw IllegalStateException("visitLocalDescendants called on an unattached node")
                            // 0x10 is the same bit as F0_2.g(16) above; the walk follows the f
                            // links and only enters nodes whose c has that bit.
                            if ((node.d and 0x10) != 0) {
                                var f1: N.f_2? = node.f
                                while (f1 != null) {
                                    if ((f1.c and 0x10) != 0) {
                                        var f2: N.f_2? = f1
                                        var f3: E.i_2? = null
                                        while (f2 != null) {
                                            if (f2 is g_2) {
                                                // The n of each g_2 on the walk goes to d_2.a, and
                                                // it must be a PointerInputModifier or the cast
                                                // throws.
                                                d_2.a(f2.n as PointerInputModifier)
                                            }
                                            // For an m_2, its matching children starting from o
                                            // are counted. With exactly one match the walk moves
                                            // straight into it; with two or more, all of them go
                                            // into f3 and the next node comes from l_2.b(f3).
                                            if ((f2.c and 0x10) != 0 && f2 is m_2) {
                                                var count = 0
                                                var f3a: N.f_2? = f2.o
                                                while (f3a != null) {
                                                    if ((f3a.c and 0x10) != 0) {
                                                        if (++count == 1) {
                                                            f2 = f3a
                                                        } else {
                                                            // f3 is created with room for 16 the first time a
                                                            // second match appears, and the first match held in
                                                            // f2 is moved into it ahead of the new one.
                                                            if (f3 == null) f3 = E.i_2(arrayOfNulls<N.f_2>(16))
                                                            if (f2 != null) {
                                                                f3.b(f2)
                                                                f2 = null
                                                            }
                                                            f3.b(f3a)
                                                        }
                                                    }
                                                    f3a = f3a.f
                                                }
                                                if (count == 1) continue
                                            }
                                            f2 = l_2.b(f3)
                                        }
                                    }
                                    f1 = f1.f
                                }
                            }
                            // Once one child reports such a result, the remaining siblings are not
                            // dispatched.
                            break
                        }
                    }
                } while (--i >= 0)
            }
            // Puts back the value saved before the children ran.
            result.f = f
        }
    }


    /**
     * Runs y(constraints) first, then resets every child's marker to NotUsed, so a child that
     * layoutNode.o does not use this pass keeps that state.
     */
    override fun b(constraints: Long): Placeable {
        y(constraints)
        val layoutNode = i
        val children = layoutNode.p()
        val size = children.f
        if (size > 0) {
            val b = children.d
            var i = 0
            do {
                (b[i] as LayoutNode).x.o.k = K_2.NotUsed
                i = i + 1
            } while (i < size)
        }
        val k0 = layoutNode.o
        val measurer = layoutNode.x.o
        val delegate = measurer.D
        delegate.a.J()
        val a = measurer.u
        val x2 = measurer.t
        val list: List<*>
        // x2 is rebuilt only when measurer.u is set; otherwise the earlier list is reused as is.
        if (!a) {
            list = x2.f()
        } else {
            val owner = delegate.a
            val children3 = owner.p()
            val count = children3.f
            if (count > 0) {
                val b2 = children3.d
                var i = 0
                do {
                    val child = b2[i] as LayoutNode
                    // Indexes past the list's size are appended and the others are overwritten;
                    // with three children and a list of two, indexes 0 and 1 are replaced and
                    // index 2 is added.
                    if (x2.f <= i) x2.b(child.x.o) else x2.o(i, child.x.o)
                    i = i + 1
                } while (i < count)
            }
            // Called with the owner's child count and the list's current size.
            x2.n(
                (owner.i() as E.f_2).d.f,
                x2.f
            )
            // Clearing the flag makes later measures reuse this list until u is set again.
            measurer.u = false
            list = x2.f()
        }
        // The result of layoutNode.o is stored through l0 before g0 runs, and this wrapper is
        // returned as the Placeable.
        l0(
            k0.b(this, list, constraints)
        )
        g0()
        return this
    }


    override fun i0(canvas: T.g_2) {
        val node = i
        val owner = Q.a(node)
        val holder = node.o()
        val size = holder.f
        if (size > 0) {
            val b = holder.d
            var i = 0
            do {
                val layoutNode = b[i] as LayoutNode
                // Children are drawn in index order, so later children paint over earlier ones;
                // children failing x() are skipped.
                if (layoutNode.x()) layoutNode.h(canvas)
                i = i + 1
            } while (i < size)
        }
        // The outline is drawn after all children so it stays on top, and Q.a(node) must return an
        // Owner or the cast throws.
        if ((owner as Owner).showLayoutBounds) O(
            canvas,
            strokePaint
        )
    }

    override fun w(
        position: Long,
        zIndex: Float,
        layerBlock: Function1?
    ) {
        j0(position, zIndex, layerBlock)
        // If f is set after j0, the follow-up h0 and C() calls are skipped.
        if (f) return
        h0()
        i.x.o.C()
    }

    companion object {
        @JvmField
        val strokePaint: androidx.compose.ui.graphics.Paint = T.d_2.a().apply {
            a(T.m_2.b)
            (d as Paint).strokeWidth = 1.0f
            b(1)
        }
    }

    override fun z(
        alignmentLine: AlignmentLine
    ): Int {
        // When drawWrapper exists, the query goes to it and none of the flags below are changed.
        drawWrapper?.let { return it.z(alignmentLine) }
        val lookaheadDelegate = i.x.o
        val alignmentLines = lookaheadDelegate.s
        val measureDelegate = lookaheadDelegate.D
        // While measuring, the lines are marked as needed, and if alignmentLines.b is set both e
        // and f are raised; in any other state only g is set.
        if (measureDelegate.c == I_2.Measuring) {
            alignmentLines.f = true
            if (alignmentLines.b) {
                measureDelegate.e = true
                measureDelegate.f = true
            }
        } else {
            alignmentLines.g = true
        }
        // q().g is true only while d() runs, and alignmentLines.i is read after that.
        lookaheadDelegate.q().g = true
        lookaheadDelegate.d()
        lookaheadDelegate.q().g = false
        // A line missing from the map yields Int.MIN_VALUE.
        return (alignmentLines.i[alignmentLine] as Int?) ?: Int.MIN_VALUE
    }
}
