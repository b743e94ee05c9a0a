/*
 * Starts the shared host activity from a fragment's or activity's context, passing a page class
 * name and the URL as extras.
 */
package navigation

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.FragmentAttachActivity
import helper.FragmentContextHelper

/** Opens web pages inside the app. */
object ActivityNavigator {
    fun navigate(owner: LifecycleOwner, url: String) {
        val context = FragmentContextHelper.getContext(owner)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        intent.putExtra("fragmentClass", "com.garvevia.base.page.WebActivity")
        intent.putExtra("url", url)
        // An activity can only be started from a context that is not an activity if it gets a new
        // task.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
