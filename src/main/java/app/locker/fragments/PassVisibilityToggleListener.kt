package app.locker.fragments

import android.text.InputType
import android.view.View
import com.ixvolix.locker.ui.PassFragment

/** The eye button: shows or hides the typed password (isPassVisible), keeping the cursor at the end. */
class PassVisibilityToggleListener(private val fragment: PassFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val input = fragment.binding!!.pinEd
        fragment.isPassVisible = !fragment.isPassVisible
        input.inputType = InputType.TYPE_CLASS_TEXT or
            if (fragment.isPassVisible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else InputType.TYPE_TEXT_VARIATION_PASSWORD
        input.setSelection(input.text.length)
    }
}
