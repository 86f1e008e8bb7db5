package com.bratelin.model.home.bottomMenu.support

import app.upload.ChatMediaType

data class ChatMediaModel(val chatMediaType: ChatMediaType, val menuLogo: Int)
