package clicks

import com.bratelin.model.support.MediaPreviewModel
import com.bratelin.ui.adapter.support.mediaPreview.AdapterAction

/** A media strip tap: position, item, select or delete, and the item's file extension. */
typealias ItemClickCallback = (Int, MediaPreviewModel, AdapterAction, String) -> Unit
