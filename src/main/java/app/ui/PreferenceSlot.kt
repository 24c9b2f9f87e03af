package app.ui

import android.content.SharedPreferences

/**
 * One preference value: the file it is kept in and its key.
 */
open class PreferenceSlot(@JvmField val preferences: SharedPreferences, @JvmField val key: String)
