package app.compose.nodes

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

internal object RemoveGroup : NodeGroup(0, 0, 3) {
    override fun execute(args: OperationArgs, applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager) {
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        // Closes groups until the writer is back at the root, moving the applier up past each node group
        while (true) {
            val parent = slots.parent
            // Stops at parent 0, or at a negative parent with a nonzero group end. It closes one
            // last group, then returns.
            if (parent < 0 && slots.currentGroupEnd > 0 || parent == 0) {
                slots.endGroup()
                return
            }
            slots.skipToGroupEnd()
            // Moves up only for node groups, so the applier's depth follows node groups alone.
            if (slots.isNode(slots.parent)) {
                nodeApplier.up()
            }
            slots.endGroup()
        }
    }
}
