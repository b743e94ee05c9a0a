package com.garvevia.base.base

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Hosts the page named by the "fragmentClass" extra; the page reads its arguments from this
 * activity's intent, and a result it sets goes back to whoever started this activity.
 */
class FragmentAttachActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the page, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // A missing extra is null and fails the cast with NullPointerException.
            val className = intent.getSerializableExtra("fragmentClass") as String
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            // commitNow makes page available as soon as onCreate returns.
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, className).commitNow()
        }
    }

    /** The hosted page. */
    val page: Fragment? get() = supportFragmentManager.findFragmentById(android.R.id.content)
}
