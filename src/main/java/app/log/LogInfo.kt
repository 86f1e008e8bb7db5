/*
 * Top-level helper that forwards an info log of a tag and a message to ViewFinder.i.
 */
package app.log

import logging.ViewFinder

fun logInfo(tag: String?, message: Any?) = ViewFinder.i(tag, message)
