/*
 * Holds sent, received and totalMb as nullable Longs, each defaulting to zero.
 */
package com.android.phonecleaner.pojo

data class NetWorkStats (
    var sent: Long? = 0,
    var received: Long? = 0,
    var totalMb: Long? =0
)
