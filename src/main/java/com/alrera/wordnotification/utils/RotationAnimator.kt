package com.alrera.wordnotification.utils

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RotationAnimator (
        startPosition: Int,
        private val lifecycleScope: LifecycleCoroutineScope,
        private val view: View){

    private var restingAngle: Int = startPosition

    // Turns the view by 180 degrees in 6-degree steps, one step about every 17 ms
    fun rotationRight() {
        // At a resting angle of 0 or 360 the view turns 0 to 180 and stores 180; at
        // any other value it turns 180 to 360 and stores 0.
        val start = if (restingAngle == 0 || restingAngle == 360) 0 else 180
        val end = if (restingAngle == 0 || restingAngle == 360) 180 else 360
        restingAngle = if (restingAngle == 0 || restingAngle == 360) 180 else 0
        // The loop runs in the lifecycle scope, so it stops when that scope is cancelled.
        lifecycleScope.launch {
            for (rotationCounter in start..end step 6) {
                view.rotation = rotationCounter.toFloat()
                delay(17)
            }
        }
    }

    fun rotationLeft() {
        val start = if (restingAngle == 0 || restingAngle == 360) 180 else 0
        val end = if (restingAngle == 0 || restingAngle == 360) 360 else 180
        restingAngle = if (restingAngle == 0 || restingAngle == 360) 180 else 0
        lifecycleScope.launch {
            // Walked backward from the resting angle: 360 (= 0) down to 180, or 180 down to 0.
            for (rotationCounter in end downTo start step 6) {
                view.rotation = rotationCounter.toFloat()
                delay(17)
            }
        }
    }

}
