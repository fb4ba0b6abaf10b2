/*
 * Runs a suspend block in the ViewModel's scope, sends uncaught failures to onError or to the
 * token callback, and calls onComplete however the block ends.
 */
package com.cytetor.lib.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (e: Throwable) -> Unit = {},
    onComplete: (() -> Unit) = {},
    caigeTokenOverTime: (() -> Unit)? = null
) {
    viewModelScope.launch(CoroutineExceptionHandler { _, thorwable ->
        // The token error (code 2) goes to caigeTokenOverTime when the caller gives one.
        if (caigeTokenOverTime != null && thorwable is FailException && thorwable.code == 2) {
            caigeTokenOverTime()
        } else {
            onError(thorwable)
        }
    }) {
        // The finally block runs before the exception reaches the handler, so onComplete always
        // fires ahead of onError or caigeTokenOverTime.
        try {
            block()
        } finally {
            onComplete()
        }
    }
}
