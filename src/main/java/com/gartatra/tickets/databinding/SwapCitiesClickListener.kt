package com.gartatra.tickets.databinding

import android.animation.ObjectAnimator
import android.view.View
import com.gartatra.tickets.module.home.HomeFragment

/**
 * Swaps the departure and arrival city labels by sliding them across each other, and back on a
 * second click.
 */
class SwapCitiesClickListener : View.OnClickListener {
    lateinit var fragment: HomeFragment

    override fun onClick(view: View){
        // Always non-negative: the gap between the two labels' left edges, whichever is further
        // right.
        var departureToArrivalDistance = 0f
        if((fragment.getBinding() as FragmentHomeBinding).tvArrivalCity.x > (fragment.getBinding() as FragmentHomeBinding).tvDepartureCity.x){
            val arrivalCityX = (fragment.getBinding() as FragmentHomeBinding).tvArrivalCity.x
            val departureCityX = (fragment.getBinding() as FragmentHomeBinding).tvDepartureCity.x
            departureToArrivalDistance = arrivalCityX - departureCityX
        }else{
            val departureCityX = (fragment.getBinding() as FragmentHomeBinding).tvDepartureCity.x
            val arrivalCityX = (fragment.getBinding() as FragmentHomeBinding).tvArrivalCity.x
            departureToArrivalDistance = departureCityX - arrivalCityX
        }
        // A zero offset means the labels are in place; any other value means they are swapped and
        // are animated back to 0.
        if(0f== (fragment.getBinding() as FragmentHomeBinding).tvDepartureCity.translationX){
            // Adding the width difference lines the departure label's right edge up with the
            // arrival label's right edge.
            ObjectAnimator.ofFloat((fragment.getBinding() as FragmentHomeBinding).tvDepartureCity, "translationX",departureToArrivalDistance+(fragment.getBinding() as FragmentHomeBinding).tvArrivalCity.width-(fragment.getBinding() as FragmentHomeBinding).tvDepartureCity.width).start()
            ObjectAnimator.ofFloat((fragment.getBinding() as FragmentHomeBinding).tvArrivalCity, "translationX",-departureToArrivalDistance).start()

        }else{
            ObjectAnimator.ofFloat((fragment.getBinding() as FragmentHomeBinding).tvDepartureCity, "translationX",0f).start()
            ObjectAnimator.ofFloat((fragment.getBinding() as FragmentHomeBinding).tvArrivalCity, "translationX",0f).start()
        }
    }

}
