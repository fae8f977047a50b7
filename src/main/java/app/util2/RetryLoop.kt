package app.util2

/**
 * Runs each queued task in turn, in the order received.
 */
suspend fun retryLoop() {
        val retryQueue = NetworkHelper.channel.iterator()
        while (retryQueue.hasNext()) {
            val task = retryQueue.next()
            try {
                task.invoke()
            } catch (e: Exception) {
                // a failing task does not stop the loop
            }
        }
    }
