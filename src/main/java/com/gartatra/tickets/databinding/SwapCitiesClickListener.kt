/*
 * Swaps the two city labels and swaps them back by animating translationX; the departure label's
 * current translation decides which way to go.
 */
package com.gartatra.tickets.databinding

import android.animation.ObjectAnimator
import android.view.View
import com.gartatra.tickets.module.home.HomeFragment

class SwapCitiesClickListener : View.OnClickListener {
    lateinit var fragment: HomeFragment

    override fun onClick(view: View){
        var departureToArrivalDistance = 0f
        // Takes the absolute horizontal gap between the labels, whichever one is further right.
        if(fragment.binding.tvArrivalCity.x > fragment.binding.tvDepartureCity.x){
            val arrivalCityX = fragment.binding.tvArrivalCity.x
            val departureCityX = fragment.binding.tvDepartureCity.x
            departureToArrivalDistance = arrivalCityX - departureCityX
        }else{
            val departureCityX = fragment.binding.tvDepartureCity.x
            val arrivalCityX = fragment.binding.tvArrivalCity.x
            departureToArrivalDistance = departureCityX - arrivalCityX
        }
        if(0f== fragment.binding.tvDepartureCity.translationX){
            // Departure moves by the gap plus the width difference, so its right edge meets
            // arrival's. With x values of 40 and 300 and widths of 80 and 120, it moves 300 and
            // ends at 340–420, while arrival moves back by 260 to x 40.
            ObjectAnimator.ofFloat(fragment.binding.tvDepartureCity, "translationX",departureToArrivalDistance+fragment.binding.tvArrivalCity.width-fragment.binding.tvDepartureCity.width).start()
            ObjectAnimator.ofFloat(fragment.binding.tvArrivalCity, "translationX",-departureToArrivalDistance).start()

        }else{
            // Any non-zero departure translation, including one from an animation still running,
            // counts as swapped and sends both labels back to 0.
            ObjectAnimator.ofFloat(fragment.binding.tvDepartureCity, "translationX",0f).start()
            ObjectAnimator.ofFloat(fragment.binding.tvArrivalCity, "translationX",0f).start()
        }
    }

}
