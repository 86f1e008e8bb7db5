/*
 * Wraps one DocumentType as a drop-down entry.
 */
package com.bratelin.model.home.sideMenu.profile

import app.placeholder.DocumentType

data class DropDownsMenuModel(var documentType: DocumentType)
