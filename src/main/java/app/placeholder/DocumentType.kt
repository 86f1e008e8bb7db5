package app.placeholder

import com.papa888.R

/** Identity documents the user can upload: value goes into upload paths, key names the multipart file part. */
enum class DocumentType(val value: Int, val key: String, val titleRes: Int) {
    DOCUMENT_ADH_CARD(1, "aadharCard", R.string.document_aadhar_card),
    DOCUMENT_PAN_CARD(2, "panCard", R.string.document_pan_card)
}
