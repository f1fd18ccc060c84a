/*
 * Suspend lambda that, whenever it is invoked in any scope, passes its stored uri to
 * host.handler.f.
 */
package app.action

import android.net.Uri

import kotlinx.coroutines.CoroutineScope

class HandleUriCoroutine(
    val host: ActionHandlerHost,
    val uri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.handler.f(uri)
    }
}
