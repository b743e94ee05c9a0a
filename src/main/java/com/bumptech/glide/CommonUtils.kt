/*
 * Gathers static helpers that read a superclass field by reflection, check arguments and contexts,
 * count format specifiers, test whether an okio Buffer starts with readable text, flip an
 * ImageView, and open FragmentAttachActivity for a result. isLeakProneContext does the context
 * analysis and checkNoLeakingContext turns its verdict into an exception. The helpers keep no
 * shared state, so they can be called in any order.
 */
package com.bumptech.glide

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.app.Service
import android.app.backup.BackupAgent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.FragmentAttachActivity
import java.io.EOFException
import java.util.regex.Matcher
import java.util.regex.Pattern
import okio.Buffer
import helper.FragmentContextHelper

abstract class CommonUtils : BaseUtils {

    companion object {


        /**
         * Only the immediate superclass is searched, not the target's own class or higher
         * ancestors; null comes back only when there is no superclass, while a missing name makes
         * getDeclaredField throw NoSuchFieldException.
         */
        fun getSuperclassField(target: Any, fieldName: String): Any? {
            val superClazz: Class<*>? = target.javaClass.superclass
            if (superClazz != null) {
                val field = superClazz.getDeclaredField(fieldName)
                field.isAccessible = true
                return field.get(target)
            }
            return null
        }

        /**
         * Application gives false, and Activity, Service or BackupAgent give true; other
         * ContextWrappers are unwrapped recursively, so a ContextThemeWrapper around an Activity
         * gives true. A wrapper whose base is itself gives true, and a plain context gives false
         * only when its applicationContext is non-null.
         */
        fun isLeakProneContext(context: Context): Boolean {
            if (context is Application) return false
            if (context !is Activity && context !is Service && context !is BackupAgent) {
                if (context is ContextWrapper) {
                    if (context.baseContext !== context) {
                        return isLeakProneContext(context.baseContext)
                    }
                } else if (context.applicationContext != null) {
                    return false
                }
            }
            return true
        }

        /**
         * Failure raises IllegalStateException, not IllegalArgumentException, and the message is
         * formatted only when the condition is false.
         */
        fun checkArgument(condition: Boolean, messageFormat: String, vararg args: Any?) {
            if (!condition) throw IllegalStateException(String.format(messageFormat, *args))
        }

        fun isNotEmpty(s: String?): Boolean {
            return !TextUtils.isEmpty(s)
        }

        fun countFormatArgs(format: String): Int {
            // A match runs from a % to the last digit before the next %, so "%1$s and %2$d" counts
            // 2, but "%s %d" counts 0 because those specifiers contain no digit.
            val specPattern: Pattern = Pattern.compile("%[^%]*\\d")
            val specMatcher: Matcher = specPattern.matcher(format)
            var numMatches = 0
            while (specMatcher.find()) {
                numMatches++
            }
            return numMatches
        }

        fun throwIllegalArgument(msg: String) {
            throw IllegalArgumentException(msg)
        }

        fun checkNoLeakingContext(ctx: Context) {
            if (isLeakProneContext(ctx)) {
                throw IllegalArgumentException("The passed Context($ctx) would leak memory!")
            }
        }

        /**
         * At most 64 bytes are copied into a separate buffer, so the caller's buffer is not
         * consumed, and at most 16 code points are checked; an empty buffer gives true.
         */
        fun isPrintableBuffer(buffer: Buffer): Boolean {
            return try {
                val prefix = Buffer()
                val byteCount = buffer.size.coerceAtMost(64)
                buffer.copyTo(prefix, 0, byteCount)

                var codePointCount = 0
                while (codePointCount < 16 && !prefix.exhausted()) {
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tab, newline and other whitespace controls are allowed; any other ISO
                    // control character marks the data as binary.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    codePointCount++
                }
                true
            } catch (e: EOFException) {
                false // Truncated UTF-8 sequence.
            }
        }


        /**
         * flipped=true turns 0° to 180° and false turns 180° back to 0°, linearly over 250 ms, so
         * alternating calls toggle the arrow.
         */
        fun rotateImage(view: ImageView, flipped: Boolean) {
            val fromDegrees = if (flipped) {
                0.0f
            } else {
                180f
            }
            val toDegrees = if (flipped) {
                180f
            } else {
                0.0f
            }
            //将ImageView旋转180度
            val animator = ObjectAnimator.ofFloat(view, "rotation", fromDegrees, toDegrees)
            animator.setDuration(250)
            animator.interpolator = LinearInterpolator()
            //开始执行动画
            animator.start()
        }


        /**
         * 启动FragmentAttachActivity并显示选择城市页面
         */
        fun startAttachActivity(lifecycleOwner: LifecycleOwner, selectCity: Int) {
            // The bundle carries the type and, under "fragmentClass", the fragment class name as a
            // string for FragmentAttachActivity to load.
            val bundle = bundleOf("type" to selectCity)
            val context = FragmentContextHelper.getContext(lifecycleOwner)
            val intent = Intent(context, FragmentAttachActivity::class.java)
            bundle.putSerializable(
                "fragmentClass", "com.gartatra.tickets.module.city.SelectCityFragment"
            )
            intent.putExtras(bundle)
            // Request code 0 with no options, so the result reaches the caller's onActivityResult;
            // any owner that is neither Fragment nor Activity throws after the intent is built.
            when (lifecycleOwner) {
                is Fragment -> {
                    lifecycleOwner.startActivityForResult(intent, 0, null)
                }
                is Activity -> {
                    lifecycleOwner.startActivityForResult(intent, 0, null)
                }
                else -> throw  IllegalStateException()
            }
        }


    }
}
