/*
 * Hosts the screens in one container. Bottom-navigation items replace the root screen, while open
 * stacks detail screens above it. Creating MainActivityVM here sets the next word alarm, and the
 * first creation also asks for notification permission.
 */
package com.alrera.wordnotification.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.alrera.wordnotification.R
import com.alrera.wordnotification.presentation.addingwords.AddingWordsFragment
import com.alrera.wordnotification.presentation.profile.ProfileFragment
import com.alrera.wordnotification.presentation.randomizer.RandomizingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

/** Shows one screen at a time; the bottom navigation switches between the three main ones. */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The result is unused: creating the view model runs its init, which schedules the word
        // alarm.
        ViewModelProvider(this)[MainActivityVM::class.java]
        ActivityCompat.requireViewById<BottomNavigationView>(this, R.id.bottomNavigation).setOnItemSelectedListener { item ->
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            show(
                when (item.itemId) {
                    R.id.randomizer -> RandomizingFragment()
                    R.id.profile -> ProfileFragment()
                    else -> AddingWordsFragment()
                }
            )
            // Returning true marks the tapped item as selected.
            true
        }
        // After recreation the fragment manager restores the shown screen, so the start screen and
        // the permission request happen only on first creation.
        if (savedInstanceState == null) {
            show(AddingWordsFragment())
            // POST_NOTIFICATIONS is a runtime permission from API 33; without it the word
            // notifications are not shown.
            if (Build.VERSION.SDK_INT >= 33 &&
                checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
    }

    private fun show(fragment: Fragment) =
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()

    /** Opens a screen over the current one; Back returns. */
    fun open(fragment: Fragment) =
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
}
