package bidlisteners

/** Marks the callbacks of a bulk pana screen that its queued-bid rows report removals to. */
interface BulkResultCallback
