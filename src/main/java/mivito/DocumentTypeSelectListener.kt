/*
 * Handles the KYC upload's document-type spinner by writing the chosen type and cleared fields
 * back into UploadKYCActivity, then adjusting its layout through the activity's binding.
 */
package mivito

import android.view.View
import android.widget.AdapterView
import app.placeholder.DocumentType
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity

/** The document-type spinner of the KYC upload: a new type clears the picked sides; a PAN card has no back side. */
class DocumentTypeSelectListener(private val activity: UploadKYCActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val type = activity.dropDownItems[position].documentType
        // Returning on an unchanged type keeps the picked images and the number when the spinner
        // reports the same type again.
        if (type == activity.documentType) return
        activity.documentType = type
        activity.documentNumber = ""
        activity.documentBack = ""
        activity.documentSide = ""
        with(activity.binding) {
            ivFrontDoc.setImageDrawable(null)
            ivBackDoc.setImageDrawable(null)
            llViewDocument.visibility = View.GONE
            // The back-side rows hide only for a PAN card, and the chooser row copies llBackSide's
            // visibility so the two always match.
            llBackSide.visibility = if (type == DocumentType.DOCUMENT_PAN_CARD) View.GONE else View.VISIBLE
            llBackSideChoose.visibility = llBackSide.visibility
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
