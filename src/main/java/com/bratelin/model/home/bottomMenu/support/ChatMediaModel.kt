/*
 * Pairs a ChatMediaType with an int menuLogo value for a media menu.
 */
package com.bratelin.model.home.bottomMenu.support

import app.upload.ChatMediaType

data class ChatMediaModel(var chatMediaType: ChatMediaType, var menuLogo: Int)
