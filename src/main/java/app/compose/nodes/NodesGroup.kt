/*
 * A Compose change-list operation whose object argument 0 is an array of nodes; executing it moves
 * the applier down into each node in order, so it ends at the last, most nested one.
 */
package app.compose.nodes

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

internal object NodesGroup : NodeGroup(0, 1, 1) {
    override fun execute(args: OperationArgs, applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager) {
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        val nodes = args.getObject(0) as Array<Any?>
        for (node in nodes) {
            nodeApplier.down(node)
        }
    }
    override fun nodeName(parameter: Int): String = if (parameter == 0) "nodes" else super.nodeName(parameter)
}
