package com.android.phonecleaner.pojo

import android.graphics.drawable.Drawable
import java.io.File

/**
 * Every field but file is a var, so changing one changes hashCode. Mutating an instance held in a hash set
 * or map key breaks its lookup.
 */
data class JunkChildData(
    val file: File? = null,
    var childName: String? = null,
    var type: Int = 1,
    var isSelected: Boolean = false,
    var fileSize: Long = 0,
    var rootName: String? = "",
    var icon: Drawable? = null,
    var appLabel: String? = null
)
