package callback

import android.app.Application
import android.content.Intent
import android.view.View
import com.bumptech.glide.PostedTask
import com.gartatra.tickets.data.bean.City
import com.gartatra.tickets.data.bean.Train
import com.gartatra.tickets.module.city.CityClickListener
import com.gartatra.tickets.module.city.SelectCityFragment
import com.gartatra.tickets.module.train.TrainFragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.ItemChildClickListener
import com.lxj.xpopup.impl.LoadingPopupView
import generated.AppComponent
import keyboard.SoftInputChangeCallback

/**
 * One small callable picked by [kind] acting on [target]: 5 a hot-city tap (returns the city like a
 * list row), 7 a train-row tap (opens the detail), 18 the app's component supplier, 19 a loading
 * popup's keyboard callback.
 */
class ComponentSupplier(@JvmField val kind: Int, @JvmField val target: Any?) :
    dagger.hilt.android.internal.managers.ComponentSupplier, ItemChildClickListener<Any>, SoftInputChangeCallback {

    /**
     * Only kind 18 comes here; target must be the Application.
     */
    override fun get(): Any = AppComponent(target as Application)

    override fun onItemClick(root: View, v: View, item: Any) {
        when (kind) {
            // A hot city is returned the way a tapped city row is.
            5 -> CityClickListener(target as SelectCityFragment, 0)
                .onItemClick(root, v, City(letter = "", code = "", name = item as String, pinyin = "", label = ""))
            else -> {
                // Every kind other than 5 is handled as a train-row tap, so target must be a
                // TrainFragment.
                val fragment = target as TrainFragment
                val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
                // The detail screen gets the route, the selected tab and the highOnly filter along
                // with the train.
                intent.putExtra("fragmentClass", "com.gartatra.tickets.module.train.TrainDetailFragment")
                intent.putExtra("train", item as Train)
                intent.putExtra("dCity", fragment.viewModel.departCity)
                intent.putExtra("aCity", fragment.viewModel.arriveCity)
                intent.putExtra("position", fragment.binding.tabLayout.selectedTabPosition)
                intent.putExtra("isHigh", fragment.viewModel.highOnly)
                fragment.startActivity(intent)
            }
        }
    }

    /**
     * Only kind 19 comes here; target must be a LoadingPopupView.
     */
    override fun onSoftInputChanged(height: Int) {
        // Once the keyboard is gone the popup content slides back to its place.
        if (height == 0) (target as LoadingPopupView).post(PostedTask(12, this))
    }
}
