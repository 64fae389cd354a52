/*
 * Reads and writes typed values in the app's default SharedPreferences, which each call looks up
 * again from the given context. Getters fall back to the caller's default, or null for strings,
 * when the key is absent or the lookup yields null. Setters write one key through an editor and
 * return commit's result, or false when no preferences object is available.
 */
package com.alrera.wordnotification.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils

object SharedPrefsUtils {

    fun getStringPreference(
        context: Context?,
        key: String?
    ): String? {
        val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key yields null because null is passed as the default.
        return preferences?.getString(key, null)
    }

    fun setStringPreference(
        context: Context?,
        key: String?,
        value: String?
    ): Boolean {
        val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)
        // Only this setter rejects a null or empty key, returning false before an editor is
        // created.
        return if (preferences == null || TextUtils.isEmpty(key)) false
        else {
            val editor = preferences.edit()
            editor.putString(key, value)
            // commit writes synchronously on the calling thread and returns true only if the write
            // succeeded, so a call from the main thread blocks until it finishes.
            editor.commit()
        }
    }

    fun getFloatPreference(
        context: Context?,
        key: String?,
        defaultValue: Float
    ): Float {
        val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)
        // The default covers both an absent key and a null preferences object; getFloat throws if
        // the key holds a value of another type.
        return preferences?.getFloat(key, defaultValue) ?: defaultValue
    }

    fun setFloatPreference(
        context: Context?,
        key: String?,
        value: Float
    ): Boolean {
        val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)
        // This setter and the other numeric and boolean setters do no key check, so whatever key
        // is given is written.
        return if (preferences == null) false
        else {
            val editor = preferences.edit()
            editor.putFloat(key, value)
            editor.commit()
        }
    }

    fun getLongPreference(
        context: Context?,
        key: String?,
        defaultValue: Long
    ): Long {
        val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences?.getLong(key, defaultValue) ?: defaultValue
    }

    fun setLongPreference(
        context: Context?,
        key: String?,
        value: Long
    ): Boolean {
        val preferences: SharedPreferences? =
            PreferenceManager.getDefaultSharedPreferences(context)
        return if (preferences == null) false
        else {
            val editor = preferences.edit()
            editor.putLong(key, value)
            editor.commit()
        }
    }

    fun getIntegerPreference(
        context: Context?,
        key: String?,
        defaultValue: Int
    ): Int {
        val preferences: SharedPreferences? =
            PreferenceManager.getDefaultSharedPreferences(context)
        return preferences?.getInt(key, defaultValue) ?: defaultValue
    }

    fun setIntegerPreference(
        context: Context?,
        key: String?,
        value: Int
    ): Boolean {
        val preferences: SharedPreferences? =
            PreferenceManager.getDefaultSharedPreferences(context)
        return if (preferences == null) false
        else {
            val editor = preferences.edit()
            editor.putInt(key, value)
            editor.commit()
        }
    }

    fun getBooleanPreference(
        context: Context?,
        key: String?,
        defaultValue: Boolean
    ): Boolean {
        val preferences: SharedPreferences? =
            PreferenceManager.getDefaultSharedPreferences(context)
        // Same fallback rule as the numeric getters: defaultValue is returned for an absent key or
        // a null preferences object.
        return preferences?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun setBooleanPreference(
        context: Context?,
        key: String?,
        value: Boolean
    ): Boolean {
        val preferences: SharedPreferences? =
            PreferenceManager.getDefaultSharedPreferences(context)
        return if (preferences == null) false
        else {
            val editor = preferences.edit()
            editor.putBoolean(key, value)
            editor.commit()
        }
    }

}
