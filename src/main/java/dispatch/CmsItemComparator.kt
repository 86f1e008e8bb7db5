package dispatch

import com.bratelin.model.cms.AppAllCMSDataModel
import content.ContentType

/** Orders the contact tiles as [ContentType] lists them; unknown types go last. */
class CmsItemComparator : Comparator<AppAllCMSDataModel> {
    override fun compare(a: AppAllCMSDataModel, b: AppAllCMSDataModel): Int = rank(a) - rank(b)

    private fun rank(item: AppAllCMSDataModel): Int = ContentType.fromRaw(item.contentType)?.ordinal ?: Int.MAX_VALUE / 2
}
