/*
 * Walks an a_2 tree depth-first and calls onGloballyPositioned on the modifier of each g_2 entry
 * with the 0x100 bit in an eligible node's chain, passing what l_2.d returns for it. A node is
 * eligible only when x.c is I_2.Idle, x.e, x.d and C_3 are false and x() is true. Ineligible nodes
 * skip their own chain, but B is still cleared and all children in p() are still visited in order.
 */
package app.layout

import E.i_2
import N.f_2
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import androidx.compose.ui.node.a_2
import app.layout.I_2
import app.layout.g_2
import app.layout.l_2
import app.layout.m_2

class PositionedNodeDispatcher {
    val pendingNodes = i_2(arrayOfNulls<a_2>(16))
    var nodeArray: kotlin.Array<a_2?>? = null

    companion object {
        fun dispatchPositioned(node: a_2) {
            if (node.x.c == I_2.Idle && !node.x.e &&
                !node.x.d && !node.C_3 && node.x()
            ) {
                val root = node.w.e
                // When the head's d lacks the 0x100 bit, no entry in the chain is examined.
                if ((root.d and 0x100) != 0) {
                    var head: f_2? = root
                    while (head != null) {
                        if ((head.c and 0x100) != 0) {
                            var current: f_2? = head
                            var nodes: i_2<f_2>? = null
                            // Example: an m_2 whose delegates are A (bit set), B (clear) and C
                            // (bit set) reaches count 2 at C, so A and C both go into nodes,
                            // current becomes null, and l_2.b(nodes) supplies the next entry.
                            while (current != null) {
                                if (current is g_2) {
                                    val coordinator = l_2.d(current, 256)
                                    // Checks n before the cast so a missing modifier fails with
                                    // this explicit message.
                                    if (current.n == null) {
                                        throw NullPointerException("null cannot be cast to non-null type androidx.compose.ui.layout.OnGloballyPositionedModifier")
                                    }
                                    (current.n as OnGloballyPositionedModifier).onGloballyPositioned(coordinator)
                                }
                                if ((current.c and 0x100) != 0 && current is m_2) {
                                    var count = 0
                                    // the delegate chain walked here starts at the node's first delegate
                                    var delegate: f_2? = current.o
                                    while (delegate != null) {
                                        if ((delegate.c and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                // The first matching delegate is held in current,
                                                // and nodes is allocated only when a second match
                                                // appears.
                                                current = delegate
                                            } else {
                                                if (nodes == null) {
                                                    nodes = i_2(arrayOfNulls<f_2>(16))
                                                }
                                                if (current != null) {
                                                    nodes!!.b(current)
                                                    current = null
                                                }
                                                nodes!!.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    // With a single match, the loop restarts on that delegate so
                                    // it is itself tested as g_2 and m_2.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = l_2.b(nodes)
                            }
                        }
                        // The walk ends at the first entry whose d lacks the bit; only entries
                        // with it lead on through f.
                        if ((head.d and 0x100) == 0) {
                            break
                        }
                        head = head.f
                    }
                }
            }
            node.B = false
            val nodeVector = node.p()
            val size = nodeVector.f
            // The size check keeps the do-while from reading items[0] when p() is empty.
            if (size > 0) {
                val items = nodeVector.d
                var index = 0
                do {
                    dispatchPositioned(items[index] as a_2)
                    index++
                } while (index < size)
            }
        }
    }
}
