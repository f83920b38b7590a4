package unnamed

import androidx.appcompat.app.AppCompatActivity

/** The screens' no-argument callbacks, by kind: 3 = a favourites search is done. */
class ExitAction(private val activity: AppCompatActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The favourites issue completes kind 3 (and the add-playlist issue kind 0, finish).
    }
}
