/*
 * After each setContentView, it looks for a Toolbar in the content root, first by R.id.toolbar and
 * then through PictureUtils.findChildToolbar. When it finds one, it installs it as the support
 * action bar with an up arrow whose click goes to the back dispatcher.
 */
package com.garvevia.base.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.garvevia.base.R

abstract class BaseActivity: AppCompatActivity(){
    companion object{
        const val DEFAULT_FLAG = 0
    }

    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        findViewById<View>(android.R.id.content).let { root ->
            val toolbar = root.findViewById<Toolbar>(R.id.toolbar) ?: com.bumptech.glide.PictureUtils.findChildToolbar(root) as Toolbar?
            toolbar?.let { setupToolbar(it) }
        }
    }

    /**
     * Handle content view set with a view.
     * @param view The view replaced as content view.
     */
    override fun setContentView(view: View?){
        super.setContentView(view)
        findViewById<View>(android.R.id.content).let { root ->
            val toolbar = root.findViewById<Toolbar>(R.id.toolbar) ?: com.bumptech.glide.PictureUtils.findChildToolbar(root) as Toolbar?
            toolbar?.let { setupToolbar(it) }
        }
    }

    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The action bar title is shown only when the toolbar already carries non-empty title
            // text, so a toolbar with an empty title shows none.
            setDisplayShowTitleEnabled(!toolbar.title.isNullOrEmpty())
        }
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
