/*
 * Suspend lambda that returns whatever host.handler.b produces, ignoring the scope it runs in.
 */
package app.action

import kotlinx.coroutines.CoroutineScope

class InitialSyncCoroutine(val host: ActionHandlerHost) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return host.handler.b()
    }
}
