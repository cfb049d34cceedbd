/*
 * Returns the calling thread's Choreographer; getInstance needs a thread with a Looper.
 */
package unnamed

import android.view.Choreographer

internal class ChoreographerProvider {
    suspend operator fun invoke(): Choreographer? = Choreographer.getInstance()
}
