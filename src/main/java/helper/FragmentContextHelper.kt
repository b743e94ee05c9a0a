/*
 * Resolves a lifecycle owner to the context or activity behind it. A fragment is asked for its
 * host, which throws while it is detached; an activity stands for itself; any other owner throws
 * IllegalStateException.
 */
package helper

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** The context, or the activity, behind a fragment or an activity. */
object FragmentContextHelper {
    @JvmStatic
    fun getContext(owner: LifecycleOwner): Context = when (owner) {
        is Fragment -> owner.requireContext()
        is Context -> owner
        else -> throw IllegalStateException("No context for $owner")
    }

    @JvmStatic
    fun fromOwner(owner: LifecycleOwner): Activity = when (owner) {
        is Fragment -> owner.requireActivity()
        is Activity -> owner
        else -> throw IllegalStateException("No activity for $owner")
    }
}
