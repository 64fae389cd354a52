/*
 * Turns off child and padding clipping on a view's parent and grandparent so the view can draw
 * outside their bounds.
 */
package com.alrera.wordnotification.utils

import android.view.View
import android.view.ViewGroup

class AnimationTools {

    companion object {
        fun viewClip(view: View) {
            val parent : ViewGroup = view.parent as ViewGroup
            parent.clipChildren = false
            parent.clipToPadding = false
            // Both casts throw if a parent level is absent or is not a ViewGroup.
            val grandparent : ViewGroup = parent.parent as ViewGroup
            grandparent.clipChildren = false
            grandparent.clipToPadding = false
        }
    }
}
