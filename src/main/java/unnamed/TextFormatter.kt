package unnamed

import android.view.View

/** Animates the view to the given scale; focus feedback of list rows and tabs. */
fun scaleView(view: View, scaleX: Float, scaleY: Float, duration: Long) {
    view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start()
}
