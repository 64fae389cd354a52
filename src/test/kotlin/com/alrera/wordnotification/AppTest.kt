/*
 * Robolectric checks on the whole app. One test checks that the main activity opens on the
 * adding-words screen and that the bottom navigation swaps the fragment in R.id.container. The
 * other checks that every listed view binding can inflate its layout under the app theme.
 */
package com.alrera.wordnotification

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.alrera.wordnotification.presentation.MainActivity
import com.alrera.wordnotification.presentation.addingwords.AddingWordsFragment
import com.alrera.wordnotification.presentation.profile.ProfileFragment
import com.alrera.wordnotification.presentation.randomizer.RandomizingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startsOnAddingWordsAndTheBottomNavigationSwitchesScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reads the container again on each call, so every check sees the current fragment.
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(shown() is AddingWordsFragment)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        navigation.selectedItemId = R.id.randomizer
        // The switch is not seen at once, so the check polls through waitUntil, which idles the
        // main looper.
        waitUntil { shown() is RandomizingFragment }
        navigation.selectedItemId = R.id.profile
        waitUntil { shown() is ProfileFragment }
    }

    @Test
    fun everyBindingBindsTheLayoutItInflates() {
        // The inflater is wrapped in the app theme so that theme attributes in the layouts
        // resolve.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_WordNotification)
        )
        val bindings = listOf(
            "FragmentAddingWords", "FragmentChoosingDictionary", "FragmentLibraryDictionaries",
            "FragmentModeSettings", "FragmentProfile", "FragmentRandomizer", "InformationDialog",
            "ItemCardDictionary", "ItemLibraryDictionary", "ItemLibraryWord", "ItemWordType1",
            "ItemWordType2", "ItemWordType3", "LanguageItem", "LoadFrame", "MenuForDictionary",
            "MenuSelectingActionsOnWord", "NumberPikerIntervals"
        )
        for (name in bindings) {
            // Each binding is looked up by name and its static inflate is called by reflection. A
            // missing class or a failed inflation throws and fails the test.
            Class.forName("com.alrera.wordnotification.databinding.${name}Binding")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
    }
}
