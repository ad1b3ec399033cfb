/*
 * Describes one server endpoint and makes it Parcelable for passing through Android Parcels.
 * writeToParcel writes five strings and ints in a fixed sequence, and the Parcel constructor must
 * read them back in that same sequence.
 */
package com.free.ai.camelvpn.beans

import android.os.Parcel
import android.os.Parcelable

data class Server(
    val domain: String,
    val host: String,
    val id: Int,
    val password: String,
    val password2: String,
    val port: Int,
    val protocol: Int
):Parcelable  {

    /**
     * Reads fields in exactly the order writeToParcel writes them; !! throws if a string reads
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(domain)
        parcel.writeString(host)
        parcel.writeInt(id)
        parcel.writeString(password)
        parcel.writeString(password2)
        parcel.writeInt(port)
        parcel.writeInt(protocol)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Server(domain='$domain', host='$host', id=$id, password='$password', password2='$password2', port=$port, protocol=$protocol)"
    }

    /**
     * Named CREATOR as Parcelable requires; newArray returns an all-null array for the caller to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<Server> {
        override fun createFromParcel(parcel: Parcel): Server {
            return Server(parcel)
        }

        override fun newArray(size: Int): Array<Server?> {
            return arrayOfNulls(size)
        }
    }
}
