package com.alrera.wordnotification.utils

import android.view.View
import android.view.ViewGroup

class AnimationTools {

    companion object {
        /**
         * Parent and grandparent must be ViewGroups or the casts throw; lets the view draw past
         * both.
         */
        fun viewClip(view: View) {
            val view0 : ViewGroup = view.parent as ViewGroup
            view0.clipChildren = false
            view0.clipToPadding = false
            val view1 : ViewGroup = view0.parent as ViewGroup
            view1.clipChildren = false
            view1.clipToPadding = false
        }
    }
}
