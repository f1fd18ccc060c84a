/*
 * Suspend lambda that, when invoked, forwards its stored uri and input event together to
 * host.handler.e, ignoring the scope argument.
 */
package app.action

import android.net.Uri
import android.view.InputEvent

import kotlinx.coroutines.CoroutineScope

class HandleUriEventCoroutine(
    val host: ActionHandlerHost,
    val uri: Uri,
    val event: InputEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.handler.e(uri, event)
    }
}
