package com.ixvolix.locker.service

/** Told when the user presses Home (short or long) or Recents (see home.HomeWatcher). */
interface HomeKeyListener {
    fun onHomePressed()
    fun onHomeLongPressed()
    fun onRecentsPressed()
}
