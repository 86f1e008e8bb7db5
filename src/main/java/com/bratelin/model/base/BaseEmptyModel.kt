package com.bratelin.model.base

/** The result of replies that carry no payload. */
class BaseEmptyModel
