/*
 * Callback invoked when the user cancels the progress dialog.
 */
package com.hi.common.http.progress

interface ProgressCancelListener {
    fun onCancelProgress()
}
