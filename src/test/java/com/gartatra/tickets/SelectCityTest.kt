/*
 * Checks the city picker's search. setUp opens the picker the way CommonUtils.startAttachActivity
 * does with flag 1. It replays the intent that a bare FragmentActivity started for result, then
 * waits until the view model's city list has loaded. The search helper types text, checks that the
 * button reads as search, clicks it and waits until the adapter shows the wanted names. The test
 * then walks from the empty-field toast through name, pinyin and no-match searches to the cancel
 * that restores the hot-city view.
 */
package com.gartatra.tickets

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.gartatra.tickets.data.bean.City
import com.gartatra.tickets.module.city.SelectCityFragment
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelectCityTest : AppTest() {
    /**
     * Set in setUp: picker is the host activity, page its SelectCityFragment.
     */
    private lateinit var picker: FragmentAttachActivity
    private lateinit var page: SelectCityFragment

    /** The picker as the arrival label opens it (flag 1), with its city list loaded. */
    @Before
    fun setUp() {
        TestEnv.reset()
        // This activity only starts the picker; its shadow keeps the started-for-result intent
        // that builds the real host.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CommonUtils.startAttachActivity(host, 1)
        picker = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
            .setup().get()
        page = picker.page as SelectCityFragment
        // waitFor keeps running the main looper for up to ten seconds; a list that never loads
        // fails setUp, not a test.
        assertTrue(TestEnv.waitFor { page.viewModel.cityList.value?.isNotEmpty() == true })
    }

    /**
     * found is the wait condition on the shown names. The adapter's list is filled by background
     * diffing, so reading it right after the click could return an earlier list.
     */
    private fun search(text: String, found: (List<String>) -> Boolean): List<String> {
        page.binding.etCity.setText(text)
        // Checking the label first makes sure the click searches rather than cancels.
        assertEquals("搜索", page.binding.tvSearch.text.toString())
        page.binding.tvSearch.performClick()
        @Suppress("UNCHECKED_CAST")
        val adapter = page.binding.rvCity.adapter as BaseAdapter<City>
        assertTrue(TestEnv.waitFor { found(adapter.currentList.map { it.name }) })
        return adapter.currentList.map { it.name }
    }

    @Test
    fun searchFindsByNameOrPinyinAndCancelGoesBack() {
        // An empty field gives a toast and does not enter search mode.
        page.binding.tvSearch.performClick()
        assertEquals("请输入城市名称", ShadowToast.getTextOfLatestToast())
        assertFalse(page.viewModel.searching.value!!)

        // A Latin query matches by pinyin and returns exactly one city.
        assertEquals(listOf("广州"), search("guang") { it == listOf("广州") })
        assertEquals(View.GONE, page.binding.tvEmpty.visibility)
        // The wait holds until all 13 matches are shown, so a partial list is never sliced; only
        // the first five are compared by order.
        assertEquals(listOf("常州", "福州", "赣州", "广州", "杭州"), search("州") { it.size == 13 && it.all { name -> "州" in name } }.take(5))
        // No match empties the list and shows the empty-state view.
        assertEquals(emptyList<String>(), search("xyz") { it.isEmpty() })
        assertEquals(View.VISIBLE, page.binding.tvEmpty.visibility)

        // While searching, the same button reads as cancel. Clicking it leaves search mode, brings
        // back the hot cities and keeps the picker open.
        assertEquals("取消", page.binding.tvSearch.text.toString())
        page.binding.tvSearch.performClick()
        assertFalse(page.viewModel.searching.value!!)
        assertTrue(TestEnv.waitFor { page.binding.rvHotCity.isShown && !page.binding.rvCity.isShown })
        assertEquals("搜索", page.binding.tvSearch.text.toString())
        assertFalse(picker.isFinishing)
    }
}
