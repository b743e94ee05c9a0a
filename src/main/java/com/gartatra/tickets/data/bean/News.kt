package com.gartatra.tickets.data.bean

import android.os.Parcel
import android.os.Parcelable

/** A news article shown on the home page; img is a drawable resource id. */
data class News(val title: String, val content: String, val img: Int) : Parcelable {
    /**
     * Reads must follow writeToParcel's order: title, content, img. A null string is read back as
     * "".
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeInt(img)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<News> {
        override fun createFromParcel(parcel: Parcel) = News(parcel)
        override fun newArray(size: Int) = arrayOfNulls<News>(size)
    }
}
