/*
 * Flattens a train into a Parcel and rebuilds it. writeToParcel writes the eight fields in
 * declaration order and the Parcel constructor reads them back in that same order, so the two must
 * change together. Null texts and lists survive the round trip.
 */
package com.gartatra.tickets.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One train of a route: piaojia holds "seat ¥price" texts and yupiao the matching "N张" counts.
 */
data class Train(
    val trainno: String?,
    val station: String?,
    val endstation: String?,
    val departuretime: String?,
    val arrivaltime: String?,
    val costtime: String?,
    val piaojia: List<String>?,
    val yupiao: List<String>?
) : Parcelable {
    /**
     * Read order must match writeToParcel exactly; swapping two reads silently swaps the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.createStringArrayList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trainno)
        dest.writeString(station)
        dest.writeString(endstation)
        dest.writeString(departuretime)
        dest.writeString(arrivaltime)
        dest.writeString(costtime)
        // A null list is written as a marker, and createStringArrayList turns it back into null.
        dest.writeStringList(piaojia)
        dest.writeStringList(yupiao)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so Android finds it as the static field a Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<Train> {
        override fun createFromParcel(parcel: Parcel) = Train(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Train>(size)
    }
}
